/*
 * Rebuilds the partner promo detail arguments from a fragment bundle in the NavArgs shape. Each
 * key is read only when present. Otherwise the promo id falls back to 0, the look-code flag to
 * false and the generate code to -1, matching the activity's fallbacks when it has no extras.
 */
package com.evvetra.lender.ui.promo.detail.partner

import android.os.Bundle
import androidx.navigation.NavArgs

data class PartnerPromoDetailFragmentArgs(
    val promoId: Int,
    val isLookCode: Boolean,
    val generateCode: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PartnerPromoDetailFragmentArgs {
            bundle.setClassLoader(PartnerPromoDetailFragmentArgs::class.java.classLoader)
	    val __promoId : Int
            if (bundle.containsKey("promoId")) {
		__promoId = bundle.getInt("promoId")
            } else {
		__promoId = 0
            }
	    val __isLookCode : Boolean
            if (bundle.containsKey("isLookCode")) {
		__isLookCode = bundle.getBoolean("isLookCode")
            } else {
		__isLookCode = false
            }
	    val __generateCode : Int
            if (bundle.containsKey("generateCode")) {
		__generateCode = bundle.getInt("generateCode")
            } else {
		// A missing generateCode becomes -1 rather than 0, so an absent code stays distinguishable
		// from a zero one.
		__generateCode = -1
            }
            return PartnerPromoDetailFragmentArgs(__promoId, __isLookCode, __generateCode)
        }
    }
}
