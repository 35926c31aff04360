/*
 * Gson wrapper for the gross income list; unlike the other list wrappers here, it carries only
 * total and data, with no limit or offset.
 */
package com.evvetra.crowdfund.view.master.monthlygrossincome.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MonthlyGrossIncome implements Serializable {
    @SerializedName("total")
    public int total;

    @SerializedName("data")
    public List<Data> data;

    public MonthlyGrossIncome() {
    }

    public List getData() {
        return data;
    }
}
