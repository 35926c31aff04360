/*
 * Wraps the list of top-tier occupations found under the JSON key data, and is Serializable so the
 * whole tree can be serialized as one object.
 */
package com.evvetra.crowdfund.view.individual.occupation.model.occupation;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Occupation implements Serializable {
  @SerializedName("data")
  private List<DataOccupation> data;
  
  public Occupation(List<DataOccupation> data) {
    this.data = data;
  }
  
  public List getData() {
    return this.data;
  }
  
  public void setData(List data) {
    this.data = data;
  }
}
