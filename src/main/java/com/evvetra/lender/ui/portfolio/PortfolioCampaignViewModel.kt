/*
 * Loads a campaign's portfolio data through one use case and publishes it for a single observer.
 * loadPortfolio turns loading on, sets the callback and then runs the use case with the launch
 * values. The callback turns loading off and posts the output wrapped in a SingleUseHolder, which
 * the detail activity observes through dashboardLiveData.
 */
package com.evvetra.lender.ui.portfolio

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.investment.InvestCampaignUseCase
import com.evvetra.lender.domain.usecase.campaign.CampaignUseCase
import com.evvetra.lender.domain.usecase.campaign.GetCampaignDetailUseCase

class PortfolioCampaignViewModel(
    private val getCampaignDetailUseCase: GetCampaignDetailUseCase,
    private val getCampaignDashBoardUseCase: CampaignUseCase,
    private val getPortfolioDetailUseCase: InvestCampaignUseCase
) : BaseViewModel() {

    val dashboardLiveData = MutableLiveData<SingleUseHolder<InvestCampaignUseCase.Output>>()
    private val detailLiveData = MutableLiveData<Any?>()
    private val uiStateLiveData = MutableLiveData<Any?>()

    init {

        registerUseCase(getPortfolioDetailUseCase)
        registerUseCase(getCampaignDetailUseCase)
        registerUseCase(getCampaignDashBoardUseCase)
    }

    fun loadPortfolio(
        campaignUuid: String?, campaignId: Int, campaignGroupUuid: String?,
        investedAmount: Double
    ) {
        setLoading(true)
        // The callback is set before execute so that the result of this run is routed to
        // onPortfolioLoaded, where the loading flag set above is cleared.
        getPortfolioDetailUseCase.setCallback {
            onPortfolioLoaded(it as InvestCampaignUseCase.Output)
        }
        getPortfolioDetailUseCase.execute(
            InvestCampaignUseCase.Input(
                investedAmount, campaignUuid,
            campaignId, campaignGroupUuid)
        )
    }

    private fun onPortfolioLoaded(output: InvestCampaignUseCase.Output) {
        setLoading(false)
        // The output is wrapped so the observer gets it through take() and not as a bare value.
        dashboardLiveData.value = SingleUseHolder(output)
    }
}
