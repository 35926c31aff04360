/*
 * Gson-mapped city record for a domicile address, linked to its province through the integer
 * province_id field.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class DomicileCityMaster (

  @SerializedName("id") val id: Int?  = null,
  @SerializedName("city_name") val cityName: String?  = null,
  @SerializedName("province_id") val province_id: Int?  = null

): Serializable {

}
