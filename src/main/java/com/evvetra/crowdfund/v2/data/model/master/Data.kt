/*
 * Holds one education option, an id and a name, as one item of the data list in
 * EducationResponseModel.
 */
package com.evvetra.crowdfund.v2.data.model.master

import java.io.Serializable
import com.google.gson.annotations.SerializedName
data class Data(
    @SerializedName("education_id")
    val education_id: Int? = null,
    @SerializedName("education_name")
    val education_name: String? = null
) : Serializable
