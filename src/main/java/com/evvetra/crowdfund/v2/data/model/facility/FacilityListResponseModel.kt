package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * limit and offset arrive as strings while total is an Int; parse them before doing paging
 * arithmetic.
 */
data class FacilityListResponseModel(
    @c_2("loan_facilities")
    var loan_facilities: List<FacilityDetailResponseModel> = listOf(),
    @c_2("total")
    var total: Int? = null,
    @c_2("limit")
    var limit: String? = null,
    @c_2("offset")
    var offset: String? = null
) : Serializable
