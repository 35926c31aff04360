/*
 * Gson mapping for a single occupation record: its id and name, three code fields and one nested
 * tier 2 entry from the model package. With no constructor declared, fields whose keys are missing
 * keep Java defaults, 0 for the ints and null for the rest.
 */
package com.evvetra.crowdfund.view.individual.occupation.model;

import com.google.gson.annotations.SerializedName;

public class OccupationResult {
	/**
	 * bca_code is an int while bni_code and tanamduit_code are strings, so the JSON value under
	 * bca_code has to parse as an int.
	 */
	@SerializedName("bca_code")
	public int bca_code;

	@SerializedName("bni_code")
	public String bni_code;

	@SerializedName("occupation_id")
	public int occupation_id;

	@SerializedName("occupation_name")
	public String occupation_name;

	@SerializedName("occupation_tier2")
	public DataOccupationTier2 occupation_tier2;

	@SerializedName("tanamduit_code")
	public String tanamduit_code;

	public int getBcaCode() {
		return bca_code;
	}

	public int getOccupationId() {
		return occupation_id;
	}

	public String getOccupationName() {
		return occupation_name;
	}

	public DataOccupationTier2 getOccupationTier2() {
		return occupation_tier2;
	}

	public String getTanamduitCode() {
		return tanamduit_code;
	}

	public void setBcaCode(int bca_code) {
		this.bca_code = bca_code;
	}

	public void setOccupationId(int occupation_id) {
		this.occupation_id = occupation_id;
	}

	public void setOccupationName(String occupation_name) {
		this.occupation_name = occupation_name;
	}

	public void setOccupationTier2(DataOccupationTier2 occupation_tier2) {
		this.occupation_tier2 = occupation_tier2;
	}

	public void setTanamduitCode(String tanamduit_code) {
		this.tanamduit_code = tanamduit_code;
	}
}
