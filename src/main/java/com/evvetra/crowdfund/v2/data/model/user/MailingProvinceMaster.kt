/*
 * Gson-mapped province record for a mailing address, holding its display name and an integer
 * country_id reference.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class MailingProvinceMaster (

  @SerializedName("id") val id: Int?  = null,
  @SerializedName("province_name") val provinceName: String?  = null,
  @SerializedName("country_id") val country_id: Int?  = null

): Serializable {

}
