package com.evvetra.crowdfund.view.my.document.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * A credit loan agreement; campaign_name is parsed but has no getter.
 */
public class CreditLoanAgreements implements Serializable {

    @JsonKey("campaign_name")
    private String campaign_name;

    @JsonKey("agreement_type")
    private String agreementType;

    @JsonKey("agreement_date")
    private String agreementDate;

    @JsonKey("agreement_url")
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
