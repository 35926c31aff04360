/*
 * Gson root of the documents response: five independent lists, one per agreement category, keyed
 * investment_agreements, member_agreements, campaign_agreements, credit_loan_agreements and
 * auto_investment_agreements. Each getter returns its list field directly as a raw List, so the
 * elements must be cast to the matching agreements type.
 */
package com.evvetra.crowdfund.view.my.document.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MyDocument implements Serializable {

    @SerializedName("investment_agreements")
    private List<InvestmentAgreements> investmentAgreements;

    @SerializedName("member_agreements")
    private List<MemberAgreements> memberAgreements;

    @SerializedName("campaign_agreements")
    private List<CampaignAgreements> campaignAgreements;

    @SerializedName("credit_loan_agreements")
    private List<CreditLoanAgreements> creditLoanAgreements;

    @SerializedName("auto_investment_agreements")
    private List<AutoInvestmentAgreements> autoInvestmentAgreements;

    public MyDocument() {

    }

    /**
     * A category missing from the JSON gives null here rather than an empty list, while an
     * explicit empty array gives an empty list.
     */
    public List getAutoInvestmentAgreements() {
        return autoInvestmentAgreements;
    }

    public List getCampaignAgreements() {
        return campaignAgreements;
    }

    public List getCreditLoanAgreements() {
        return creditLoanAgreements;
    }

    public List getInvestmentAgreements() {
        return investmentAgreements;
    }

    public List getMemberAgreements() {
        return memberAgreements;
    }

}
