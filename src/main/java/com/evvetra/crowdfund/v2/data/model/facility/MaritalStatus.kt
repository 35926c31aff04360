package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields nullable and read-only; data class gives value equality.
 */
data class MaritalStatus(
    @c_2("marital_status_id")
    val marital_status_id: Int? = null,

    @c_2("marital_status_name")
    val marital_status_name: String? = null
) : Serializable
