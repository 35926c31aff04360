/*
 * Gson fills this from JSON "name" and "value" keys; missing keys stay null.
 */
package com.evvetra.crowdfund.v2.data.model.master

import com.google.gson.annotations.SerializedName

data class MailingTypeResponseModel(
  @SerializedName("name")
  var name: String? = null,
  @SerializedName("value")
  var value: String? = null
)
