/*
 * Holds the state of the partner promo detail screen. setPromoId, setGenerateCode and setLookCode
 * must run before loadPromo or takePromo, because both requests are built from those fields.
 * loadPromo stores the loaded Mission in promoEntityData and spreads its fields over one LiveData
 * per view element. copyPromoCode, updateCodeText and showRejectReason later read that stored
 * Mission back. They emit nothing, or only an error, until a load has completed.
 */
package com.evvetra.lender.ui.promo.detail.partner

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.entity.promo.enums.PromoType
import java.util.Date
import java.util.concurrent.TimeUnit
import app.platform.DateFormatter
import app.promo.Mission
import resources.StringResourceIds
import app.ui.NumberFormatter
import app.promo.usecase.PromoWithUrlUseCase
import usecase.TakePromoUseCase

class PartnerPromoDetailViewModel(
    private val context: Context,
    private val getPromoUseCase: PromoWithUrlUseCase,
    private val takePromoUseCase: TakePromoUseCase
) : BaseViewModel() {

    init {
        registerUseCase(getPromoUseCase)
        registerUseCase(takePromoUseCase)
    }

    /**
     * These fields keep their defaults until the setters run; generateCode starts at 0 here, while
     * the args bundle falls back to -1.
     */
    private var promoId : Int = 0
    /**
     * Readable from outside but set only by onPromoLoaded; it stays empty until a promo has
     * loaded.
     */
    var promoCode: String = ""
        private set
    private var generateCode : Int = 0
    private var isLookCode : Boolean = false

    val promoEntityData = MutableLiveData<SingleUseHolder<Mission>>()
    val takePromoSuccess = MutableLiveData<SingleUseHolder<Boolean>>()
    val promoInactive = MutableLiveData<SingleUseHolder<Boolean>>()
    val promoActive = MutableLiveData<SingleUseHolder<Boolean>>()
    val statusMessage = MutableLiveData<SingleUseHolder<Pair<Boolean, String>>>()
    val dateText = MutableLiveData<SingleUseHolder<String>>()
    val amountText = MutableLiveData<SingleUseHolder<String>>()
    val totalAmountText = MutableLiveData<SingleUseHolder<Int>>()
    val daysLeftText = MutableLiveData<SingleUseHolder<Int>>()
    val typeText = MutableLiveData<SingleUseHolder<String>>()
    val nameText = MutableLiveData<SingleUseHolder<Pair<String, String>>>()
    val codeText = MutableLiveData<SingleUseHolder<String>>()
    val errorText = MutableLiveData<SingleUseHolder<Any>>()
    val shareText = MutableLiveData<SingleUseHolder<String>>()

    fun loadPromo() {
        setLoading(true)
        getPromoUseCase.loadPromo(
            PromoWithUrlUseCase.PromoIdInput(promoId, generateCode),
            object : PromoWithUrlUseCase.PromoLoadCallback {
                override fun onPromoLoaded(promoEntity: Mission) {
                    setLoading(false)
                    promoEntityData.value = SingleUseHolder(promoEntity)
                    // The code the redeem confirmation names.
                    promoCode = promoEntity.promoCode.orEmpty()
                    // A null partnerName leaves nameText without a new value. When set, it carries
                    // both the formatted title and the raw name.
                    promoEntity.partnerName?.let { name ->
                        nameText.value = SingleUseHolder(Pair(context.getString(StringResourceIds.promoNameFormat, name), name))
                    }

                    // isTaken is passed as the active flag, and the promo code, or an empty
                    // string, becomes the text after the status prefix.
                    updateStatus(promoEntity.isTaken, promoEntity.promoCode ?: "")
                    updateDate(promoEntity.endDate)
                    updateAmount(promoEntity.minimumInvestment)
                    updateDaysLeft(promoEntity)
                    updateTypeText(promoEntity.promoType)
                }
            }
        )
    }

    fun takePromo() {
        setLoading(true)
        takePromoUseCase.execute(
            TakePromoUseCase.TakePromoRequest(promoId, generateCode),
            object : TakePromoUseCase.TakePromoCallback {
                override fun onSuccess() {
                    setLoading(false)
                    // Success is only signalled; the promo is not reloaded here.
                    takePromoSuccess.value = SingleUseHolder(true)
                }
            }
        )
    }

    fun copyPromoCode() {
        // The code is read from the loaded Mission, not from the promoCode field; nothing is
        // emitted when no promo is loaded or its code is null.
        promoEntityData.value?.value?.promoCode?.let {
            shareText.value = SingleUseHolder(it)
        }
    }

    fun updateCodeText() {
        // A missing or blank code is reported as an error
        val code = promoEntityData.value?.value?.promoDeepLink
        if (!code.isNullOrBlank()) codeText.value = SingleUseHolder(code)
        else errorText.value = SingleUseHolder(Any())
    }

    fun showRejectReason() {
        // The promo code is appended to the status prefix. promoActive is forced off and the
        // message flag on, whatever isLookCode is.
        promoEntityData.value?.value?.promoCode?.let { reason ->
            promoActive.value = SingleUseHolder(false)
            statusMessage.value = SingleUseHolder(Pair(true, context.getString(StringResourceIds.statusMessagePrefix) + reason))
        }
    }

    fun setGenerateCode(code : Int) {
        generateCode = code
    }

    fun setLookCode(look : Boolean) {
        isLookCode = look
    }

    fun setPromoId(id : Int) {
        promoId = id
    }

    private fun updateTypeText(type: PromoType) {
        typeText.value = SingleUseHolder(
            when(type) {
                // Only CASHBACK gets its own label; every other type shares the default one.
                PromoType.CASHBACK -> context.getString(StringResourceIds.promoTypeCashback)
                else -> context.getString(StringResourceIds.promoTypeDefault)
            }
        )
    }

    /**
     * Example: with active true and isLookCode true, promoInactive is false, promoActive is true
     * and the message flag is false. With active true and isLookCode false, promoActive is false
     * and the flag is true. With active false, promoInactive is true and both the others are
     * false.
     */
    private fun updateStatus(active: Boolean, reason: String) {
        promoInactive.value = SingleUseHolder(!active)
        promoActive.value = SingleUseHolder(active && isLookCode)
        statusMessage.value = SingleUseHolder(Pair(active && !isLookCode, context.getString(StringResourceIds.statusMessagePrefix) + reason))
    }

    private fun updateDate(date: Date?) {
        date?.let { dateText.value = SingleUseHolder(DateFormatter.format(it)) }
    }

    private fun updateAmount(amount: Double) {
        amountText.value = SingleUseHolder(NumberFormatter.formatRupiah(amount))
    }

    private fun updateDaysLeft(promo: Mission) {
        // Taken promos get whole days until endDate, truncated, so 3.5 days shows 3. A past date
        // gives a negative count and a null date gives 0. Promos not taken instead emit their
        // remaining redeems to totalAmountText.
        if(promo.isTaken) daysLeftText.value = SingleUseHolder(promo.endDate?.let { TimeUnit.MILLISECONDS.toDays(it.time - System.currentTimeMillis()).toInt() } ?: 0)
        else totalAmountText.value = SingleUseHolder(promo.getRemainingRedeems())
    }
}
