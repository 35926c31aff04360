/*
 * Gson-mapped city record for a mailing address, tied to a province by its integer province_id
 * field.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class MailingCityMaster (

  @SerializedName("id") val id: Int?  = null,
  @SerializedName("city_name") val cityName: String?  = null,
  @SerializedName("province_id") val province_id: Int?  = null

): Serializable {

}
