/*
 * Maps a JSON object with id, district_name and city_id. Here city_id is an Int, the same type as
 * OfficeCityMaster.id.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class OfficeAddressSubdistrictMaster(
	@field:SerializedName("id")
	var id: Long? = null,

	@field:SerializedName("district_name")
	var district_name: String? = null,

	@field:SerializedName("city_id")
	var city_id: Int? = null
) : Serializable
