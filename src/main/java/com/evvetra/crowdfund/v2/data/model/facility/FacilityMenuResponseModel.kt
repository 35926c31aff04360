package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * menu_icon is an Int, so it is read as a numeric value rather than a name or path.
 */
data class FacilityMenuResponseModel(
    @c_2("id")
    val id: Int? = null,
    @c_2("menu_name")
    val menu_name: String? = null,
    @c_2("menu_icon")
    val menu_icon: Int? = null,
    @c_2("listFacilityRequirement")
    val listFacilityRequirement: List<FacilityRequirement>? = null
) : Serializable
