/*
 * A name and value pair that Gson reads from a campaign's installment_length_unit object.
 */
package com.evvetra.crowdfund.v2.data.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InstallmentLengthUnit(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null,
    ) : Serializable
