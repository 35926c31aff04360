/*
 * Reads the two integer navigation arguments of the tier-1 occupation screen from a Bundle, with
 * -1 for any absent key.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier1

import android.os.Bundle
import androidx.navigation.NavArgs

data class KycOccupationTier1FragmentArgs(
    val idFrom: Int,
    val backSource: Int,

    ) : NavArgs {

    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): KycOccupationTier1FragmentArgs {
            bundle.setClassLoader(KycOccupationTier1FragmentArgs::class.java.classLoader)
            return KycOccupationTier1FragmentArgs(
                if (bundle.containsKey("idFrom")) bundle.getInt("idFrom") else -1,
                if (bundle.containsKey("backSource")) bundle.getInt("backSource") else -1,

                )
        }
    }
}
