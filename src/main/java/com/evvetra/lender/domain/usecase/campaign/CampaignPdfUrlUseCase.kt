/*
 * Fetches the user's profile and asks the campaign repository for a document path. The request
 * uses the profile uuid, the campaign UUID and the repository's current investHistory. On the main
 * thread the path is prefixed with a viewer address and the selected base URL, and the resulting
 * string goes to the registered callback. Errors go to handleError, and the subscription is tied
 * to this use case through addTo(this).
 */
package com.evvetra.lender.domain.usecase.campaign

import app.config.url.UrlSelector
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.CampaignRepository
import contract.SchedulerProvider
import io.reactivex.SingleSource
import app.util5.addTo

class CampaignPdfUrlUseCase(
    baseUseCaseImpl: UseCase,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val campaignRepository: CampaignRepository,
    private val getUrlUseCase: UrlSelector) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Null until setCallback runs; a URL produced while it is null is dropped.
     */
    private var callback: Output? = null

    fun execute(input: Input){
        getInvestmentPortal(input)
    }

    fun setCallback(callback: Output) {
        this.callback = callback
    }

    private fun getInvestmentPortal(input: Input) {
        userRepository.getProfile(false)
            .flatMap { profile ->
                getLenderPortal(input, profile)
            }.observeOn(schedulers.mainThread)
            .subscribe(
                { investmentPortal -> isSuccessfullyObtainInvestmentPortal(investmentPortal) },
                { error -> failedGetInvestmentPortal(error) }
            )
            .addTo(this)
    }

    private fun getLenderPortal(input: Input, profile: Profile): SingleSource<String> {
        // investHistory is read from the repository at call time. A missing profile uuid becomes
        // an empty string rather than an error.
        return campaignRepository.submitInvestmentItems(profile.uuid ?: "", input.campaignUUID, campaignRepository.investHistory)
    }

    private fun isSuccessfullyObtainInvestmentPortal(investmentPortalUrl: String) {
        val baseUrl = "https://docs.google.com/gview?embedded=true&url="
        // The parts are plain concatenation; for example, a selector value "a/" and a path "c.pdf"
        // give the fixed prefix followed by "a/c.pdf".
        val url = "${baseUrl}${getUrlUseCase.selectQuaternaryUrl()}${investmentPortalUrl}"
        callback?.success?.invoke(url)
    }


    private fun failedGetInvestmentPortal(error: Throwable) {
        handleError(error)
    }

    data class Output(val success: (item: String) -> Unit
    )

    data class Input(val campaignUUID: String)
}
