package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * end defaults to 0 while effective and submission default to null, so a missing end reads as
 * zero.
 */
data class FacilityGroupCountResponseModel(
    @c_2("effective")
    val effective: Int? = null,
    @c_2("submission")
    val submission: Int? = null,
    @c_2("end")
    val end: Int? = 0
) : Serializable
