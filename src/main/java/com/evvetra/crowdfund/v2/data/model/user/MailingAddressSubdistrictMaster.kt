package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * The id here is Long, and city_id refers to an Int city id.
 */
data class MailingAddressSubdistrictMaster (

  @c_2("id") val id: Long?  = null,
  @c_2("district_name") val districtName: String?  = null,
  @c_2("city_id") val city_id: Int?  = null

): Serializable {

}
