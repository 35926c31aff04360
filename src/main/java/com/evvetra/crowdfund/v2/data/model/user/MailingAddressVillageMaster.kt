/*
 * Gson-mapped village record with a String id, whose Long district_id matches the type of the
 * subdistrict record's id.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class MailingAddressVillageMaster (

  @SerializedName("id") val id: String?  = null,
  @SerializedName("village_name") val villageName: String?  = null,
  @SerializedName("district_id") val district_id: Long?  = null

): Serializable {

}
