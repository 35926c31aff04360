/*
 * Three mutual-fund totals (amount on process, total gain, total value) read from one JSON object.
 * There are no setters, so each value comes only from Gson and stays 0.0 when its key is missing.
 */
package com.evvetra.crowdfund.view.portofolio.model.tanamduitsummary;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class PortofolioTanamDuitSummary implements Serializable {
    @SerializedName("mutualfund_onprocess_amount")
    private double mutualFundOnProcessAmount;
    @SerializedName("mutualfund_total_gain")
    private double mutualFundTotalGain;
    @SerializedName("mutualfund_total_value")
    private double mutualFundTotalValue;

    public final double getMutualFundOnProcessAmount() {
        return this.mutualFundOnProcessAmount;
    }

    public final double getMutualFundTotalGain() {
        return this.mutualFundTotalGain;
    }

    public final double getMutualFundTotalValue() {
        return this.mutualFundTotalValue;
    }
}
