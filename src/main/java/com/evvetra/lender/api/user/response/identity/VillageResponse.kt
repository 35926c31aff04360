/*
 * Gson reads a village JSON object whose own id is text while its district id is numeric, and
 * leaves absent keys null.
 */
package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName
data class VillageResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("village_name")
    val villageName: String? = null,
    @SerializedName("district_id")
    val districtId: Int? = null
)
