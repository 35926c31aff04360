/*
 * Gson-bound response that holds the position and business_fields strings and converts them to
 * CheckPositionAndBusinessResult.
 */
package com.evvetra.crowdfund.v3.app.api.occupation.response

import app.checkresult.CheckPositionAndBusinessResult
import com.google.gson.annotations.SerializedName
data class CheckPositionAndBusinessFieldResponse(
    @SerializedName(value = "position")
    private var position: String? = null,
    @SerializedName(value = "business_fields")
    private var businessFields: String? = null
) {
    fun toPositionAndBusinessField(): CheckPositionAndBusinessResult {
        // Absent fields keep their null defaults and become empty strings here, so
        // {"position":"X"} gives ("X", "").
        return CheckPositionAndBusinessResult(position ?: "", businessFields ?: "")
    }
}
