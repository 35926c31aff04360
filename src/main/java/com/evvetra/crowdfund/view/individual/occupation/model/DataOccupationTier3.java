/*
 * Gson mapping for a tier 3 occupation: an id and a name under their JSON keys, with setters for
 * both and a getter only for the id.
 */
package com.evvetra.crowdfund.view.individual.occupation.model;

import com.google.gson.annotations.SerializedName;

public class DataOccupationTier3 {
  @SerializedName("occupation_id")
  public int occupation_id;
  
  @SerializedName("occupation_name")
  public String occupation_name;
  
  public int getOccupationId() {
    return this.occupation_id;
  }

  
  public void setOccupationId(int occupation_id) {
    this.occupation_id = occupation_id;
  }
  
  public void setOccupationName(String occupation_name) {
    this.occupation_name = occupation_name;
  }
}
