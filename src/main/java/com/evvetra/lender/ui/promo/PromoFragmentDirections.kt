/*
 * Builds the NavDirections for the two promo detail actions. Each private data class pairs a fixed
 * action id with an argument Bundle that is rebuilt on every read of arguments, under the key
 * names the detail destinations read. Callers can only reach them through the companion factories,
 * which return the plain NavDirections interface. The private constructor means the class itself
 * is never instantiated.
 */
package com.evvetra.lender.ui.promo

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ResourceIds

class PromoFragmentDirections private constructor() {
    private data class ActionEvvetraDetail(
        val promoId: Int = 0,
        val previousPage: Int = 0,
        val generateCode: Int = -1
    ) : NavDirections {
        /**
         * generateCode defaults to -1, so a direction built with no arguments carries promoId 0,
         * previousPage 0 and generateCode -1.
         */
        override val actionId: Int = ResourceIds.actionEvvetraDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("promoId", this.promoId)
                result.putInt("previousPage", this.previousPage)
                result.putInt("generateCode", this.generateCode)
                return result
            }
    }

    /**
     * Unlike the Evvetra action, this one carries isLookCode in place of previousPage.
     */
    private data class ActionPartnerDetail(
        val promoId: Int = 0,
        val isLookCode: Boolean = false,
        val generateCode: Int = -1
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionPartnerDetail

        /**
         * The Bundle is created fresh on each access, so changing one returned bundle does not
         * affect later ones.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("promoId", this.promoId)
                result.putBoolean("isLookCode", this.isLookCode)
                result.putInt("generateCode", this.generateCode)
                return result
            }
    }

    companion object {
        fun actionEvvetraDetail(
            promoId: Int = 0,
            previousPage: Int = 0,
            generateCode: Int = -1
        ): NavDirections = ActionEvvetraDetail(promoId, previousPage, generateCode)

        fun actionPartnerDetail(
            promoId: Int = 0,
            isLookCode: Boolean = false,
            generateCode: Int = -1
        ): NavDirections = ActionPartnerDetail(promoId, isLookCode, generateCode)
    }
}
