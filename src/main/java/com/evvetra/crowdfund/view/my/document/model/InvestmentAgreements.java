package com.evvetra.crowdfund.view.my.document.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * An investment agreement; id and agreementType are parsed but have no getters.
 */
public class InvestmentAgreements implements Serializable {

    @JsonKey("id")
    private int id;

    @JsonKey("campaign_name")
    private String campaignName;

    @JsonKey("agreement_type")
    private String agreementType;

    @JsonKey("agreement_date")
    private String agreementDate;

    @JsonKey("agreement_url")
    private String agreementUrl;

    public InvestmentAgreements() {

    }

    public String getAgreementDate() {
        return agreementDate;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getCampaignName() {
        return campaignName;
    }

}
