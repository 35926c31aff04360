/*
 * Rebuilds the OTP fragment's arguments from a navigation Bundle, requiring its single "dataItem"
 * entry. It throws instead of returning a partial object when the key is missing, the Item type
 * cannot travel in a Bundle, or the stored value is null.
 */
package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.otp

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import java.io.Serializable

data class LenderDeactiveAccountOtpFragmentArgs(
    val dataItem: Item
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @SuppressLint("BundleThroughIntent")
        @JvmStatic
        fun fromBundle(bundle: Bundle): LenderDeactiveAccountOtpFragmentArgs {
            // Sets the class loader so the Bundle can rebuild Item, an app class, when the entry
            // is read.
            bundle.classLoader = LenderDeactiveAccountOtpFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("dataItem")) {
                throw IllegalArgumentException("Required argument \"dataItem\" is missing and does not have an android:defaultValue")
            }
            // This checks only the Item class, not the stored value. Item must implement
            // Parcelable or Serializable.
            if (!Parcelable::class.java.isAssignableFrom(Item::class.java) &&
                !Serializable::class.java.isAssignableFrom(Item::class.java)
            ) {
                throw UnsupportedOperationException(Item::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored null breaks the non-null contract and throws. A value of another type makes
            // the cast throw ClassCastException.
            val dataItem = bundle["dataItem"]
                    as Item? ?: throw IllegalArgumentException("Argument \"dataItem\" is marked as non-null but was passed a null value.")
            return LenderDeactiveAccountOtpFragmentArgs(dataItem)
        }
    }
}
