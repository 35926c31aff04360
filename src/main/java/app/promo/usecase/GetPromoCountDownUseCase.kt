package app.promo.usecase

import app.promo.PromoCountDown
import app.util5.addTo
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.PromoRepository
import contract.SchedulerProvider

/**
 * Loads the lender's promo count down (the cashback amounts and their deadlines) and hands it to
 * the given params. Unless isForce is set, the repository's cached count down is served.
 */
class GetPromoCountDownUseCase(
    baseUseCaseImpl: UseCase,
    private val promoRepository: PromoRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    fun interface Params {
        fun onResult(data: PromoCountDown)
    }

    fun execute(isForce: Boolean = false, params: Params) = executeAllowed {
        promoRepository.fetchPromoCountDown(isForce)
            .observeOn(schedulers.mainThread)
            .subscribe(params::onResult, ::handleError)
            .addTo(this)
    }
}
