/*
 * Gson-mapped education id and name, both nullable, passable through Java serialization.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class LastEducation(
    @SerializedName("education_id")
    val education_id: Int? = null,

    @SerializedName("education_name")
    val education_name: String? = null
) : Serializable
