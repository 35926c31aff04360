/*
 * Builds the main body of the invest-loan-group screen. It holds a scrolling list with a detail
 * block, a pinned selection header, one row per entry of items and a bottom spacer, followed by an
 * info alert and the footer wrapped in a coachmark. State and onEvent are passed down unchanged,
 * so every child renders the same snapshot and reports through one handler. The progress indicator
 * and the coachmark trigger sit outside the Column and run whatever the list shows.
 */
package com.evvetra.lender.ui.investloangroup

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.coachmark.EvvetraCoachmarkContent
import com.evvetra.design.v2.component.coachmark.EvvetraTooltipPlacement
import com.evvetra.design.v2.component.coachmark.CoachmarkListener
import strings.LenderStrings

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LoanGroupListContent(
    it: PaddingValues,
    state: InvestLoanGroupState,
    onEvent: (InvestLoanGroupEvent) -> Unit,
    dropdown: MutableState<Boolean>,
    items: List<Any>,
    coachmarkListener: CoachmarkListener,
    subtitle1: String?,
    subtitle2: String?,
    subtitle3: String?,
    currentBalance: String,
    context: Context,
) {

    Column(
        modifier = Modifier
        .padding(it)
        .padding(bottom = 14.dp)
    ) {

        // weight(1f) gives the list only the height left after the alert and footer, so the footer
        // stays visible below it instead of scrolling away.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                this@Column.LoanGroupDetail(
                    state = state,
                    onEvent = onEvent,
                    dropdown = dropdown,
                    subtitle1 = subtitle1,
                    subtitle2 = subtitle2,
                    subtitle3 = subtitle3
                )
            }
            // stickyHeader keeps the selection header pinned at the top while rows scroll beneath
            // it, and it is why this function opts into ExperimentalFoundationApi.
            stickyHeader {
                this@Column.LoanGroupSelectionHeader(
                    state = state,
                    onEvent = onEvent,
                    items = items,
                    currentBalance = currentBalance
                )
            }
            // Rows are identified only by position, so inserting or removing an entry shifts the
            // remembered state of later rows.
            items(items.size) { index ->
                LoanGroupItem(
                    item = items[index],
                    state = state,
                    context = context,
                    onEvent = onEvent
                )
            }
            item {
                LoanGroupListBottomSpacer()
            }
        }

        // For an empty or error state the alert and footer are left out, and the list fills the
        // whole column.
        if (!state.isEmpty && !state.isError) {

            Spacer(modifier = Modifier.height(8.dp))

            // The alert animates in only when infoMessage resolves to non-blank text for this
            // context.
            AnimatedVisibility(visible = !state.infoMessage.asString(context).isBlank()) {
                EvvetraAlertInfo(
                    text = state.infoMessage.asString(context)
                )
            }

            Row(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .padding(start = 16.dp, end = 20.dp)
            ) {
                // The footer is the anchor for the coachmark under CoachMarkKeys.Content3, with
                // its tooltip placed above, and the coachmark's button reports CoachMarkDoneEvent.
                EvvetraCoachmarkContent(
                    key = CoachMarkKeys.Content3,
                    stepLabel = null,
                    title = stringResource(LenderStrings.coachmarkTitle),
                    description = stringResource(LenderStrings.coachmarkDescription),
                    placement = EvvetraTooltipPlacement.TOP,
                    showCloseButton = false,
                    buttonText = stringResource(LenderStrings.coachmarkButton),
                    onButtonClick = {
                        onEvent(InvestLoanGroupEvent.CoachMarkDoneEvent)
                    }
                ) {
                    LoanGroupFooter(
                        state = state,
                        onEvent = onEvent
                    )
                }
            }
        }
    }

    EvvetraProgressBarCircular(
        isLoading = state.isLoading
    )

    // Runs on first composition and again whenever campaignDetail changes, cancelling any earlier
    // run; other state changes do not call showCoachmark again.
    LaunchedEffect(state.campaignDetail) {
        coachmarkListener.showCoachmark(state)
    }

}
