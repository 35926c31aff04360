package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same shape as DomicileCityMaster; province_id refers to an Int province id.
 */
data class MailingCityMaster (

  @c_2("id") val id: Int?  = null,
  @c_2("city_name") val cityName: String?  = null,
  @c_2("province_id") val province_id: Int?  = null

): Serializable {

}
