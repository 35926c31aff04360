/*
 * Loads a single promo for the history detail screen and publishes it through promoLiveData. Set
 * promoId and previousPage before calling loadPromo, because the request is built from them when
 * it is called.
 */
package com.evvetra.lender.ui.promo.detail.history

import androidx.lifecycle.MutableLiveData
import app.promo.Mission
import app.promo.usecase.PromoWithUrlUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder

class PromoDetailHistoryViewModel(
    private val getPromoUseCase: PromoWithUrlUseCase
) : BaseViewModel() {

    var promoId = 0
    var previousPage = -1
    val promoLiveData = MutableLiveData<SingleUseHolder<Mission>>()

    init {
        registerUseCase(getPromoUseCase)
    }

    fun loadPromo() {
        setLoading(isLoading = true)
        getPromoUseCase.loadPromo(PromoWithUrlUseCase.PromoIdInput(promoId, previousPage),
            object : PromoWithUrlUseCase.PromoLoadCallback {
                override fun onPromoLoaded(promoEntity: Mission) {
                    // Loading is cleared in the success callback before the promo is posted.
                    setLoading(isLoading = false)
                    promoLiveData.value = SingleUseHolder(promoEntity)
                }
            }
        )
    }
}
