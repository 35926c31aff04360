/*
 * Gson model of one portfolio fund transfer: campaign name, principal, interest and fine amounts,
 * the total transferred, a transaction code and date, and a nested TransactionStatus. Final
 * getters expose the amounts, campaign name and date.
 */
package com.evvetra.crowdfund.view.wallet.model.transferfund;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class WalletPortfolioTransferFund implements Serializable {

    @SerializedName("campaign_name")
    private String campaign_name;

    @SerializedName("fine_amount")
    private double fine_amount;

    @SerializedName("interest_amount")
    private double interest_amount;

    @SerializedName("principal_amount")
    private double principal_amount;

    /**
     * The total is taken as sent; the model never adds principal, interest and fine together, so
     * the two can differ.
     */
    @SerializedName("total_transferred_amount")
    private double total_transferred_amount;

    @SerializedName("transaction_code")
    private String transaction_code;

    @SerializedName("transaction_date")
    private String transaction_date;

    /**
     * Parsed from a nested JSON object with name and value keys rather than a plain string.
     */
    @SerializedName("transaction_status")
    private TransactionStatus transaction_status;

    public final String getCampaignName() {
        return this.campaign_name;
    }

    public final double getFineAmount() {
        return this.fine_amount;
    }

    public final double getInterestAmount() {
        return this.interest_amount;
    }

    public final double getPrincipalAmount() {
        return this.principal_amount;
    }

    public final double getTotalTransferredAmount() {
        return this.total_transferred_amount;
    }

    /**
     * The date is returned as the raw string from the JSON, with no parsing.
     */
    public final String getTransactionDate() {
        return this.transaction_date;
    }
}
