/*
 * Carries the optional occupation string handed to the occupation screen by navigation, and
 * rebuilds it from a Bundle.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.occupation

import android.os.Bundle
import androidx.navigation.NavArgs

data class KycTormeRioOccupationFragmentArgs(
    val dataOccupation: String?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): KycTormeRioOccupationFragmentArgs {
            bundle.classLoader = KycTormeRioOccupationFragmentArgs::class.java.classLoader

            // An absent key gives a null occupation instead of an error, so a caller may leave it
            // out.
            val dataOccupation = if (bundle.containsKey("dataOccupation")) {
                bundle.getString("dataOccupation")
            } else {
                null
            }

            return KycTormeRioOccupationFragmentArgs(dataOccupation = dataOccupation)
        }
    }
}
