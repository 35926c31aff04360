/*
 * Lists every action the loan-group screen can emit. handleEvent consumes
 * SeeInstallmentScheduleEvent and BackEvent in the screen itself and forwards every other case to
 * the view model's onEvent.
 */
package com.evvetra.lender.ui.investloangroup

import app.campaign.debitur.GroupCampaignListDebitur
sealed interface InvestLoanGroupEvent {
    data class SelectedDebiturEvent(
        val debitur: GroupCampaignListDebitur,
        val isSelected: Boolean
    ) : InvestLoanGroupEvent
    data class CheckAllEvent(val value: Boolean) : InvestLoanGroupEvent
    data object InvestEvent : InvestLoanGroupEvent
    data object BackEvent : InvestLoanGroupEvent
    data object DismissSnackBarEvent : InvestLoanGroupEvent
    data object CoachMarkDoneEvent : InvestLoanGroupEvent
    data class SeeInstallmentScheduleEvent(val debitur: GroupCampaignListDebitur) : InvestLoanGroupEvent
    data class InvestAmountEvent(val uuid: String, val amount: String) : InvestLoanGroupEvent
}
