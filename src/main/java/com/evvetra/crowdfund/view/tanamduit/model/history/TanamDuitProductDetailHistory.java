/*
 * One page of transaction history read by Gson: the entry list plus the page number, page size and
 * total count.
 */
package com.evvetra.crowdfund.view.tanamduit.model.history;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TanamDuitProductDetailHistory implements Serializable {

    @SerializedName("data")
    private List<Data> data;

    @SerializedName("page")
    private int page;

    @SerializedName("per_page")
    private int per_page;

    @SerializedName("total")
    private int total;

    /**
     * Returns the stored list itself, typed raw; its elements are history Data entries.
     */
    public List getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
