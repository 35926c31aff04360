/*
 * Gson-mapped id, name and enum string of a collateral type, all nullable.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import com.google.gson.annotations.SerializedName
data class FacilityTypeOfCollateral(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("enum")
    val enum: String? = null,
)
