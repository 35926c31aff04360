/*
 * Gson-parsed province record; absent JSON keys leave fields null.
 */
package com.evvetra.crowdfund.v2.data.model.master

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable, so Java serialization can write and read instances.
 */
data class ProvinceResponseModel(
  @SerializedName("id")
  val id: Int? = null,
  @SerializedName("province_name")
  val province_name: String? = null,
  @SerializedName("country_id")
  val country_id: Int? = null
) : Serializable
