/*
 * Maps the JSON "data" array to a list of Data entries. getData returns null rather than an empty
 * list when the key is absent.
 */
package com.evvetra.crowdfund.view.portofolio.model.tanamduitonprocess;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PortofolioTanamDuitOnProcess implements Serializable{
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
