/*
 * Read-only Gson model for the lowest lending cost figures, matching HighestLending field for
 * field but declared final, with long amounts and a string fee percentage.
 */
package com.evvetra.crowdfund.view.about.model.statistic;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LowestLending implements Serializable {
    @SerializedName("lending_cost_received")
    private long lendingCostReceived;
    @SerializedName("lending_cost_returned")
    private long lendingCostReturned;
    @SerializedName("percentage_total_fee_perday")
    private String percentageTotalFeePerday;
    /**
     * Long amounts; a missing key leaves 0, which cannot be told apart from a real zero.
     */
    @SerializedName("total_fee")
    private long totalFee;

    public final long getLendingCostReceived() {
        return this.lendingCostReceived;
    }

    public final long getLendingCostReturned() {
        return this.lendingCostReturned;
    }

    public final String getPercentageTotalFeePerday() {
        return this.percentageTotalFeePerday;
    }

    public final long getTotalFee() {
        return this.totalFee;
    }
}
