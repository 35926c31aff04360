/*
 * Cancels a promo by id and notifies a stored output callback when the repository call completes.
 * performAction runs inside executeAllowed, subscribes to cancelPromo and delivers success on
 * schedulers.mainThread. Failures go to handleError and never reach the output.
 */
package app.promo.usecase

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.PromoRepository
import contract.SchedulerProvider
import app.util5.addTo

class PromoActionUseCase(
    baseUseCaseImpl: UseCase,
    private val promoRepository: PromoRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {
    data class PromoIdInput(val promoId: Int) {
        override fun toString() = "Input(promoId=$promoId)"
    }

    data class PromoActionOutput(val success: () -> Unit) {
        override fun toString() = "Output(success=$success)"
    }

    /**
     * Set through setOutput. If it is null when the call completes, the success is skipped without
     * notice.
     */
    private var output: PromoActionOutput? = null

    /**
     * Unlike the other promo use cases here, no isDisposed() check guards this call before
     * executeAllowed.
     */
    fun performAction(input: PromoIdInput) = executeAllowed {
        addDisposable(
            promoRepository.cancelPromo(input.promoId)
                .observeOn(schedulers.mainThread)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    ::invokeSuccessCallback,
                    ::handleError
                )
        )
    }

    fun setOutput(output: PromoActionOutput?) {
        this.output = output
    }

    private fun showLoading() {
        setDisposed(true)
    }

    private fun hideLoading() {
        setDisposed(false)
    }

    private fun invokeSuccessCallback() {
        output?.success?.invoke()
    }
}
