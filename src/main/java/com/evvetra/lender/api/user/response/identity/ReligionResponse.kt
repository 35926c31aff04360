/*
 * Gson reads a religion JSON object into an id, a name and two code fields, one numeric and one
 * text.
 */
package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName
data class ReligionResponse(
    @SerializedName("religion_id")
    val religionId: Int? = null,
    @SerializedName("religion_name")
    val religionName: String? = null,
    @SerializedName("bni_code")
    val bniCode: Int? = null,
    @SerializedName("bca_code")
    val bcaCode: String? = null
)
