/*
 * Submits an investment in one campaign, tagged with an idempotency key kept per campaign UUID.
 * After checkPreconditions, the key is loaded or created, the profile is read, and submitPayment
 * gets the key, campaign UUID and profile id. On completion the keys are cleared and an analytics
 * event is sent before the Output callbacks run on the main thread.
 */
package com.evvetra.lender.domain.usecase.campaign

import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.InvestIdempotencyRepository
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.CampaignRepository
import com.google.android.gms.common.api.ApiException
import app.util5.addDisposable
import io.reactivex.Single
import java.util.UUID
import contract.SchedulerProvider

class InvestUseCase(
    iBaseUseCase: UseCase,
    private val schedulers: SchedulerProvider,
    private val investIdempotencyRepository: InvestIdempotencyRepository,
    private val campaignRepository: CampaignRepository,
    private val userRepository : UserRepository,
    private val analyticManager: AnalyticManager
): BaseUseCase(iBaseUseCase) {

    var output: Output? = null

    fun invest(input: Input) {

        checkPreconditions {

            investIdempotencyRepository.loadIdempotencyKey(input.campaingUUID)
                .doOnSubscribe {
                    // setDisposed(true) runs as soon as the chain is subscribed, and only the
                    // non-409 error branch below calls setDisposed(false).
                    setDisposed(true)
                }
                // When no key can be loaded, a fresh one is generated and stored before use
                .onErrorResumeNext {
                    // The key is stored before it is emitted, so a failed store ends the chain and
                    // the payment never goes out with an unstored key.
                    val newKey = UUID.randomUUID().toString()
                    investIdempotencyRepository
                        .storeIdempotencyKey(input.campaingUUID, newKey)
                        .andThen(Single.just(newKey))
                }
                .flatMap { key ->
                    userRepository.getProfile(false).map { Pair(key, it) }
                }
                .flatMapCompletable { pair ->
                    campaignRepository.submitPayment(pair.first, input.campaingUUID, pair.second.id!!)
                }
                .doOnComplete {
                    // This runs before the switch to the main thread, so the keys are cleared even
                    // when no Output is set.
                    clearIdempotencyKey()
                    analyticManager.trackEventWithProperties(Event.ACTIVE_LENDER, arrayListOf(), listOf(AnalyticType.FACEBOOK))
                }
                .observeOn(schedulers.getMainThread())
                .subscribe({
                    // On this path success precedes complete, while the error path calls complete
                    // first.
                    output?.success?.invoke()
                    output?.complete?.invoke()
                }, { error ->
                    output?.complete?.invoke()
                    // HTTP 409 is reported as success and the stored key is cleared
                    if (error is ApiException && error.statusCode == 409) {
                        output?.success?.invoke()
                        clearIdempotencyKey()
                    } else {
                        setDisposed(false)
                        handleError(error)
                    }


                }).addDisposable(this)

        }

    }

    /**
     * When isDisposed() is true or investHistory is empty, only complete is called; otherwise
     * allow runs through executeAllowed. For example, after updateInvestHistory(emptyList()),
     * invest loads no key and just completes.
     */
    private fun checkPreconditions(allow: () -> Unit) {
        if (isDisposed()) {
            output?.complete?.invoke()
            return
        }
        if (campaignRepository.investHistory.isEmpty()) {
            output?.complete?.invoke()
            return
        }

        executeAllowed(allow)

    }



    private fun clearIdempotencyKey() {
        // Both callbacks are empty, so a failure to clear is ignored.
        investIdempotencyRepository.clearAll().subscribe({}, {}).addDisposable(this)
    }

    fun updateInvestHistory(items: List<Pair<String, Long>>) {
        campaignRepository.investHistory = items
    }

    data class Input(val campaingUUID : String)

    data class Output(
        val success : () -> Unit,
        val complete: () -> Unit
    )
}
