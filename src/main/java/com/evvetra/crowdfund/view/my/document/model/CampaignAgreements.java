package com.evvetra.crowdfund.view.my.document.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * A campaign agreement with its type, date and URL.
 */
public class CampaignAgreements implements Serializable {

    @JsonKey("agreement_type")
    private String agreementType;

    @JsonKey("agreement_date")
    private String agreementDate;

    @JsonKey("agreement_url")
    private String agreementUrl;

    public CampaignAgreements() {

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
