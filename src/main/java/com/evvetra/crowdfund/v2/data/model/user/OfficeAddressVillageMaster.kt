/*
 * Maps a JSON object for a village. Its own id is a String, while district_id is a Long, the same
 * type as OfficeAddressSubdistrictMaster.id.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class OfficeAddressVillageMaster(
	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("village_name")
	var village_name: String? = null,

	@field:SerializedName("district_id")
	var district_id: Long? = null
) : Serializable
