/*
 * Submits an investment in a campaign, guarded by an idempotency key kept per campaign. A stored
 * key is loaded, or, if loading fails, a new random key is stored first. The key is then paired
 * with the profile, logged to analytics and sent with the submission. When the submission
 * completes, all stored keys are cleared, an active-lender event is tracked and the success
 * callback fires on the main thread. A 409 error is handled as success. Any other error resets the
 * base class's disposed flag and goes to handleError. Because keys are only cleared after success
 * or a 409, a retry after a failure resends the same key.
 */
package com.evvetra.lender.domain.usecase.campaign

import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.evvetra.crowdfund.v3.app.domain.repository.InvestIdempotencyRepository
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.CampaignRepository
import contract.SchedulerProvider
import java.util.UUID
import io.reactivex.Single
import io.reactivex.SingleSource
import app.util5.addTo

class CampaignInvestUseCase(
    baseUseCaseImpl : UseCase,
    private val schedulers: SchedulerProvider,
    private val investIdempotencyRepository: InvestIdempotencyRepository,
    private val campaignRepository: CampaignRepository,
    private val userRepository: UserRepository,
    private val analyticManager: AnalyticManager
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Stays null until setCallback runs; success is then reported through a safe call and lost if
     * no callback is set.
     */
    private var callback: Output? = null

    fun invest(input: Input){
        // investSingleCampaign runs only if the base class's executeAllowed lets the block
        // through.
        executeAllowed {
            investSingleCampaign(input)
        }
    }

    fun setCallback(harvest: Output){
        callback = harvest
    }

    private fun clearIdempotency() {
        // Clears the keys of every campaign, not only the current one; its errors are swallowed,
        // so a failed clear leaves old keys in place.
        investIdempotencyRepository.clearAll()
            .subscribe({ /* ignore */ }, { /* ignore */ })
            .addTo(this)
    }

    private fun investSingleCampaign(input: Input) {
        // Any load error, not only a missing key, makes onErrorResumeNext create and store a new
        // key.
        investIdempotencyRepository.loadIdempotencyKey(input.campaingUUID)
            .doOnSubscribe { setDisposed(true) }
            .onErrorResumeNext { generateIdempotencyKey(input, it) }
            .flatMap { key ->
                userRepository.getProfile(false)
                    .map { key to it }
            }
            .flatMapCompletable { (key, userData) ->
                analyticManager.trackEventWithProperties(
                    Event.LOG,
                    listOf(Properties.Value("execute invest single campaign id ${input}, idempotency key: ${key}")),
                    listOf(AnalyticType.CLEVERTAP)
                )
                // If the profile has no id, the !! throws inside the mapper; RxJava routes it to
                // the error branch, which sends it to handleError.
                campaignRepository.submitInvestment(key, userData.id!!, input.campaingUUID, input.amount)
            }
            .doOnComplete {
                // These run before observeOn, on whatever thread the submission completed on, and
                // before the success callback.
                clearIdempotency()
                analyticManager.trackEventWithProperties(
                    Event.ACTIVE_LENDER,
                    mutableListOf(),
                    listOf(AnalyticType.FACEBOOK)
                )
            }
            .observeOn(schedulers.mainThread)
            .subscribe({
                callback?.success?.invoke()
            }, { error ->
                // A 409 conflict is reported as a successful investment
                if (error is EvvetraApiException && error.code == 409) {
                    analyticManager.trackEventWithProperties(
                        Event.LOG,
                        listOf(Properties.Value("error 409 showing success page")),
                        listOf(AnalyticType.CLEVERTAP)
                    )
                    // Here the callback fires before the keys are cleared, the reverse of the
                    // normal success path.
                    callback?.success?.invoke()
                    clearIdempotency()
                } else {
                    // Only this branch calls setDisposed(false); the success and 409 paths leave
                    // the flag as it was set on subscribe.
                    setDisposed(false)
                    handleError(error)
                }
            })
            .addTo(this)
    }

    private fun generateIdempotencyKey(input: Input, error: Throwable): SingleSource<String> {
        val key = UUID.randomUUID().toString()
        // The key is emitted only after it is stored under the campaign UUID; if storing fails,
        // the whole chain fails and nothing is submitted.
        return investIdempotencyRepository.storeIdempotencyKey(input.campaingUUID, key).andThen(Single.just(key))
    }

    data class Output(
        val success: () -> Unit
    )

    data class Input(val campaingUUID: String, val amount: Long)

}
