/*
 * Gson wrapper for the loan purchase debitor response, holding the DebtorVerification object found
 * under the debtor_verification key.
 */
package com.evvetra.crowdfund.view.campaign.detail.model.loanpurchaselistdebitor;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CampaignLoanPurchaseListDebitor implements Serializable {

    @SerializedName("debtor_verification")
    private DebtorVerification debtor_verification;

    public DebtorVerification getDebtorVerification() {
        return debtor_verification;
    }
}
