package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same shape as DomicileProvinceMaster, with every field nullable.
 */
data class MailingProvinceMaster (

  @c_2("id") val id: Int?  = null,
  @c_2("province_name") val provinceName: String?  = null,
  @c_2("country_id") val country_id: Int?  = null

): Serializable {

}
