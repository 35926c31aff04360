/*
 * Tier 3 occupation, the last level, holding only an id, a name and a selection flag.
 */
package com.evvetra.crowdfund.view.individual.occupation.model.occupation;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DataOccupationTier3 implements Serializable {
	@SerializedName("is_selected")
	private Boolean is_selected = false;

	@SerializedName("occupation_id")
	private int occupation_id;

	@SerializedName("occupation_name")
	private String occupation_name;

	public DataOccupationTier3(int occupationId, String occupationName) {
		occupation_id = occupationId;
		occupation_name = occupationName;
	}

	public DataOccupationTier3() {
	}

	public Boolean getIsSelected() {
		return is_selected;
	}

	public int getOccupationId() {
		return occupation_id;
	}

	public String getOccupationName() {
		return occupation_name;
	}

	public void setIsSelected(Boolean is_selected) {
		this.is_selected = is_selected;
	}
}
