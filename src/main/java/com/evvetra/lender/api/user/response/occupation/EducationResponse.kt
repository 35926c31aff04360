/*
 * Gson model for one education JSON entry; keys absent from the JSON leave their fields null.
 */
package com.evvetra.lender.api.user.response.occupation

import com.google.gson.annotations.SerializedName

data class EducationResponse(
    @SerializedName("education_id")
    val educationId: Int? = null,
    @SerializedName("education_name")
    val educationName: String? = null
)
