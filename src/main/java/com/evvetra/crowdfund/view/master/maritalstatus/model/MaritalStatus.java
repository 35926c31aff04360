/*
 * Wraps one page of marital status options: the Data list under "data" plus public total, limit
 * and offset numbers that Gson fills alongside it.
 */
package com.evvetra.crowdfund.view.master.maritalstatus.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MaritalStatus implements Serializable {
    @SerializedName("data")
    public List<Data> data;

    @SerializedName("total")
    public int total;

    @SerializedName("limit")
    public int limit;

    @SerializedName("offset")
    public int offset;
    

    public List<Data> getData() {
        return data;
    }

}
