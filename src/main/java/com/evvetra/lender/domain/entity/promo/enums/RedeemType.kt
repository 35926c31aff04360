package com.evvetra.lender.domain.entity.promo.enums

enum class RedeemType (var value : String = ""){
    SINGLE_REDEEM("Single Redeem"),
    MULTIPLE_REDEEM("Multiple Redeem"),
    OTHER_REDEEM;

    companion object{
        /**
         * Unknown names map to OTHER_REDEEM. The given text is kept by the caller, not on the
         * shared constant, like PromoType.
         */
        fun fromName(name : String) : RedeemType{
            val redeemType = when(name){
                SINGLE_REDEEM.name ->    SINGLE_REDEEM
                MULTIPLE_REDEEM.name ->       MULTIPLE_REDEEM
                else ->             OTHER_REDEEM
            }
            return redeemType
        }
    }
}
