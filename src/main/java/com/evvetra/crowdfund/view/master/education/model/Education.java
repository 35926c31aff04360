/*
 * Wraps one page of education options: the Data list under "data" plus public total, limit and
 * offset numbers, all filled by Gson.
 */
package com.evvetra.crowdfund.view.master.education.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Education implements Serializable {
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
