/*
 * Wraps the loan group card as the first step of a coachmark sequence, so the tooltip is attached
 * to the card itself. The tooltip's positive button only reports CoachMarkDoneEvent through
 * onEvent, which leaves any state change to whoever handles that event.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.resources.ResourceIdBlockF
import com.evvetra.design.v2.component.coachmark.EvvetraCoachmarkContent
import com.evvetra.design.v2.component.coachmark.EvvetraTooltipPlacement

/**
 * Loan Group Coachmark Item Component
 */
@Composable
fun LazyItemScope.LoanGroupCoachmarkItem(
    columnScope: ColumnScope,
    onEvent: (InvestLoanGroupEvent) -> Unit,
    state: InvestLoanGroupState,
    dropdownState: MutableState<Boolean>,
    periodStart: String,
    periodEnd: String,
    installmentFreq: String?
) {
    // EvvetraCoachmarkContent is declared on ColumnScope, so the caller's column scope is passed
    // in explicitly while this function itself runs as a LazyItemScope extension. Content1 marks
    // this step and Content2 the step after it.
    columnScope.EvvetraCoachmarkContent(
        currentKey = CoachMarkKeys.Content1,
        nextKey = CoachMarkKeys.Content2,
        tooltipTitle = stringResource(ResourceIdBlockF.loanGroupCoachmarkContentDescription),
        tooltipContent = stringResource(ResourceIdBlockF.loanGroupCoachmarkMessage),
        tooltipPlacement = EvvetraTooltipPlacement.BOTTOM,
        tooltipNegativeButtonText = stringResource(ResourceIdBlockF.coachmarkDismiss),
        tooltipPositiveButtonText = stringResource(ResourceIdBlockF.coachmarkNext),
        tooltipPositiveButtonClicked = { onEvent(InvestLoanGroupEvent.CoachMarkDoneEvent) },
    ) {
        LoanGroupCard(
            state = state,
            dropdownState = dropdownState,
            periodStart = periodStart,
            periodEnd = periodEnd,
            installmentFreq = installmentFreq
        )
    }
}
