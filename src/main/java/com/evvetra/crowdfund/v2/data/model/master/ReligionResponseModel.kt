/*
 * Holds ReligionData entries with the response's total, offset and limit; data starts empty, not
 * null, when omitted from the constructor.
 */
package com.evvetra.crowdfund.v2.data.model.master

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ReligionResponseModel(
  @SerializedName("total")
  val total: Int? = null,
  @SerializedName("offset")
  val offset: Int? = null,
  @SerializedName("limit")
  val limit: Int? = null,
  @SerializedName("data")
  var data: List<ReligionData> = emptyList()
) : Serializable
