package com.evvetra.lender.ui.investloangroup

import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import app.campaign.debitur.GroupCampaignListDebitur
import app.resources.ResourceIdBlockF
import app.text.FieldError
import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestionState

/**
 * Immutable snapshot for the screen; copy it to change it.
 */
data class InvestLoanGroupState(
    val errorsInvestInput: Map<String, FieldError?> = mapOf(),
    val totalInvest: String = "Rp0",
    val minimumInvest: Long = 100_000L,
    val isLoading: Boolean = false,
    /** Set while an investment request of the screen is in flight. */
    val isSubmitting: Boolean = false,
    val suggestions: Map<String, EvvetraAmountSuggestionState?> = mapOf(),
    val campaignDetail: CampaignDetail? = null,
    val selectedDebiturs: Set<String> = hashSetOf(),
    val isAllDebitursSelected: Boolean = false,
    val error: FieldError = FieldError.InputErrorText(""),
    val campaignEnded: Boolean = false,
    val userNotVerified: Boolean = false,
    val coachMarkShowing: Boolean = false
) {

    // A resource message while not every debitur is selected, otherwise an empty error.
    fun resolveError(): FieldError {
        // Only the all-selected flag matters here; selection size is not checked.
        val resText = if (!isAllDebitursSelected) ResourceIdBlockF.notAllSelectedError else null
        // An empty input error stands for no error.
        return resText?.let { FieldError.ResourceError(it) } ?: FieldError.InputErrorText("")
    }
}
