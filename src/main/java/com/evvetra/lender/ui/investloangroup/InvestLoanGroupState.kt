/*
 * Holds the immutable UI state of the loan-group investment screen. Its defaults describe the
 * first render before anything loads: no selection, a total of Rp0, a 100,000 minimum, and empty
 * per-entry error and suggestion maps.
 */
package com.evvetra.lender.ui.investloangroup

import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import app.campaign.debitur.GroupCampaignListDebitur
import app.resources.ResourceIdBlockF
import app.text.UiText
import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestionState

data class InvestLoanGroupState(
    val errorsInvestInput: Map<String, UiText?> = mapOf(),
    val totalInvest: String = "Rp0",
    val minimumInvest: Long = 100_000L,
    val isLoading: Boolean = false,
    /** Set while an investment request of the screen is in flight. */
    val isSubmitting: Boolean = false,
    val suggestions: Map<String, EvvetraAmountSuggestionState?> = mapOf(),
    val campaignDetail: CampaignDetail? = null,
    val selectedDebiturs: Set<String> = hashSetOf(),
    val isAllDebitursSelected: Boolean = false,
    val error: UiText = UiText.InputErrorText(""),
    val campaignEnded: Boolean = false,
    val userNotVerified: Boolean = false,
    val coachMarkShowing: Boolean = false
) {

    // A resource message while not every debitur is selected, otherwise an empty error.
    fun resolveError(): UiText {
        // The result depends only on the flag and ignores the stored error field. For example,
        // with isAllDebitursSelected false it wraps notAllSelectedError in a ResourceError. With
        // the flag true, resText is null, so the elvis falls back to the same empty InputErrorText
        // as the default.
        val resText = if (!isAllDebitursSelected) ResourceIdBlockF.notAllSelectedError else null
        return resText?.let { UiText.ResourceError(it) } ?: UiText.InputErrorText("")
    }
}
