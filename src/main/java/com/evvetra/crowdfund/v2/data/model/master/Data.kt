package com.evvetra.crowdfund.v2.data.model.master

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Element of EducationResponseModel.data; both fields default to null when absent.
 */
data class Data(
    @JsonName("education_id")
    val education_id: Int? = null,
    @JsonName("education_name")
    val education_name: String? = null
)
