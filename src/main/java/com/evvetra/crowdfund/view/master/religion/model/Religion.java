/*
 * Paged Gson wrapper for religion options, shaped like DorvoTra: total, limit, offset and a data
 * list of this package's Data.
 */
package com.evvetra.crowdfund.view.master.religion.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Religion implements Serializable {

    @SerializedName("total")
    public int total;

    @SerializedName("limit")
    public int limit;

    @SerializedName("offset")
    public int offset;

    @SerializedName("data")
    public List<Data> data;

    public Religion() {
    }

    /**
     * Raw List, so its elements must be cast to Data.
     */
    public List getData() {
        return data;
    }
}
