package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds only ids; village and district ids are Long while the rest are Int, matching the id types
 * of the master classes above.
 */
data class MasterData (

  @c_2("province_id") val provinceId: Int?  = null,
  @c_2("city_id") val cityId: Int?  = null,
  @c_2("village_id") val villageId: Long?  = null,
  @c_2("district_id") val districtId: Long?  = null,
  @c_2("marriage_status_id") val marriage_status_id: Int?  = null,
  @c_2("occupation_id") val occupationId: Int?  = null,
  @c_2("religion_id") val religionId: Int?  = null,
  @c_2("gender_id") val genderId: Int?  = null,

): Serializable {

}
