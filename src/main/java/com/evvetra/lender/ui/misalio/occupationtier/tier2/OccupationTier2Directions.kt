/*
 * Builds the navigation action to the tier-3 screen and carries a DataOccupationTier under the
 * "dataOccupation" key. The constructor is private, so actions come only from the companion
 * factory. The arguments Bundle is built anew on each access, and it throws if the type is neither
 * Parcelable nor Serializable.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evvetra.lender.ui.misalio.occupationtier.DataOccupationTier
import java.io.Serializable
import app.resources.ResourceIds

class OccupationTier2Directions private constructor() {
  private data class ActionToOccupationTier3(val dataOccupation: DataOccupationTier) : NavDirections {
    override val actionId: Int = ResourceIds.actionId

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DataOccupationTier::class.java)) {
          result.putParcelable("dataOccupation", this.dataOccupation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DataOccupationTier::class.java)) {
          result.putSerializable("dataOccupation", this.dataOccupation as Serializable)
        } else {
          throw UnsupportedOperationException(DataOccupationTier::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The returned object is the private data class, exposed only as NavDirections.
     */
    fun actionToOccupationTier3(dataOccupation: DataOccupationTier): NavDirections = ActionToOccupationTier3(dataOccupation)
  }
}
