/*
 * Gson model for a paged response listing employee loan debitors, with the page limit and offset
 * kept as strings, the total count, the total approved loan amount, and the list of Data entries.
 */
package com.evvetra.crowdfund.view.campaign.detail.model.emloyeeloanlistdebitor;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CampaignEmployeeLoanListDebitor implements Serializable {
    @SerializedName("limit")
    private String limit;

    @SerializedName("offset")
    private String offset;

    @SerializedName("total")
    private int total;

    @SerializedName("total_loan_amount_approved")
    private long total_loan_amount_approved;

    @SerializedName("data")
    private List<Data> data;

    /**
     * Returns the deserialized list as a raw List, so callers get elements as Object and must cast
     * them to Data; it is null when the JSON had no data key, because Gson leaves absent fields
     * unset.
     */
    public List getData() {
        return data;
    }
}
