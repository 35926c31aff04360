/*
 * Fetches the group campaign list for a UUID through fetchCampaignInfo and passes it to the
 * output's success callback on the main-thread scheduler. Errors go to handleError and the
 * subscription is tied to this use case.
 */
package com.evvetra.lender.domain.usecase.campaign

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.CampaignRepository
import app.util5.addDisposable
import app.campaign.debitur.GroupCampaignListDebitur
import contract.SchedulerProvider

class GetCampaignsUseCase(
    baseUseCaseImpl: UseCase,
    private val schedulers: SchedulerProvider,
    private val campaignRepository: CampaignRepository
): BaseUseCase(baseUseCaseImpl) {
    var output : Output? = null
    fun loadCampaigns(input : Input) {
        campaignRepository.fetchCampaignInfo(input.uuid)
            .observeOn(schedulers.getMainThread())
            .subscribe({ result ->
                output?.success?.invoke(result)
            }, { error ->
                handleError(error)
            }).addDisposable(this)
    }

    data class Input(val uuid:String)

    /**
     * Here success is non-null, so the list is dropped only when output itself is null at delivery
     * time.
     */
    data class Output(val success: (List<GroupCampaignListDebitur>) -> Unit)
}
