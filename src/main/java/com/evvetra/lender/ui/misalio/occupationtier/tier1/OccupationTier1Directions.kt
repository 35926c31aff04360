/*
 * Builds the navigation action from tier 1 to tier 2. The companion factory is the only way to
 * create it, and the arguments getter packs the wrapped DataOccupationTier into a fresh Bundle
 * under the key dataOccupation.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier1

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources.ResourceIds
import com.evvetra.lender.ui.misalio.occupationtier.DataOccupationTier
import java.io.Serializable

class OccupationTier1Directions private constructor() {
  private data class ActionToOccupationTier2(
    private val dataOccupation: DataOccupationTier
  ) : NavDirections {
    override val actionId: Int = ResourceIds.actionToOccupationTier2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored as a
        // Parcelable; if it implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(DataOccupationTier::class.java)) {
          result.putParcelable("dataOccupation", this.dataOccupation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DataOccupationTier::class.java)) {
          result.putSerializable("dataOccupation", this.dataOccupation as Serializable)
        } else {
          throw UnsupportedOperationException(DataOccupationTier::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToOccupationTier2(dataOccupation: DataOccupationTier): NavDirections = ActionToOccupationTier2(dataOccupation)
  }
}
