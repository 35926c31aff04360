package com.evvetra.lender.ui.campaign.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.auth.CheckKycStatusUseCase
import app.ui2.BaseViewModel
import com.evvetra.crowdfund.v3.app.api.ApiResponse
import com.evvetra.crowdfund.view.investasi.model.history.InvestasiHistory
import com.evvetra.lender.domain.usecase.campaign.InvestmentHistoryUseCase

/**
 * View model of CampaignDetailFragment: the user's earlier investment in the campaign, and whether
 * the user may invest now (KYC status).
 */
class CampaignDetailViewModel(
    private val investmentHistoryUseCase: InvestmentHistoryUseCase,
    private val checkKycStatusUseCase: CheckKycStatusUseCase
) : BaseViewModel() {

    private var lastInput: InvestmentHistoryUseCase.Input? = null

    /** Number of requests in flight. */
    val loading: LiveData<Int> = loadingState.map { it ?: 0 }

    val investEligibility = MutableLiveData<ApiResponse<Boolean>>()

    val investmentHistory = MutableLiveData<ApiResponse<InvestasiHistory>>()

    init {
        registerUseCase(investmentHistoryUseCase)
        registerUseCase(checkKycStatusUseCase)
        investmentHistoryUseCase.setCallback(InvestmentHistoryUseCase.Output { onHistoryLoaded(it) })
    }

    fun execute(input: InvestmentHistoryUseCase.Input) {
        lastInput = input
        setLoading(true)
        investmentHistoryUseCase.execute(input)
    }

    /** Loads the history again for the last campaign asked for. */
    fun refresh() {
        lastInput?.let { execute(it) }
    }

    fun checkInvestEligibility() {
        setLoading(true)
        checkKycStatusUseCase.checkKycStatus(CheckKycStatusUseCase.Output { onEligibilityChecked(it) })
    }

    private fun onHistoryLoaded(history: InvestasiHistory) {
        setPostLoading(false)
        investmentHistory.postValue(ApiResponse(history, null, null))
    }

    private fun onEligibilityChecked(allowed: Boolean) {
        setPostLoading(false)
        investEligibility.postValue(ApiResponse(allowed, null, null))
    }
}
