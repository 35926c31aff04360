/*
 * One religion entry parsed by Gson, used as an element of ReligionResponseModel's data list.
 */
package com.evvetra.crowdfund.v2.data.model.master

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ReligionData(
  @SerializedName("religion_id")
  var religion_id: Int? = null,
    @SerializedName("religion_name")
  var religion_name: String? = null
) : Serializable
