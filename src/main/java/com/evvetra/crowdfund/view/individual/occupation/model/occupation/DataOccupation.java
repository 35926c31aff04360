/*
 * Top-tier occupation with its code fields, a selection flag and its list of tier 2 entries,
 * filled by Gson or built by hand. It is Serializable, and so are the tier 2 and tier 3 classes it
 * nests, so the tree can go through Java serialization as long as the lists used are serializable
 * too.
 */
package com.evvetra.crowdfund.view.individual.occupation.model.occupation;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DataOccupation implements Serializable {

	@SerializedName("bca_code")
	private int bca_code;

	@SerializedName("bni_code")
	private String bni_code;

	@SerializedName("tanamduit_code")
	private String tanamduit_code;

	@SerializedName("is_selected")
	private boolean is_selected = false;

	@SerializedName("occupation_id")
	private int occupation_id;

	@SerializedName("occupation_name")
	private String occupation_name;

	@SerializedName("occupation_tier2")
	private List<DataOccupationTier2> occupation_tier2;

	public DataOccupation(int occupationId, String occupationName,
			List<DataOccupationTier2> occupation_tier2) {
		occupation_id = occupationId;
		occupation_name = occupationName;
		this.occupation_tier2 = occupation_tier2;
	}

	/**
	 * Gson calls this constructor, so is_selected starts false when the key is absent.
	 */
	public DataOccupation() {
	}

	public int getBcaCode() {
		return this.bca_code;
	}

	public String getBniCode() {
		return this.bni_code;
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

	public List getOccupationTier2() {
		return occupation_tier2;
	}

	public String getTanamduitCode() {
		return this.tanamduit_code;
	}

	public void setIsSelected(Boolean is_selected) {
		this.is_selected = is_selected;
	}

	public void setOccupationTier2(List occupation_tier2) {
		this.occupation_tier2 = occupation_tier2;
	}
}
