/*
 * Builds the history detail screen's arguments from a navigation Bundle; a missing promoId becomes
 * 0 and a missing generateCode becomes -1.
 */
package com.evvetra.lender.ui.promo.detail.history

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromoDetailHistoryFragmentArgs(
    val promoId: Int,
    val generateCode: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoDetailHistoryFragmentArgs {
            // The class loader is set on the bundle before the reads below.
            bundle.apply { classLoader = PromoDetailHistoryFragmentArgs::class.java.classLoader }
            val promoId = if (bundle.containsKey("promoId")) bundle.getInt("promoId") else 0
            val generateCode =
                if (bundle.containsKey("generateCode")) bundle.getInt("generateCode") else -1
            return PromoDetailHistoryFragmentArgs(promoId, generateCode)
        }
    }
}
