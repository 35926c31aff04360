/*
 * Builds the navigation action from the submission screen to the OTP screen, carrying the chosen
 * reason Item under the "dataItem" key. The companion factory wraps the Item in ActionToOtp. The
 * arguments getter builds a new Bundle on each read and picks Parcelable or Serializable from the
 * Item class.
 */
package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.submission

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import java.io.Serializable
import navgraph.NavigationIds

class LenderDeactiveAccountSubmissionFragmentDirections private constructor() {
    private data class ActionToOtp(val dataItem: Item) : NavDirections {
        override val actionId: Int = NavigationIds.actionToOtp

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first. If Item is neither type, the exception is thrown
                // when the arguments are read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(Item::class.java)) {
                    result.putParcelable("dataItem", this.dataItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Item::class.java)) {
                    result.putSerializable("dataItem", this.dataItem as Serializable)
                } else {
                    throw UnsupportedOperationException(Item::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The only public way to create this action.
         */
        fun actionToOtp(dataItem: Item): NavDirections =
            ActionToOtp(dataItem)
    }
}
