/*
 * Has the same three fields and JSON keys as ProvinceMaster but is a separate class, so data class
 * equals never matches the two.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class OfficeProvinceMaster(
	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("province_name")
	var province_name: String? = null,

	@field:SerializedName("country_id")
	var country_id: Int? = null
) : Serializable
