package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * This has the same fields and types as OfficeProvinceMaster. Keep them aligned if either one
 * changes.
 */
data class ProvinceMaster(
    @field:c_2("id")
    var id: Int? = null,

    @field:c_2("province_name")
    var province_name: String? = null,

    @field:c_2("country_id")
    var country_id: Int? = null
) : Serializable
