/*
 * Paged Gson wrapper whose data list holds model Data entries next to total, limit and offset;
 * Data is Serializable too, so the whole object can be Java-serialized.
 */
package com.evvetra.crowdfund.view.master.dorvotra.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DorvoTra implements Serializable {

    @SerializedName("total")
    public int total;

    @SerializedName("limit")
    public int limit;

    @SerializedName("offset")
    public int offset;

    @SerializedName("data")
    public List<Data> data;

    public DorvoTra() {
    }

    /**
     * Returns the field itself, not a copy, as a raw List; it is null if the response had no data
     * key.
     */
    public List getData() {
        return data;
    }

}
