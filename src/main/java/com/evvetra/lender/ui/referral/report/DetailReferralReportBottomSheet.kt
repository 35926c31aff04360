/*
 * Shows a bottom sheet with the detail of one month's referral report. When the sheet opens, it
 * asks the view model to load the detail for the given period, then renders the loading and result
 * LiveData it observes. A result contains up to two independent sections: a referral bonus list
 * with its total, and a tiered referral section that lists friends in a three-column grid. Each
 * list starts collapsed to a short preview and switches to the full list through a remembered flag
 * local to its composable. Dismissing the sheet cancels the view model's pending detail job before
 * calling the caller's dismiss callback.
 */
package com.evvetra.lender.ui.referral.report

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextOverflow

import theme.ThemeColors
import app.design.theme.getBody3Bold13
import app.design.theme.getBody3Size13
import theme.getTypography
import app.resources.ResourceIdBlockF
import app.util4.applySpringAnimation

import com.evvetra.crowdfund.v2.util.CampaignFormatter
import com.evvetra.design.v2.component.akseleranbottomsheet.EvvetraBottomSheet
import com.evvetra.design.v2.component.akselerandashedhorizontalline.DashedHorizontalLine
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

import referral.model.MonthlyReportReferral
import referral.model.MonthlyReportTieredReferral

import java.util.Date

@Composable
fun DetailReferralReportBottomSheet(
    isOpenBottomSheet: Boolean,
    titleBottomSheet: String,
    onBottomSheetDismiss: () -> Unit,
    effectivePeriode: Date,
    viewModel: ReferralMonthlyReportViewModel
) {
    // The initial value true is used until the LiveData emits, so the spinner is visible on the
    // first composition.
    val isLoading = viewModel.detailLoading.observeAsState(true)
    // The value is unwrapped with take() during composition, and the safe call yields null while
    // nothing has been posted, in which case only the spinner is drawn.
    val reportDetailResult = viewModel.detailResult.observeAsState().value?.take()
    // Keyed on the open flag, so the load runs each time the sheet changes to open, not on every
    // recomposition. Closing relaunches the effect, but the check skips the load.
    LaunchedEffect(key1 = isOpenBottomSheet) {
        if (isOpenBottomSheet) viewModel.loadDetail(effectivePeriode)
    }
    EvvetraBottomSheet(
        title = titleBottomSheet,
        isOpened = isOpenBottomSheet,
        onDismissRequest = { dismissBottomSheet(viewModel, onBottomSheetDismiss) }
    ) {
        // The progress component is always placed and receives the flag, so whether it shows
        // depends only on the loading state.
        EvvetraProgressBarCircular(isLoading = isLoading.value)
        reportDetailResult?.let {
            val listReferralBonus = reportDetailResult.referrals
            // A null or empty referral list hides both this section and the dashed separator below
            // it.
            if (listReferralBonus.isNullOrEmpty().not()) {
                ItemReferralBonus(
                    data = listReferralBonus!! as List<MonthlyReportReferral>,
                    totalReferralBonus = reportDetailResult.totalReferralBonus?.toLong() ?: 0L
                )
                DashedHorizontalLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    color = Color(0xFFE1E1E1),
                    strokeWidth = 1.dp,
                    dashWidth = 1.dp
                )
            }
            val listTieredReferral = reportDetailResult.newActiveReferral
            // This check is independent of the referral list above, so either section can appear
            // without the other.
            if (listTieredReferral.isNullOrEmpty().not()) {
                ItemTieredReferralBonus(
                    listCount = reportDetailResult.totalNewActiveReferral ?: 0,
                    totalTieredReferralBonus = reportDetailResult.totalTieredReferralBonus?.toLong()
                        ?: 0L,
                    listFriend = listTieredReferral!! as List<MonthlyReportTieredReferral>
                )
            }
        }
    }
}

// Stops any pending detail request before closing the sheet.
private fun dismissBottomSheet(
    viewModel: ReferralMonthlyReportViewModel,
    onBottomSheetDismiss: () -> Unit
) {
    // When no load has started, detailJob is null and the safe call skips the cancel. Cancelling
    // first keeps an in-flight load from finishing after the sheet is closed.
    viewModel.detailJob?.cancel()
    onBottomSheetDismiss()
}

@Composable
fun ItemReferralBonus(
    data: List<MonthlyReportReferral>,
    totalReferralBonus: Long
) {
    val context = LocalContext.current
    // The flag lives in composition, so it resets to collapsed whenever this composable leaves and
    // re-enters composition.
    val (showAll, setShowAllData) = remember {
        mutableStateOf(false)
    }
    val (textShowAll, setTextShowAll) = remember {
        // The label is read once through the Context on first composition. After that it changes
        // only in the click handler.
        mutableStateOf(context.getString(ResourceIdBlockF.labelShowAll))
    }
    Column {
        EvvetraTextPlain(
            text = stringResource(id = ResourceIdBlockF.titleReferralBonus),
            style = getBody3Bold13(getTypography())
        )
        Spacer(modifier = Modifier.size(8.dp))
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 300.dp).applySpringAnimation()) {
            // Only the first 4 entries are listed until the list is expanded.
            items(count = if (showAll) data.size else data.take(4).size) {
                // With 6 entries collapsed, the count is 4, and indexes 0 to 3 read from the first
                // four. When expanded, all 6 are read directly.
                val item = if (showAll) data[it] else data.take(4)[it]
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    EvvetraTextPlain(
                        text = item.fullName ?: "",
                        modifier = Modifier.weight(.7f),
                        style = getBody3Size13(getTypography())
                    )
                    EvvetraTextPlain(
                        text = CampaignFormatter.formatRupiah(item.referralBonus?.toLong() ?: 0L) ?: "",
                        modifier = Modifier
                            .weight(.3f)
                            .wrapContentWidth(Alignment.End),
                        style = getBody3Size13(getTypography())
                    )
                }
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
        // The toggle appears only when something is hidden. With exactly 4 entries there is no
        // toggle.
        if (data.size > 4) {
            EvvetraTextPlain(
                modifier = Modifier.clickable {
                    // showAll is the value captured at this composition, so it still holds the old
                    // state here. Going from false to true sets the label to the show-less text,
                    // and going from true to false restores show-all.
                    setShowAllData(showAll.not())
                    setTextShowAll(
                        if (showAll) context.getString(ResourceIdBlockF.labelShowAll)
                        else context.getString(ResourceIdBlockF.labelShowLess)
                    )
                },
                text = textShowAll,
                color = ThemeColors.primary(),
                style = getBody3Bold13(getTypography())
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            EvvetraTextPlain(
                modifier = Modifier.weight(1f),
                text = stringResource(id = ResourceIdBlockF.labelTotal),
                style = getBody3Bold13(getTypography())
            )
            // The total is the value passed in from the report, not a sum of the listed bonuses.
            EvvetraTextPlain(
                text = CampaignFormatter.formatRupiah(totalReferralBonus) ?: "",
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(Alignment.End),
                style = getBody3Bold13(getTypography())
            )
        }
    }
}

@Composable
fun ItemTieredReferralBonus(
    listCount: Int,
    totalTieredReferralBonus: Long,
    listFriend: List<MonthlyReportTieredReferral>
) {
    val context = LocalContext.current
    val (showAllFriend, setShowAllFriend) = remember {
        mutableStateOf(false)
    }
    val (textShowAllFriend, setTextShowAllFriend) = remember {
        mutableStateOf(context.getString(ResourceIdBlockF.labelShowAll))
    }
    Column {
        EvvetraTextPlain(
            text = stringResource(id = ResourceIdBlockF.titleTieredReferralBonus),
            style = getBody3Bold13(getTypography())
        )
        Spacer(modifier = Modifier.size(12.dp))
        EvvetraTextPlain(
            text = stringResource(id = ResourceIdBlockF.descTieredReferralBonus, listCount, CampaignFormatter.formatRupiah(totalTieredReferralBonus) ?: ""),
            style = getBody3Size13(getTypography())
        )
        Spacer(modifier = Modifier.size(9.dp))
        // Three fixed columns inside a height cap of 300dp, so a long friend list scrolls within
        // the grid instead of growing the sheet.
        LazyVerticalGrid(columns = GridCells.Fixed(3),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 300.dp).applySpringAnimation()) {
            // Only the first 5 friends are listed until the grid is expanded.
            items(count = if (showAllFriend) listFriend.size else listFriend.take(5).size) {
                // With 7 friends collapsed, cells 0 to 4 come from the first five. When expanded,
                // all 7 are shown.
                val item = if (showAllFriend) listFriend[it] else listFriend.take(5)[it]
                EvvetraTextPlain(
                    text = item.fullName ?: "",
                    style = getBody3Size13(getTypography()),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.size(10.dp))
            }
            // The toggle is a separate grid item appended after the names, so it takes the next
            // cell after the last visible friend. With 5 or fewer friends the item is still added,
            // but it draws nothing.
            item {
                if (listFriend.size > 5) {
                    EvvetraTextPlain(
                        modifier = Modifier.clickable {
                            // As in the referral list, showAllFriend holds the pre-click value, so
                            // the label is chosen for the new state by inverting the old one.
                            setShowAllFriend(showAllFriend.not())
                            setTextShowAllFriend(
                                if (showAllFriend) context.getString(ResourceIdBlockF.labelShowAll)
                                else context.getString(ResourceIdBlockF.labelShowLess)
                            )
                        },
                        text = textShowAllFriend,
                        color = ThemeColors.primary(),
                        style = getBody3Bold13(getTypography())
                    )
                }
            }
        }
    }
}
