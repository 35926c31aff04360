package com.evvetra.crowdfund.v2.data.model.facility

import com.google.gson.annotations.SerializedName as c_2

/**
 * Not Serializable, unlike its siblings; all fields are optional and read-only.
 */
data class FacilityTypeOfCollateral(
    @c_2("id")
    val id: Int? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("enum")
    val enum: String? = null,
)
