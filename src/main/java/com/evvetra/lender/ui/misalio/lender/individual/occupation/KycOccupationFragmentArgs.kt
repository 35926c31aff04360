/*
 * Holds the optional occupation string handed to the occupation screen as a navigation argument,
 * with value-based equality and a factory that rebuilds it from a Bundle.
 */
package com.evvetra.lender.ui.misalio.lender.individual.occupation

import android.os.Bundle
import androidx.navigation.NavArgs

data class KycOccupationFragmentArgs(
    val dataOccupation: String?
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KycOccupationFragmentArgs) return false

        return dataOccupation == other.dataOccupation
    }

    override fun hashCode(): Int {
        // A null value hashes to 0 through Kotlin's nullable hashCode extension, which matches
        // equals treating two null instances as equal.
        return dataOccupation.hashCode()
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): KycOccupationFragmentArgs {
            bundle.classLoader = KycOccupationFragmentArgs::class.java.classLoader
            val dataOccupation =
                if (bundle.containsKey("dataOccupation")) bundle.getString("dataOccupation") else null
            return KycOccupationFragmentArgs(dataOccupation)
        }
    }
}
