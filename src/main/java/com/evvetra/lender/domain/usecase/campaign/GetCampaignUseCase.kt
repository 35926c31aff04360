/*
 * Fetches a group campaign's detail by UUID and hands it to the success callback of the current
 * output. Results are observed on the main-thread scheduler and errors go to handleError. The
 * subscription is attached to this use case through the addDisposable extension. Unlike the detail
 * use case, the call is not wrapped in executeAllowed.
 */
package com.evvetra.lender.domain.usecase.campaign

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.CampaignRepository
import app.util5.addDisposable
import app.campaign.debitur.CampaignDetailResponse2
import contract.SchedulerProvider

class GetCampaignUseCase(
    baseUseCaseImpl: UseCase,
    private val schedulers : SchedulerProvider,
    private val campaignRepository: CampaignRepository
): BaseUseCase(baseUseCaseImpl) {
    /**
     * This is read when the response arrives, not when loadCampaign is called, so an Output set
     * after the request starts still receives the detail.
     */
    var output : Output? = null
    fun loadCampaign(input : Input) {
        campaignRepository.fetchGroupCampaignDetail(input.uuid)
            .observeOn(schedulers.getMainThread())
            .subscribe({ detail ->
                output?.success?.invoke(detail)
            }, { error ->
                handleError(error)
            }).addDisposable(this)
    }

    data class Input(val uuid : String)

    /**
     * Both Output and its success callback are nullable, so either may be left unset.
     */
    data class Output(val success: ((CampaignDetailResponse2) -> Unit)?)
}
