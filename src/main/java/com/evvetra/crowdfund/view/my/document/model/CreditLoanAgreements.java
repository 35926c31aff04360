/*
 * Credit loan agreement entry with the same three agreement keys as the other agreement models
 * plus campaign_name. campaign_name has no getter and keeps its snake_case Java name, while the
 * other fields are camelCase.
 */
package com.evvetra.crowdfund.view.my.document.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CreditLoanAgreements implements Serializable {

    @SerializedName("campaign_name")
    private String campaign_name;

    @SerializedName("agreement_type")
    private String agreementType;

    @SerializedName("agreement_date")
    private String agreementDate;

    @SerializedName("agreement_url")
    private String agreementUrl;

    public CreditLoanAgreements() {

    }

    public String getAgreementDate() {
        return agreementDate;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }
}
