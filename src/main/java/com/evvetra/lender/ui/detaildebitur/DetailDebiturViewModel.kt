package com.evvetra.lender.ui.detaildebitur

import app.ui2.BaseViewModel
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.CampaignPaymentLoanSchedule
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.DataCampaign
import com.evvetra.lender.domain.usecase.campaign.CampaignPaymentScheduleUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Loads the payment schedule of one debtor's loan and keeps it, with the loan totals handed in by
 * the caller, as the screen's state.
 */
class DetailDebiturViewModel(
    private val campaignSettlementUseCase: CampaignPaymentScheduleUseCase
) : BaseViewModel() {

    private val mutableUiState = MutableStateFlow(LenderMenuRouter())
    val uiState = mutableUiState.asStateFlow()

    init {
        registerUseCase(campaignSettlementUseCase)
        campaignSettlementUseCase.setCallback(
            CampaignPaymentScheduleUseCase.Output(success = { onScheduleLoaded(it) })
        )
    }

    fun setLoanInfo(loanTotal: Long, groupNumber: String, remainingLoan: Long) {
        mutableUiState.value = mutableUiState.value.copy(
            groupNumber = groupNumber,
            loanTotal = loanTotal,
            remainingLoan = remainingLoan
        )
    }

    fun fetchDebiturDetail(userId: Int, loanId: Int) {
        campaignSettlementUseCase.execute(CampaignPaymentScheduleUseCase.Input(loanId = loanId, userId = userId))
    }

    private fun onScheduleLoaded(schedule: CampaignPaymentLoanSchedule) {
        val installments = (schedule.data ?: emptyList<Any>()).filterIsInstance<DataCampaign>()
        mutableUiState.value = mutableUiState.value.copy(
            schedule = installments.map {
                LenderMenuRouter.CardItem(
                    paymentDueDate = it.paymentDueDate ?: "",
                    principalAmount = it.principalAmount,
                    interestAmount = it.interestAmount
                )
            }
        )
    }
}
