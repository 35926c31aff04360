/*
 * Gson wrapper for a page of calendar events; only the data list has a getter, while limit, offset
 * and total are parsed but kept private, with limit and offset held as strings.
 */
package com.evvetra.crowdfund.view.about.model.calender;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EventCalendar implements Serializable {
    @SerializedName("data")
    private List<Data> data;
    @SerializedName("limit")
    private String limit;
    @SerializedName("offset")
    private String offset;
    @SerializedName("total")
    private int total;

    public List getData() {
        return this.data;
    }
}
