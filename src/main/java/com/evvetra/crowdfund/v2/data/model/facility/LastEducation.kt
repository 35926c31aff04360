package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields nullable and read-only; data class gives value equality.
 */
data class LastEducation(
    @c_2("education_id")
    val education_id: Int? = null,

    @c_2("education_name")
    val education_name: String? = null
) : Serializable
