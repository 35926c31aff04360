package com.evvetra.lender.ui.investloangroup

/**
 * Effect untuk handle coachmark show event
 */
internal suspend fun LoanGroupCoachmarkEffect(
    state: InvestLoanGroupState,
    coachmarkScope: com.evvetra.design.v2.component.coachmark.CoachmarkListener,
) {
    // Starts only when the flag is set and campaign detail has loaded, since the highlighted card
    // shows the campaign name and details; while either is missing nothing happens.
    if (state.coachMarkShowing && state.campaignDetail != null) {
        // Start coachmark sequence with all keys
        coachmarkScope.onEvent(CoachMarkKeys.entries)
    }
}
