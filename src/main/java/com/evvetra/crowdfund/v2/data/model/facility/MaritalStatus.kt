/*
 * Gson-mapped marital status id and name, both nullable, passable through Java serialization.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class MaritalStatus(
    @SerializedName("marital_status_id")
    val marital_status_id: Int? = null,

    @SerializedName("marital_status_name")
    val marital_status_name: String? = null
) : Serializable
