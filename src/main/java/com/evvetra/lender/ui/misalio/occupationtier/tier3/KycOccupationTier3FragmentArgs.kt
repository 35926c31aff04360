/*
 * Reads this screen's single required navigation argument, a DataOccupationTier, out of a Bundle
 * and wraps it. fromBundle throws IllegalArgumentException when the key is absent or holds null.
 * It throws UnsupportedOperationException when the type is neither Parcelable nor Serializable.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evvetra.lender.ui.misalio.occupationtier.DataOccupationTier
import java.io.Serializable

data class KycOccupationTier3FragmentArgs(
    val dataOccupation: DataOccupationTier
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycOccupationTier3FragmentArgs {
            // The class loader is set so that the stored Parcelable or Serializable value can be
            // rebuilt with this app's classes.
            bundle.classLoader = KycOccupationTier3FragmentArgs::class.java.classLoader
            val __dataOccupation : DataOccupationTier?
            if (bundle.containsKey("dataOccupation")) {
                if (Parcelable::class.java.isAssignableFrom(DataOccupationTier::class.java) ||
                        Serializable::class.java.isAssignableFrom(DataOccupationTier::class.java)) {
                    __dataOccupation = bundle.get("dataOccupation") as DataOccupationTier?
                } else {
                    throw UnsupportedOperationException(DataOccupationTier::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dataOccupation == null) {
                    throw IllegalArgumentException("Argument \"dataOccupation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataOccupation\" is missing and does not have an android:defaultValue")
            }
            return KycOccupationTier3FragmentArgs(__dataOccupation)
        }
    }
}
