/*
 * Turns the promo detail screen's navigation Bundle into an immutable args object, using a default
 * for each missing key: 0 for promoId and previousPage, and -1 for generateCode.
 */
package com.evvetra.lender.ui.promo.detail.evvetra

import android.os.Bundle
import androidx.navigation.NavArgs

data class EvvetraPromoDetailFragmentArgs(
    val promoId: Int,
    val previousPage: Int,
    val generateCode: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvvetraPromoDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.apply { classLoader = EvvetraPromoDetailFragmentArgs::class.java.classLoader }
            val promoId = if (bundle.containsKey("promoId")) bundle.getInt("promoId") else 0
            val previousPage =
                if (bundle.containsKey("previousPage")) bundle.getInt("previousPage") else 0
            // A missing generateCode gives -1 rather than 0, so an absent key can be told apart
            // from an explicit 0.
            val generateCode =
                if (bundle.containsKey("generateCode")) bundle.getInt("generateCode") else -1
            return EvvetraPromoDetailFragmentArgs(promoId, previousPage, generateCode)
        }
    }
}
