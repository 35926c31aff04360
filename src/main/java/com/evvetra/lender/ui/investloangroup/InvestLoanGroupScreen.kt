/*
 * Collects the view model's campaign list, balance text and UI state with lifecycle awareness.
 * Their current values are passed to LoanGroupListDebiturContent, and its events come back through
 * handleEvent. Because the helpers read .value during composition, each new emission recomposes
 * the content.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evvetra.lender.ui.detaildebitur.DebiturDetailActivity
import app.campaign.debitur.GroupCampaignListDebitur
@Composable
fun InvestLoanGroupScreen(activity: InvestLoanGroupActivity, viewModel: InvestLoanGroupViewModel) {
    val debiturs = viewModel.ineligibleCampaigns.collectAsStateWithLifecycle()
    val saldoText = viewModel.saldoText.collectAsStateWithLifecycle()
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    LoanGroupListDebiturContent(
        currentBalance = selectedUuid(saldoText),
        items = selectedDebiturList(debiturs),
        state = investState(state)
    ) {
        handleEvent(activity, viewModel, it)
    }
}

private fun selectedDebiturList(debiturs: State<List<GroupCampaignListDebitur>>) : List<GroupCampaignListDebitur> {
    return debiturs.value
}

/**
 * Returns the balance text that feeds currentBalance.
 */
private fun selectedUuid(saldoText: State<String>): String {
    return saldoText.value
}

private fun investState(uiState: State<InvestLoanGroupState>) : InvestLoanGroupState {
    return uiState.value
}

/**
 * Navigation that needs the activity stays here, and the rest goes to the view model.
 */
private fun handleEvent(activity: InvestLoanGroupActivity, viewModel: InvestLoanGroupViewModel, event: InvestLoanGroupEvent) {
    when (event) {
        is InvestLoanGroupEvent.SeeInstallmentScheduleEvent -> {
            val d = event.debitur
            // Before the campaign detail has loaded, the group number passed on is an empty
            // string.
            val campaignName = viewModel.uiState.value.campaignDetail?.campaignName ?: ""
            DebiturDetailActivity.launch(
                activity = activity,
                loanId = d.id,
                userId = d.userId,
                loanTotal = d.loanAmount.toLong(),
                remainingLoan = d.remainingInvestment,
                groupNumber = campaignName
            )
        }

        // Back finishes the activity directly without notifying the view model.
        InvestLoanGroupEvent.BackEvent -> activity.finish()
        else -> viewModel.onEvent(event)

    }
}
