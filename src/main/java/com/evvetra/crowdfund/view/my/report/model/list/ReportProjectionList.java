/*
 * Gson model of a paged report list whose entries are Data items. Only the entry list has a
 * getter, and it returns null when the JSON has no data key.
 */
package com.evvetra.crowdfund.view.my.report.model.list;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReportProjectionList implements Serializable {
    @SerializedName("data")
    private List<Data> data;
    @SerializedName("limit")
    private String limit;
    @SerializedName("offset")
    private String offset;
    @SerializedName("total")
    private int total;

    public List<Data> getData() {
        return this.data;
    }
}
