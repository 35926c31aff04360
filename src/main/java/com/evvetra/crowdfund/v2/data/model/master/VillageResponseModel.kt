/*
 * Gson-parsed village record; id is a String while district_id is a Long, and created and modified
 * stay unparsed strings.
 */
package com.evvetra.crowdfund.v2.data.model.master

import com.google.gson.annotations.SerializedName

data class VillageResponseModel(
  @SerializedName("id")
  val id: String? = null,
  @SerializedName("village_name")
  val village_name: String? = null,
  @SerializedName("district_id")
  val district_id: Long? = null,
  @SerializedName("created")
  val created: String? = null,
  @SerializedName("modified")
  val modified: String? = null
)
