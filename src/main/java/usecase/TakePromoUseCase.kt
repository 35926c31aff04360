package usecase

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.PromoRepository
import contract.SchedulerProvider

/**
 * Claims (takes) a promo for the lender, with its generated code when it has one, and calls back
 * once the server accepted it. The repository's cancelPromoWithAmount posts the claim.
 */
class TakePromoUseCase(
    baseUseCaseImpl: UseCase,
    private val promoRepository: PromoRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    data class TakePromoRequest(val promoId: Int, val generateCode: Int?)

    interface TakePromoCallback {
        fun onSuccess()
    }

    fun execute(request: TakePromoRequest, callback: TakePromoCallback) {
        // A claim made while another one is in flight is dropped, as for the other promo actions.
        if (!isDisposed()) {
            executeAllowed {
                addDisposable(
                    promoRepository.cancelPromoWithAmount(request.promoId, request.generateCode)
                        .observeOn(schedulers.mainThread)
                        .doOnSubscribe { setDisposed(true) }
                        .doFinally { setDisposed(false) }
                        .subscribe({ callback.onSuccess() }, ::handleError)
                )
            }
        }
    }
}
