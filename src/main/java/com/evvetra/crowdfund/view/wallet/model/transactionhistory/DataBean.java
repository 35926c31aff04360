/*
 * Gson model of one transaction-history row. Gson reads it from the data array of
 * WalletTransactionHistory, and it exposes code, type, status, date and amounts through read-only
 * getters.
 */
package com.evvetra.crowdfund.view.wallet.model.transactionhistory;

import com.google.gson.annotations.SerializedName;

public class DataBean {

    @SerializedName("transaction_code")
    private String transaction_code;
    @SerializedName("transaction_type")
    private String transaction_type;
    @SerializedName("transaction_balance")
    private double transaction_balance;
    @SerializedName("status")
    private String status;
    @SerializedName("date")
    private String date;
    @SerializedName("amount")
    private double amount;

    public double getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the balance sent with the row; nothing here computes it from amounts.
     */
    public double getTransactionBalance() {
        return transaction_balance;
    }

    public String getTransactionCode() {
        return transaction_code;
    }

    public String getTransactionType() {
        return transaction_type;
    }
}
