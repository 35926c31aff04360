package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike the other masters, id is a String, while district_id is a Long matching the subdistrict
 * id.
 */
data class MailingAddressVillageMaster (

  @c_2("id") val id: String?  = null,
  @c_2("village_name") val villageName: String?  = null,
  @c_2("district_id") val district_id: Long?  = null

): Serializable {

}
