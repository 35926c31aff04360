/*
 * Fetches the user's profile, then asks the campaign repository for the investment agreement for a
 * campaign and amount. On the main thread it rewrites the agreement's link to a viewer address and
 * hands the item to the registered callback. Failures go to the base class's handleError. The
 * subscription is tied to this use case through addTo(this). A callback must be registered before
 * the request finishes, or the result is dropped.
 */
package com.evvetra.lender.domain.usecase.campaign

import app.config.url.UrlSelector
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.crowdfund.view.investasi.model.agreement.InvestasiAgreement
import com.evvetra.lender.domain.repository.CampaignRepository
import contract.SchedulerProvider
import io.reactivex.SingleSource
import app.util5.addTo

class CampaignAgreementViewUseCase(
    baseUseCaseImpl: UseCase,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val campaignRepository: CampaignRepository,
    private val getUrlUseCase: UrlSelector
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Stays null until setCallback runs; a result that arrives while it is null is silently lost
     * because it is invoked through a safe call.
     */
    private var callback: Output? = null

    fun execute(input: CampaignAgreementViewUseCase.Input) {
        userRepository.getProfile(false)
            .flatMap { profile ->
                getAgreement(input, profile)
            }.observeOn(schedulers.mainThread)
            .subscribe(
                { success -> isSuccessfullyObtainAgreement(success) },
                { error -> failedGetAgreement(error) }
            )
            .addTo(this)
    }

    fun setCallback(callback: Output) {
        this.callback = callback
    }

    private fun getAgreement(
        input: CampaignAgreementViewUseCase.Input,
        profile: Profile
    ): SingleSource<InvestasiAgreement> {
        // A profile without a uuid sends an empty string instead of failing, so the request still
        // goes out.
        return campaignRepository.fetchInvestmentInfo(
            profile.uuid ?: "",
            input.campaignUUID,
            input.amount
        )
    }

    private fun isSuccessfullyObtainAgreement(item: InvestasiAgreement) {
        val baseUrl = "https://docs.google.com/gview?embedded=true&url="
        // The parts are joined with no separator, so any slash must come from them; for example,
        // if the selector returns "a/" and the link is "b.pdf", the link becomes the fixed prefix
        // plus "a/b.pdf".
        val url = "${baseUrl}${getUrlUseCase.selectQuaternaryUrl()}${item.investmentAgreementLink}"
        // The item is changed in place, so the callback receives the same object carrying the
        // rewritten link.
        item.investmentAgreementLink = url
        callback?.success?.invoke(item)
    }


    private fun failedGetAgreement(error: Throwable) {
        handleError(error)
    }

    data class Output(val success: (item: InvestasiAgreement) -> Unit
    )

    data class Input(val campaignUUID: String, val amount: Long)
}
