/*
 * Paged Gson envelope whose data array holds AutoinvestCriteria summaries, with total, offset and
 * limit describing the page. Only the list has a getter, and it returns null when data is missing.
 */
package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentlist;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AutoInvestmentList implements Serializable {
    @SerializedName("data")
    private List<AutoinvestCriteria> autoinvestCriteria;
    @SerializedName("total")
    private int total;
    @SerializedName("offset")
    private int offset;
    @SerializedName("limit")
    private int limit;

    public List<AutoinvestCriteria> getAutoinvestCriteria() {
        return autoinvestCriteria;
    }
}
