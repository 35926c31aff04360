/*
 * Gson model of one transfer fee entry: an id, key and name, the fee, and the minimum and maximum
 * amounts it covers, all read-only once parsed.
 */
package com.evvetra.crowdfund.view.wallet.model.transferfee;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TransferFee implements Serializable {

        /**
         * The fee and both amount bounds are boxed Doubles, so they are null when their keys are
         * absent; callers must check before unboxing, while id falls back to 0.
         */
        @SerializedName("fee")
    private Double fee;
    @SerializedName("id")
    private int id;
    @SerializedName("key")
    private String key;
    @SerializedName("max_amount")
    private Double maxAmount;
    @SerializedName("min_amount")
    private Double minAmount;
    @SerializedName("name")
    private String name;

    public Double getFee() {
        return fee;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public Double getMaxAmount() {
        return maxAmount;
    }

    public Double getMinAmount() {
        return minAmount;
    }

    public String getName() {
        return name;
    }
}
