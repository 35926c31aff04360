/*
 * One page of facility details plus a total; limit and offset are strings, and loan_facilities
 * defaults to an empty list, not null.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class FacilityListResponseModel(
    @SerializedName("loan_facilities")
    var loan_facilities: List<FacilityDetailResponseModel> = listOf(),
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("limit")
    var limit: String? = null,
    @SerializedName("offset")
    var offset: String? = null
) : Serializable
