/*
 * Gson model for the highest lending cost figures, read-only through getters; amounts are longs
 * and the per-day fee percentage arrives as a string.
 */
package com.evvetra.crowdfund.view.about.model.statistic;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HighestLending implements Serializable {
    @SerializedName("lending_cost_received")
    private long lendingCostReceived;
    @SerializedName("lending_cost_returned")
    private long lendingCostReturned;
    /**
     * Left as text, so any numeric parsing or formatting falls to the caller; null if the key is
     * absent.
     */
    @SerializedName("percentage_total_fee_perday")
    private String percentageTotalFeePerday;
    @SerializedName("total_fee")
    private long totalFee;

    public long getLendingCostReceived() {
        return this.lendingCostReceived;
    }

    public long getLendingCostReturned() {
        return this.lendingCostReturned;
    }

    public String getPercentageTotalFeePerday() {
        return this.percentageTotalFeePerday;
    }

    public long getTotalFee() {
        return this.totalFee;
    }
}
