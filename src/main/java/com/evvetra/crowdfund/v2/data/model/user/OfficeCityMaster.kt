/*
 * Maps a JSON object for a city. Here province_id is an Int, the same type as the id of
 * OfficeProvinceMaster.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class OfficeCityMaster(
	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("city_name")
	var city_name: String? = null,

	@field:SerializedName("province_id")
	var province_id: Int? = null
) : Serializable
