package com.evvetra.crowdfund.v2.data.model.facility

import com.google.gson.annotations.SerializedName as c_2

/**
 * The enum field is a plain string, not mapped to a Kotlin enum, so unknown values pass through.
 */
data class FacilityInstallmentLengthResponseModel(
    @c_2("id")
    val id: Int? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("enum")
    val enum: String? = null
)
