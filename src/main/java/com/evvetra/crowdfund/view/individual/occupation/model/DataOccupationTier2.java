/*
 * Gson mapping for a tier 2 occupation, with public fields named after the JSON keys. Unlike the
 * class of the same name in the occupation package below, occupation_tier3 holds one object, so
 * Gson expects a JSON object under that key rather than an array.
 */
package com.evvetra.crowdfund.view.individual.occupation.model;

import com.google.gson.annotations.SerializedName;

public class DataOccupationTier2 {
  @SerializedName("occupation_id")
  public int occupation_id;
  
  @SerializedName("occupation_name")
  public String occupation_name;
  
  @SerializedName("occupation_tier3")
  public DataOccupationTier3 occupation_tier3;
  
  public int getOccupationId() {
    return this.occupation_id;
  }
  
  public DataOccupationTier3 getOccupationTier3() {
    return this.occupation_tier3;
  }
  
  public void setOccupationId(int occupation_id) {
    this.occupation_id = occupation_id;
  }
  
  public void setOccupationName(String occupation_name) {
    this.occupation_name = occupation_name;
  }
  
  public void setOccupationTier3(DataOccupationTier3 occupation_tier3) {
    this.occupation_tier3 = occupation_tier3;
  }
}
