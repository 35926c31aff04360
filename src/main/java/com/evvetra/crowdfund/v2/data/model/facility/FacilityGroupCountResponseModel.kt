/*
 * Holds per-group facility counts; end defaults to 0 when absent, while effective and submission
 * default to null.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class FacilityGroupCountResponseModel(
    @SerializedName("effective")
    val effective: Int? = null,
    @SerializedName("submission")
    val submission: Int? = null,
    @SerializedName("end")
    val end: Int? = 0
) : Serializable
