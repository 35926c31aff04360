/*
 * Loads one campaign's detail and passes it to the given callback. The repository is queried with
 * the campaign UUID and AccountSettings.getName(), and this runs inside the block given to
 * executeAllowed. The result is delivered on the main-thread scheduler and errors go to
 * handleError.
 */
package com.evvetra.lender.domain.usecase.campaign

import app.contract.AccountSettings
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.lender.domain.repository.CampaignRepository
import contract.SchedulerProvider

class GetCampaignDetailUseCase(
    baseUseCaseImpl: UseCase,
    private val schedulers : SchedulerProvider,
    private val appInfo: AccountSettings,
    private val campaignRepository: CampaignRepository
): BaseUseCase(baseUseCaseImpl) {
    fun getCampaignDetail(campaignUUID: String, callback: (CampaignDetail) -> Unit) {
        executeAllowed {
            val disposable = campaignRepository.fetchCampaignDetail(campaignUUID, appInfo.getName())
                .observeOn(schedulers.getMainThread())
                .subscribe({ detail ->
                    callback.invoke(detail)
                }, { error ->
                    handleError(error)
                })
            // Registering the subscription ties it to this use case so that it can be disposed
            // with the use case's other work.
            addDisposable(disposable)
        }
    }
}
