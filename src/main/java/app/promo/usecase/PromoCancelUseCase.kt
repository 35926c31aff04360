/*
 * Cancels a promo by id like PromoActionUseCase, but takes the completion callback on each call
 * instead of storing it. executePromo proceeds only when isDisposed() is false, then goes through
 * executeAllowed before runAction subscribes. onComplete runs on schedulers.mainThread, and errors
 * go to handleError without calling the callback.
 */
package app.promo.usecase

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.PromoRepository
import contract.SchedulerProvider

class PromoCancelUseCase(
    baseUseCaseImpl: UseCase,
    private val promoRepository: PromoRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    interface CancelCallback {
        fun onComplete()
    }

    data class PromoIdInput(val promoId: Int) {
        override fun toString() = "Input(promoId=$promoId)"
    }

    fun executePromo(input: PromoIdInput, callBack: CancelCallback) {
        if (!isDisposed()) {
            executeAllowed {
                runAction(input, callBack)
            }
        }
    }

    /**
     * The subscription captures the callback, so the callback stays referenced until the stream
     * ends or is disposed.
     */
    private fun runAction(input: PromoIdInput, callBack: CancelCallback) {
        addDisposable(
            promoRepository.cancelPromo(input.promoId)
                .observeOn(schedulers.mainThread)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { callBack.onComplete() },
                    ::handleError
                )
        )
    }

    private fun showLoading() {
        setDisposed(true)
    }

    private fun hideLoading() {
        setDisposed(false)
    }
}
