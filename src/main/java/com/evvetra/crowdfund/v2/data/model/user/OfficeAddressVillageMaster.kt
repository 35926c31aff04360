package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Here id is a String, while district_id is Long, the same type as
 * OfficeAddressSubdistrictMaster.id.
 */
data class OfficeAddressVillageMaster(
	@field:c_2("id")
	var id: String? = null,

	@field:c_2("village_name")
	var village_name: String? = null,

	@field:c_2("district_id")
	var district_id: Long? = null
) : Serializable
