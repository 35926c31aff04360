/*
 * Gson mapping for a position and business field record that carries tier 2 and tier 3 occupation
 * ids. Only business_fields and position have getters, and the other public fields are read
 * directly.
 */
package com.evvetra.crowdfund.view.individual.occupation.model;

import com.google.gson.annotations.SerializedName;

public class PositionBusinessFieldResponse {
	@SerializedName("bca_code")
	public int bca_code;

	@SerializedName("business_fields")
	public String business_fields;

	@SerializedName("id")
	public int id;

	@SerializedName("occupation_tier2_id")
	public int occupation_tier2_id;

	@SerializedName("occupation_tier3_id")
	public int occupation_tier3_id;

	@SerializedName("position")
	public String position;

	public String getBusinessFields() {
		return business_fields;
	}

	public String getPosition() {
		return position;
	}
}
