package com.evvetra.crowdfund.v3.app.api.occupation.response

import app.checkresult.CheckPositionAndBusinessResult
import com.google.gson.annotations.SerializedName as c_2

data class CheckPositionAndBusinessFieldResponse(
    @c_2(value = "position")
    private var position: String? = null,
    @c_2(value = "business_fields")
    private var businessFields: String? = null
) {
    fun toPositionAndBusinessField(): CheckPositionAndBusinessResult {
        // Missing values become empty strings, so the result never holds null.
        return CheckPositionAndBusinessResult(position ?: "", businessFields ?: "")
    }
}
