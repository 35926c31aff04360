/*
 * One facility menu entry with an Int icon and its requirements, read from the camelCase
 * listFacilityRequirement key and null when missing.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class FacilityMenuResponseModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("menu_name")
    val menu_name: String? = null,
    @SerializedName("menu_icon")
    val menu_icon: Int? = null,
    @SerializedName("listFacilityRequirement")
    val listFacilityRequirement: List<FacilityRequirement>? = null
) : Serializable
