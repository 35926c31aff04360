package com.evvetra.crowdfund.view.tanamduit.model.history;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a transaction history page, filled from JSON by the names given in each SerializedName
 * annotation; the field names may differ from the JSON keys.
 */
public class Data implements Serializable {

    @SerializedName("amount")
    private double amount;

    @SerializedName("nav_value")
    private double navValue;

    /**
     * Kept as the raw string from the payload; no date parsing happens here.
     */
    @SerializedName("transaction_date")
    private String transactionDate;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("transaction_type")
    private String transactionType;

    @SerializedName("unit")
    private double unit;

    public double getAmount() {
        return amount;
    }

    public double getNavValue() {
        return navValue;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public double getUnit() {
        return unit;
    }
}
