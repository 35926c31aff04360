package com.evvetra.crowdfund.view.campaign.detail.model.loanpurchaselistdebitor;

import java.io.Serializable;

import json.JsonKey;

/**
 * Wrapper around the debtor verification block of a loan purchase list.
 */
public class CampaignLoanPurchaseListDebitor implements Serializable {

    @JsonKey("debtor_verification")
    private DebtorVerification debtor_verification;

    public DebtorVerification getDebtorVerification() {
        return debtor_verification;
    }
}
