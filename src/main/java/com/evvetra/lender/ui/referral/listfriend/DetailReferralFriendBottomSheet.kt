/*
 * Shows one referee's referral bonuses in a bottom sheet, as rows of date and amount with a summed
 * total underneath. When the sheet opens, DetailReferralFriendBottomSheet asks the view model for
 * the card's detail. Each response that take() yields is appended to a remembered list and
 * replaces the total. ItemReferralFriend renders that list, showing four rows until the link
 * expands it. Whenever the last row comes into view it calls back, and the view model then loads
 * another page.
 */
package com.evvetra.lender.ui.referral.listfriend

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.theme.getBody3Bold13
import app.design.theme.getBody3Size13
import theme.getLinkColor
import theme.getTypography
import app.resources.ResourceIdBlockF
import app.util4.applySpringAnimation
import com.evvetra.crowdfund.v2.util.CampaignFormatter
import com.evvetra.design.v2.component.akseleranbottomsheet.EvvetraBottomSheet
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import referral.model.ReferralBonus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * One formatter at file level serves every row, with the default locale read once when the file is
 * first loaded.
 */
private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

@Composable
fun DetailReferralFriendBottomSheet(
    isOpenBottomSheet: Boolean,
    onBottomSheetDismiss: () -> Unit,
    viewModel: ReferralListFriendViewModel,
    cardId: Int,
    cardName: String,
) {
    val context = LocalContext.current
    // With no initial value this stays null until the LiveData emits, and the block below then
    // does nothing.
    val detailResponse = viewModel.refereeDetail.observeAsState()

    // Starts as true, so the spinner shows before the view model's first emission.
    val isLoading = viewModel.loadingFlag.observeAsState(true)
    // Kept across recompositions and across closing, and only emptied when the sheet opens again.
    val data = remember {
        mutableStateListOf<ReferralBonus>()
    }
    val total = remember { mutableStateOf(0L) }
    // Runs on every change of isOpenBottomSheet, but only an open transition clears the old rows
    // and fetches detail for cardId.
    LaunchedEffect(key1 = isOpenBottomSheet, block = {
        if (isOpenBottomSheet) {
            data.clear()
            viewModel.getDetailReferee(cardId)
        }
    })

    // Runs during composition. Each non-null response appends its bonuses instead of replacing
    // them, so later pages accumulate, while the total is overwritten and falls back to 0 when
    // missing.
    detailResponse.value?.take()?.let {
        total.value = it.totalReferralBonus?.toLong() ?: 0L
        // A null bonus list becomes empty, so nothing is added.
        val list = (it.referralBonuses?.list as List<ReferralBonus>?) ?: emptyList<ReferralBonus>()
        data.addAll(list)
    }


    // Dismissing cancels any running detail job before the parent is told to close the sheet.
    EvvetraBottomSheet(
        title = cardName,
        onDismissRequest = {
            viewModel.getReferralFriendDetailJob?.cancel()
            onBottomSheetDismiss()
        },
        isOpened = isOpenBottomSheet,
        content = {
            EvvetraProgressBarCircular(
                isLoading = isLoading.value
            )
            Spacer(modifier = Modifier.size(12.dp))
            ItemReferralFriend(data = data, context = context) {
                // Paging calls loadRefereeDetail, which takes no card id.
                viewModel.loadRefereeDetail()
            }
            Spacer(modifier = Modifier.size(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                EvvetraTextPlain(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = ResourceIdBlockF.E4),
                    textStyle = getTypography().getBody3Bold13()
                )
                // If the formatter returns null, an empty string is shown instead.
                EvvetraTextPlain(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(align = Alignment.End),
                    text = CampaignFormatter.formatRupiah(
                        value = total.value
                    ) ?: "",
                    textStyle = getTypography().getBody3Bold13()
                )
            }
        }
    )
}

@Composable
fun ItemReferralFriend(
    modifier: Modifier = Modifier,
    data: List<ReferralBonus>,
    context: Context,
    onLoadMore: () -> Unit,
) {
    // Collapsed by default, with the label starting as the e2 text.
    var showAllData by remember { mutableStateOf(false) }
    var textShowAll by remember {
        mutableStateOf(
            value = context.getString(ResourceIdBlockF.e2)
        )
    }

    EvvetraTextPlain(
        text = stringResource(id = ResourceIdBlockF.g),
        textStyle = getTypography().getBody3Bold13()
    )
    Spacer(modifier = Modifier.size(7.dp))
    BoxWithConstraints() {
        val listState = rememberLazyListState()

        // Request the next page once the last item of the list becomes visible.
        LaunchedEffect(Unit) {
            // The visible items are paired with the full list size, and distinctUntilChanged drops
            // repeated pairs. With ten bonuses and the list collapsed, the last index is 3, and 3
            // >= 9 is false, so no page is requested. With four bonuses, index 3 >= 3 triggers
            // onLoadMore.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo }
                .map { visibleItems ->
                    val lastVisibleIndex = visibleItems.lastOrNull()?.index ?: -1
                    lastVisibleIndex to data.size
                }
                .distinctUntilChanged()
                .collect { (lastVisibleIndex, totalItems) ->
                    if (lastVisibleIndex >= totalItems - 1 && data.isNotEmpty()) {
                        onLoadMore()
                    }
                }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 617.dp)
                .applySpringAnimation(),
            state = listState
        ) {
            // When collapsed only the first four bonuses are given to the list, even if more are
            // loaded.
            val listData = if (showAllData) data else data.take(4)
            items(listData) { item ->
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    EvvetraTextPlain(
                        modifier = Modifier.weight(1f),
                        text = dateFormat.format(item.bonusDate ?: Date()),
                        textStyle = getTypography().getBody3Size13()
                    )
                    EvvetraTextPlain(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(align = Alignment.End),
                        text = CampaignFormatter.formatRupiah(
                            value = item.bonusAmount?.toLong() ?: 0L
                        ) ?: "",
                        textStyle = getTypography().getBody3Size13()
                    )
                }
                Spacer(modifier = Modifier.size(9.dp))
            }
        }
    }

    // The toggle appears only when there are more than four bonuses. Each tap flips the state and
    // swaps the label between e0 (expanded) and e2 (collapsed).
    if (data.size > 4) {
        EvvetraTextPlain(
            modifier = Modifier.clickable {
                showAllData = showAllData.not()
                textShowAll = context.getString(
                    if (showAllData) {
                        ResourceIdBlockF.e0
                    } else {
                        ResourceIdBlockF.e2
                    }
                )
            },
            text = textShowAll,
            textStyle = getTypography().getBody3Bold13(),
            textColor = getLinkColor()
        )
    }
}
