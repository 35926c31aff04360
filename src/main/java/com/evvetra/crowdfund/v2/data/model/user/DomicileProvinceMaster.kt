/*
 * Gson-mapped province record for a domicile address: a display name plus a country_id reference,
 * and any field may be null.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class DomicileProvinceMaster (

  @SerializedName("id") val id: Int?  = null,
  @SerializedName("province_name") val provinceName: String?  = null,
  @SerializedName("country_id") val country_id: Int?  = null

): Serializable {

}
