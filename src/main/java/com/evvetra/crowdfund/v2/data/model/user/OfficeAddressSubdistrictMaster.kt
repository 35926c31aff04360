package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Here id is Long, while city_id is Int, the same type as OfficeCityMaster.id.
 */
data class OfficeAddressSubdistrictMaster(
	@field:c_2("id")
	var id: Long? = null,

	@field:c_2("district_name")
	var district_name: String? = null,

	@field:c_2("city_id")
	var city_id: Int? = null
) : Serializable
