/*
 * Gson-mapped subdistrict record whose id is a Long, linked to its parent city through the integer
 * city_id.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class MailingAddressSubdistrictMaster (

  @SerializedName("id") val id: Long?  = null,
  @SerializedName("district_name") val districtName: String?  = null,
  @SerializedName("city_id") val city_id: Int?  = null

): Serializable {

}
