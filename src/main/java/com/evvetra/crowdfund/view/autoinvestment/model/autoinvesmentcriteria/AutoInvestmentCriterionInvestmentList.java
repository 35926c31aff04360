/*
 * Paged Gson envelope: data holds the Data entries, and total, offset and limit describe the page.
 * Only getData is exposed, and it returns null when data is absent.
 */
package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentcriteria;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AutoInvestmentCriterionInvestmentList implements Serializable {
    @SerializedName("data")
    private List<Data> data;
    @SerializedName("total")
    private int total;
    @SerializedName("offset")
    private int offset;
    @SerializedName("limit")
    private int limit;

    public List<Data> getData() {
        return data;
    }
}
