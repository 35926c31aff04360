/*
 * Gson reads a marital-status JSON object into an id and a name, and either can be null.
 */
package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName
data class MaritalStatusResponse(
    @SerializedName("marital_status_id")
    val maritalStatusId: Int? = null,
    @SerializedName("marital_status_name")
    val maritalStatusName: String? = null
)
