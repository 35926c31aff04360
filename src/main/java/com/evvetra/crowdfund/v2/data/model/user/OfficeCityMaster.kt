package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Here province_id is Int, the same type as OfficeProvinceMaster.id.
 */
data class OfficeCityMaster(
	@field:c_2("id")
	var id: Int? = null,

	@field:c_2("city_name")
	var city_name: String? = null,

	@field:c_2("province_id")
	var province_id: Int? = null
) : Serializable
