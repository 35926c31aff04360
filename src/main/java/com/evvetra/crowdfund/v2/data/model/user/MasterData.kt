/*
 * Carries the ids picked from master lists for province, city, district, village, marital status,
 * occupation, religion and gender, as Gson reads them from JSON; village and district ids are
 * Long, the rest Int.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class MasterData (

  @SerializedName("province_id") val provinceId: Int?  = null,
  @SerializedName("city_id") val cityId: Int?  = null,
  @SerializedName("village_id") val villageId: Long?  = null,
  @SerializedName("district_id") val districtId: Long?  = null,
  @SerializedName("marriage_status_id") val marriage_status_id: Int?  = null,
  @SerializedName("occupation_id") val occupationId: Int?  = null,
  @SerializedName("religion_id") val religionId: Int?  = null,
  @SerializedName("gender_id") val genderId: Int?  = null,

): Serializable {

}
