/*
 * One installment length option with an id, a name and an enum string, each null when omitted.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import com.google.gson.annotations.SerializedName
data class FacilityInstallmentLengthResponseModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("enum")
    val enum: String? = null
)
