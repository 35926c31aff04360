package com.evvetra.lender.domain.entity.promo.enums

enum class PromoType(var value : String = "") {
    CASHBACK("Cashback"),
    BONUS("Bonus"),
    EVVETRA_REFERRAL("Brightvale Referral"),
    OTHER ();

    companion object{
        /**
         * Unknown names fall back to OTHER, whose value then carries the given text.
         */
        fun fromName(name : String, value: String) : PromoType{
            val promoType = when(name){
                CASHBACK.name ->    CASHBACK
                BONUS.name ->       BONUS
                EVVETRA_REFERRAL.name -> EVVETRA_REFERRAL
                else ->             OTHER
            }
            // Enum constants are singletons, so this overwrites value for every holder of the same
            // constant, not just this result.
            promoType.value = value
            return promoType
        }
    }
}
