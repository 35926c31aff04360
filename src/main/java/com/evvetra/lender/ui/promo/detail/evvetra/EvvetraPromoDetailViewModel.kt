/*
 * Loads one promo through a use case and splits its fields into separate LiveData streams for the
 * view: the promo itself, enabled and disabled flags, a formatted amount, an end date and a redeem
 * count. It also lets the view take or apply the promo. Callers must set promoId and previousPage
 * before calling loadPromo, takePromo or applyPromo, because each request is built from those
 * fields at call time. Each action turns loading on first and turns it off only in its success
 * callback. The three use cases are registered with the base class in init.
 */
package com.evvetra.lender.ui.promo.detail.evvetra

import androidx.lifecycle.MutableLiveData
import app.platform.DateFormatter
import app.promo.Mission
import app.promo.usecase.PromoCancelUseCase
import app.promo.usecase.PromoWithUrlUseCase
import usecase.TakePromoUseCase
import app.ui.NumberFormatter
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import java.util.Date

class EvvetraPromoDetailViewModel(
    private val getPromoUseCase: PromoWithUrlUseCase,
    private val takePromoUseCase: TakePromoUseCase,
    private val applyPromoUseCase: PromoCancelUseCase
) : BaseViewModel() {

    var promoId = 0
    var previousPage = -1
    var canGenerateCode = false
    val promoLiveData = MutableLiveData<SingleUseHolder<Mission>>()
    val takeSuccessLiveData = MutableLiveData<SingleUseHolder<Boolean>>()
    val applySuccessLiveData = MutableLiveData<SingleUseHolder<Boolean>>()
    val enabledLiveData = MutableLiveData<SingleUseHolder<Boolean>>()
    val disabledLiveData = MutableLiveData<SingleUseHolder<Boolean>>()
    val amountLiveData = MutableLiveData<SingleUseHolder<String>>()
    val dateLiveData = MutableLiveData<SingleUseHolder<String>>()
    val codeLiveData = MutableLiveData<SingleUseHolder<Int>>()

    init {
        registerUseCase(getPromoUseCase)
        registerUseCase(takePromoUseCase)
        registerUseCase(applyPromoUseCase)
    }

    /**
     * The two streams always carry opposite values. loadPromo passes isTaken, so a taken promo
     * posts enabled=false and disabled=true, and an untaken one posts the reverse.
     */
    private fun setEnabledState(isMatchRequirement: Boolean) {
        if(!isMatchRequirement){
            enabledLiveData.value = SingleUseHolder(true)
            disabledLiveData.value = SingleUseHolder(false)
        } else {
            enabledLiveData.value = SingleUseHolder(false)
            disabledLiveData.value = SingleUseHolder(true)
        }
    }

    /**
     * A null end date posts nothing, so dateLiveData keeps whatever value it held before.
     */
    private fun postDate(date: java.util.Date?) {
        if (date != null) {
            dateLiveData.value = SingleUseHolder(DateFormatter.format(date))
        }
    }

    /**
     * A taken promo reports its remaining redeems; an untaken one reports maxRedeemPerUser, the
     * full allowance.
     */
    private fun postCode(promo: Mission) {
        if(promo.isTaken){
            codeLiveData.value = SingleUseHolder(promo.getRemainingRedeems())
        }else{
            codeLiveData.value = SingleUseHolder(promo.maxRedeemPerUser)
        }
    }

    /**
     * The minimum investment reaches the view as a rupiah string formatted here, never as a raw
     * number.
     */
    private fun postAmount(amount: Double) {
        amountLiveData.value = SingleUseHolder(NumberFormatter.formatRupiah(amount.toDouble()))
    }

    /**
     * On success the callback posts, in order: the promo, the enabled state, the amount, the date
     * and the code.
     */
    fun loadPromo() {
        setLoading(isLoading = true)
        getPromoUseCase.loadPromo(PromoWithUrlUseCase.PromoIdInput(promoId, previousPage),
            object : PromoWithUrlUseCase.PromoLoadCallback {
                override fun onPromoLoaded(promoEntity: Mission) {
                    setLoading(isLoading = false)
                    promoLiveData.value = SingleUseHolder(promoEntity)
                    setEnabledState(promoEntity.isTaken)
                    postAmount(promoEntity.minimumInvestment)
                    postDate(promoEntity.endDate)
                    postCode(promoEntity)
                }
            }
        )
    }

    /**
     * The take request carries both promoId and previousPage; success posts true once to
     * takeSuccessLiveData.
     */
    fun takePromo() {
        setLoading(isLoading = true)
        takePromoUseCase.execute(TakePromoUseCase.TakePromoRequest(promoId, previousPage),
            object : TakePromoUseCase.TakePromoCallback {
                override fun onSuccess() {
                    setLoading(isLoading = false)
                    takeSuccessLiveData.value = SingleUseHolder(true)
                }
            }
        )
    }

    /**
     * Applying goes through PromoCancelUseCase with only promoId; completion posts true to
     * applySuccessLiveData.
     */
    fun applyPromo() {
        setLoading(isLoading = true)
        applyPromoUseCase.executePromo(PromoCancelUseCase.PromoIdInput(promoId),
            object : PromoCancelUseCase.CancelCallback {
                override fun onComplete() {
                    setLoading(isLoading = false)
                    applySuccessLiveData.value = SingleUseHolder(true)
                }
            }
        )
    }
}
