package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class VillageMaster(
    @SerializedName("id") val id: String? = null,
    @SerializedName("village_name") private val village_name: String? = null,
    @SerializedName("district_id") private val district_id: Long? = null
) : Serializable {
    fun getVillageName(): String? = village_name
}
