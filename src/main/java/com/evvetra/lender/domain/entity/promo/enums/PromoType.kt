package com.evvetra.lender.domain.entity.promo.enums

enum class PromoType(var value : String = "") {
    CASHBACK("Cashback"),
    BONUS("Bonus"),
    EVVETRA_REFERRAL("Brightvale Referral"),
    OTHER ();

    companion object{
        /**
         * Unknown names fall back to OTHER. The given text is kept by the caller, not on the shared
         * constant.
         */
        fun fromName(name : String) : PromoType{
            val promoType = when(name){
                CASHBACK.name ->    CASHBACK
                BONUS.name ->       BONUS
                EVVETRA_REFERRAL.name -> EVVETRA_REFERRAL
                else ->             OTHER
            }
            return promoType
        }
    }
}
