/*
 * Backs the agreement screen by binding callbacks to three use cases in init and exposing their
 * results as a StateFlow and a LiveData. The activity sets campaignUuid and totalInvest, then
 * calls loadAgreement and calculateInvestment, whose callbacks fill the url and amounts in state.
 * AgreeEvent raises loading and starts the invest request. That request's output calls
 * emitCloseEvent or hideLoading.
 */
package com.evvetra.lender.ui.investloangroupagreement

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import com.evvetra.lender.domain.usecase.campaign.CampaignPdfUrlUseCase
import com.evvetra.lender.domain.usecase.campaign.InvestUseCase
import com.evvetra.lender.domain.usecase.campaign.InvestmentCalculationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InvestLoanGroupAgreementViewModel(
    private val investGroupCampaignUseCase: InvestUseCase,
    private val getInvestLoanGroupAgreementUseCase: CampaignPdfUrlUseCase,
    private val calculateILoanGroupInvestmentuseCase: InvestmentCalculationUseCase
) : BaseViewModel() {

    /**
     * Each value is wrapped in a SingleUseHolder so the activity acts on it once.
     */
    val navigationEvents = MutableLiveData<SingleUseHolder<Any>>()

    var campaignDetail: CampaignDetail? = null
        private set

    var calculator: InvestasiCalculator? = null
        private set

    var campaignUuid = ""

    /**
     * Starts as the intent amount and is overwritten by the calculation's investmentAmount.
     */
    var totalInvest: Long? = null

    private val _state = MutableStateFlow(InvestLoanGroupAgreementState())
    val state = _state.asStateFlow()

    init {
        registerUseCase(investGroupCampaignUseCase)
        registerUseCase(getInvestLoanGroupAgreementUseCase)
        registerUseCase(calculateILoanGroupInvestmentuseCase)
        // Callbacks are bound here, before the activity can trigger any request.
        investGroupCampaignUseCase.output =
            InvestUseCase.Output(
                ::emitCloseEvent,
                ::hideLoading
            )
        getInvestLoanGroupAgreementUseCase.setCallback(
            CampaignPdfUrlUseCase.Output(
                ::updateUrl
            )
        )
        calculateILoanGroupInvestmentuseCase.setCallback(::updateFromCampaign)
    }

    /**
     * Keeps the detail and calculator for the success summary; copy() preserves url and loading.
     */
    private fun updateFromCampaign(it: InvestmentCalculationUseCase.Output) {
        totalInvest = it.investmentAmount
        campaignDetail = it.campaignDetail
        calculator = it.investCalculator

        _state.value = state.value.copy(
            investAmount = it.investmentAmount,
            interestAmount = it.investCalculator.totalReceivedInterest,
            repaymentTarget = it.investCalculator.totalReceivedPayout,
        )
    }

    fun onEvent(event: InvestLoanGroupAgreementEvent) {
        when (event) {
            InvestLoanGroupAgreementEvent.AgreeEvent.INSTANCE -> {
                requestAgreement()
            }

            else -> Unit
        }
    }

    private fun requestAgreement() {
        // The flag is raised before the request starts; hideLoading lowers it again.
        _state.value = state.value.copy(loading = setLoading(true))
        investGroupCampaignUseCase.invest(InvestUseCase.Input(campaignUuid))
    }

    private fun emitCloseEvent() {
        // A fresh Any() each time gives a new holder, so a repeated success is delivered again.
        navigationEvents.value = SingleUseHolder(Any())
    }

    private fun hideLoading() {
        _state.value = state.value.copy(loading = setLoading(false))
    }

    /**
     * Only url changes; amounts and loading are carried over by copy().
     */
    private fun updateUrl(it: String) {
        _state.value = state.value.copy(url = it)
    }

    fun calculateInvestment() {
        calculateILoanGroupInvestmentuseCase.execute(
            InvestmentCalculationUseCase.Input(campaignUuid)
        )
    }

    fun loadAgreement() {
        getInvestLoanGroupAgreementUseCase.execute(
            CampaignPdfUrlUseCase.Input(campaignUuid)
        )
    }
}
