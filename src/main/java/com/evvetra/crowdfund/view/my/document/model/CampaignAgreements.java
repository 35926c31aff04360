/*
 * Campaign agreement entry with the same three keys and getters as AutoInvestmentAgreements;
 * agreement_date is kept as the raw string from the JSON.
 */
package com.evvetra.crowdfund.view.my.document.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CampaignAgreements implements Serializable {

    @SerializedName("agreement_type")
    private String agreementType;

    @SerializedName("agreement_date")
    private String agreementDate;

    @SerializedName("agreement_url")
    private String agreementUrl;

    public CampaignAgreements() {

    }

    public String getAgreementDate() {
        return agreementDate;
    }

    public String getAgreementType() {
        return agreementType;
    }

    /**
     * Null if agreement_url was absent.
     */
    public String getAgreementUrl() {
        return agreementUrl;
    }
}
