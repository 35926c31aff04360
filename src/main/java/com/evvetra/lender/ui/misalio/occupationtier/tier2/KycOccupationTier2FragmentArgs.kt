/*
 * Reads the required "dataOccupation" entry from a navigation Bundle and wraps it in an immutable
 * args object. fromBundle throws if the key is absent, if its value is null, or if
 * DataOccupationTier is neither Parcelable nor Serializable.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evvetra.lender.ui.misalio.occupationtier.DataOccupationTier
import java.io.Serializable

data class KycOccupationTier2FragmentArgs(val dataOccupation: DataOccupationTier) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KycOccupationTier2FragmentArgs {
      // The Bundle needs the app's class loader so that a stored Parcelable or Serializable value
      // can be rebuilt as DataOccupationTier when it is read.
      bundle.setClassLoader(KycOccupationTier2FragmentArgs::class.java.classLoader)
      val __dataOccupation : DataOccupationTier?
      if (bundle.containsKey("dataOccupation")) {
        // This checks the declared class, not the stored value, so an unsupported type fails even
        // when the key is present.
        if (Parcelable::class.java.isAssignableFrom(DataOccupationTier::class.java) || Serializable::class.java.isAssignableFrom(DataOccupationTier::class.java)) {
          __dataOccupation = bundle.get("dataOccupation") as DataOccupationTier?
          if (__dataOccupation == null) {
            throw IllegalArgumentException("Argument \"dataOccupation\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DataOccupationTier::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataOccupation\" is missing and does not have an android:defaultValue")
      }
      return KycOccupationTier2FragmentArgs(__dataOccupation)
    }
  }
}
