package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable with null defaults; province_id in city records refers to this id.
 */
data class DomicileProvinceMaster (

  @c_2("id") val id: Int?  = null,
  @c_2("province_name") val provinceName: String?  = null,
  @c_2("country_id") val country_id: Int?  = null

): Serializable {

}
