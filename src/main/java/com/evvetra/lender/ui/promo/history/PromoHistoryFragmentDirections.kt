/*
 * Builds the navigation action from promo history to promo detail, carrying the promo id and
 * generated code. The private action class returns a new Bundle on each read, with both values
 * stored as Int under the keys promoId and generateCode. Equality and hashing use both values.
 */
package com.evvetra.lender.ui.promo.history

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ResourceIds

class PromoHistoryFragmentDirections private constructor() {
    companion object {
        fun toHistoryPromoDetail(promoId: Int, generateCode: Int): NavDirections =
            ActionPromoHistoryFragmentToHistoryPromoDetail(promoId, generateCode)
    }

    private class ActionPromoHistoryFragmentToHistoryPromoDetail(
        private val promoId: Int,
        private val generateCode: Int
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionPromoHistoryFragmentToHistoryPromoDetail

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every access, so changing a returned Bundle leaves the
                // action unchanged.
                val result = Bundle()
                result.putInt("promoId", this.promoId)
                result.putInt("generateCode", this.generateCode)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPromoHistoryFragmentToHistoryPromoDetail) return false
            if (promoId != other.promoId) return false
            return generateCode == other.generateCode
        }

        override fun hashCode(): Int {
            var result = promoId
            // For promoId 3 and generateCode -1 the hash is 31 * 3 - 1 = 92.
            result = 31 * result + generateCode
            return result
        }

        override fun toString(): String = "ActionPromoHistoryFragmentToHistoryPromoDetail(promoId=$promoId, generateCode=$generateCode)"
    }
}
