/*
 * Loads one promo by id, prefixes its banner path with a base URL from UrlSelector, and passes the
 * result to a callback supplied with each call. loadPromo checks isDisposed() and executeAllowed
 * before fetchPromoWithUrl subscribes. The URL rewrite happens in map, upstream of observeOn, so
 * only the callback is guaranteed to run on schedulers.mainThread. Errors go to handleError and
 * the callback is not called.
 */
package app.promo.usecase

import app.config.url.UrlSelector
import app.promo.PromoEntity
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.PromoRepository
import contract.SchedulerProvider

class PromoWithUrlUseCase(
    baseUseCaseImpl: UseCase,
    private val promoRepository: PromoRepository,
    private val getUrlUseCase: UrlSelector,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    interface PromoLoadCallback {
        fun onPromoLoaded(promoEntity: PromoEntity)
    }

    data class PromoIdInput(val promoId: Int, val promoGenerated: Int?) {
        override fun toString() = "Input(promoId=$promoId, promoGenerated=$promoGenerated)"
    }

    fun loadPromo(input: PromoIdInput, callBack: PromoLoadCallback) {
        if (!isDisposed()) {
            executeAllowed {
                fetchPromoWithUrl(input, callBack)
            }
        }
    }

    /**
     * Examples for promoGenerated: null becomes -1, fails the check and is sent as null, and -3 is
     * also dropped. 0 and 7 pass through unchanged.
     */
    private fun fetchPromoWithUrl(input: PromoIdInput, callBack: PromoLoadCallback) {
        // Missing or negative values are sent as null
        val promoGenerated = input.promoGenerated.takeIf { (it ?: -1) > -1 }

        addDisposable(
            promoRepository.fetchPromo(input.promoId, promoGenerated)
                .map(::appendBaseUrl)
                .observeOn(schedulers.mainThread)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { notifyCallback(callBack, it) },
                    ::handleError
                )
        )
    }

    /**
     * Rebuilds the promo with every field copied unchanged except imagePath, which gets the
     * selected base URL prefixed to it.
     */
    private fun appendBaseUrl(it: PromoEntity) =
        it.copy(promoBanner = getUrlUseCase.selectQuaternaryUrl() + it.promoBanner)

    private fun showLoading() {
        setDisposed(true)
    }

    private fun hideLoading() {
        setDisposed(false)
    }

    /**
     * Runs on the main thread and receives the entity with the prefixed promoBanner.
     */
    private fun notifyCallback(callBack: PromoLoadCallback, promoEntity: PromoEntity) {
        callBack.onPromoLoaded(promoEntity)
    }
}
