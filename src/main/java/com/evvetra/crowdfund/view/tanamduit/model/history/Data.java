package com.evvetra.crowdfund.view.tanamduit.model.history;

import java.io.Serializable;

import jd.c_2;

/**
 * One entry of a transaction history page, filled from JSON by the names given in each c_2
 * annotation; the field names may differ from the JSON keys.
 */
public class Data implements Serializable {

    @c_2("amount")
    private double amount;

    @c_2("nav_value")
    private double navValue;

    /**
     * Kept as the raw string from the payload; no date parsing happens here.
     */
    @c_2("transaction_date")
    private String transactionDate;

    @c_2("transaction_id")
    private String transactionId;

    @c_2("transaction_type")
    private String transactionType;

    @c_2("unit")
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
