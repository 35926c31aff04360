/*
 * Fetches the investment history for a campaign and passes it to the success function of the
 * registered Output on the main thread, sending errors to handleError. The request uses the UUID
 * string from the app preferences and the campaign's UUID, each replaced by an empty string when
 * null, plus a group flag and the input's fresh flag.
 */
package com.evvetra.lender.domain.usecase.campaign

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.investasi.model.history.InvestasiHistory
import com.evvetra.lender.domain.repository.CampaignRepository
import contract.SchedulerProvider
import app.util5.addTo

class InvestmentHistoryUseCase(
        private val iBaseUseCase: UseCase,
        private val campaignRepository: CampaignRepository,
        private val schedulers: SchedulerProvider
) : BaseUseCase(iBaseUseCase) {

    private var callback: Output? = null

    fun setCallback(callback: Output?) {
        this.callback = callback
    }

    fun execute(input: Input) {
        // Group history is requested only when the campaign type's name is exactly
        // P2P_ANDROID_LOAN_GROUP; a null type counts as not a group.
        val useGroup = input.campaign.campaignType?.name == "P2P_ANDROID_LOAN_GROUP"
        addTo(
                campaignRepository.fetchInvestHistory(
                        MyApplication.getEvvetraPreference().getString("UUID") ?: "",
                        input.campaign.campaignUuid ?: "",
                        useGroup, input.fresh
                )
                        .observeOn(schedulers.mainThread)
                        .subscribe({
                            callback?.success?.invoke(it)
                        }) {
                            handleError(it)
                        }, this
        )
    }

    data class Input(val campaign: CampaignDetail, val fresh: Boolean = true)

    data class Output(val success: ((InvestasiHistory) -> Unit)?)

}
