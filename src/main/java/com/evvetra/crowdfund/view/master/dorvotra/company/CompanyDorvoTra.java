/*
 * Gson target for a paged company list: total, limit and offset come from the JSON keys of the
 * same names, and data holds this package's Data entries.
 */
package com.evvetra.crowdfund.view.master.dorvotra.company;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CompanyDorvoTra {

    @SerializedName("total")
    public int total;

    @SerializedName("limit")
    public int limit;

    @SerializedName("offset")
    public int offset;

    @SerializedName("data")
    public List<Data> data;

    public CompanyDorvoTra() {
    }

    /**
     * Returns the field itself as a raw List, so each element must be cast to Data.
     */
    public List getData() {
        return data;
    }
}
