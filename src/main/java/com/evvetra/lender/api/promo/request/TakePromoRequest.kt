/*
 * Request body for taking a promo: Gson writes the promo id and, by default only when it is set,
 * the generated-code id under their snake_case keys.
 */
package com.evvetra.lender.api.promo.request

import com.google.gson.annotations.SerializedName

class TakePromoRequest(
    @SerializedName("promo_id") private val promoId: Int,
    @SerializedName("promo_generated_code_id") private val promoGeneratedCode: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TakePromoRequest) return false

        if (promoId != other.promoId) return false
        if (promoGeneratedCode != other.promoGeneratedCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = promoId
        // A null code and a code of 0 both add 0, so with promoId 5 either one gives 155; equals
        // still tells the two apart.
        result = 31 * result + (promoGeneratedCode ?: 0)
        return result
    }

    override fun toString(): String {
        return "TakePromoRequest(promoId=$promoId, promoGeneratedCode=$promoGeneratedCode)"
    }
}
