/*
 * Gson model of one campaign payout to the user: principal, interest, fine and commission amounts,
 * gross and net payout, tax, date, transaction code and a nested WalletUserPayoutStatus, read
 * through final getters.
 */
package com.evvetra.crowdfund.view.wallet.model.userpayout;

import com.evvetra.crowdfund.view.wallet.model.payoutstatus.WalletUserPayoutStatus;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class WalletUserPayout implements Serializable {

    /**
     * Net payout and tax are boxed Doubles and stay null when their keys are absent, unlike the
     * double fields below, which default to 0.0.
     */
    @SerializedName("payout_amount_nett")
    private Double payoutAmountNett;
    @SerializedName("tax")
    private Double tax;

    @SerializedName("campaign_name")
    private String campaign_name;

    @SerializedName("commission_amount")
    private double commission_amount;

    @SerializedName("fine_amount")
    private double fine_amount;

    @SerializedName("interest_amount")
    private double interest_amount;

    /**
     * Gross and net payout come from separate keys; nothing here derives one from the other or
     * from tax and commission.
     */
    @SerializedName("payout_amount")
    private double payout_amount;

    @SerializedName("payout_date")
    private String payout_date;

    @SerializedName("payout_status")
    private WalletUserPayoutStatus payout_status;

    @SerializedName("principal_amount")
    private double principal_amount;

    @SerializedName("transaction_code")
    private String transaction_code;

    public final String getCampaignName() {
        return campaign_name;
    }

    public final double getCommissionAmount() {
        return commission_amount;
    }

    public final double getFineAmount() {
        return fine_amount;
    }

    public final double getInterestAmount() {
        return interest_amount;
    }

    /**
     * May return null; unboxing it into a double without a check throws.
     */
    public final Double getPayoutAmountNett() {
        return payoutAmountNett;
    }

    public final double getPayoutAmount() {
        return payout_amount;
    }

    public final String getPayoutDate() {
        return payout_date;
    }

    public final double getPrincipalAmount() {
        return principal_amount;
    }

    /**
     * May return null for the same reason as the net payout.
     */
    public final Double getTax() {
        return tax;
    }
}
