package com.evvetra.crowdfund.view.individual.occupation.model;

import json.JsonKey;

/**
 * Only business_fields and position have getters. The id fields are reachable only through the
 * public fields.
 */
public class PositionBusinessFieldResponse {
	@JsonKey("bca_code")
	public int bca_code;

	@JsonKey("business_fields")
	public String business_fields;

	@JsonKey("id")
	public int id;

	@JsonKey("occupation_tier2_id")
	public int occupation_tier2_id;

	@JsonKey("occupation_tier3_id")
	public int occupation_tier3_id;

	@JsonKey("position")
	public String position;

	public String getBusinessFields() {
		return business_fields;
	}

	public String getPosition() {
		return position;
	}
}
