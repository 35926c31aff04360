/*
 * Tier 2 occupation with a selection flag and an optional list of tier 3 entries. The adapters
 * read both to pick a row's icon.
 */
package com.evvetra.crowdfund.view.individual.occupation.model.occupation;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DataOccupationTier2 implements Serializable {
  @SerializedName("is_selected")
  private Boolean is_selected = false;
  
  @SerializedName("occupation_id")
  private int occupation_id;
  
  @SerializedName("occupation_name")
  private String occupation_name;
  
  @SerializedName("occupation_tier3")
  private List<DataOccupationTier3> occupation_tier3;
  
  public DataOccupationTier2() {}
  
  public DataOccupationTier2(int occupationId, String occupationName, List<DataOccupationTier3> occupation_tier3) {
    this.occupation_id = occupationId;
    this.occupation_name = occupationName;
    this.occupation_tier3 = occupation_tier3;
  }
  
  public Boolean getIsSelected() {
    return this.is_selected;
  }
  
  public int getOccupationId() {
    return this.occupation_id;
  }
  
  public String getOccupationName() {
    return this.occupation_name;
  }
  
  /**
   * Returns the stored list itself. OccupationTier2Adapter shows the sub-list icon for any
   * non-null list, even an empty one, and only a null list lets the selection icon appear.
   */
  public List getOccupationTier3() {
    return this.occupation_tier3;
  }
  
  public void setIsSelected(Boolean is_selected) {
    this.is_selected = is_selected;
  }
  
  public void setOccupationTier3(List occupation_tier3) {
    this.occupation_tier3 = occupation_tier3;
  }
}
