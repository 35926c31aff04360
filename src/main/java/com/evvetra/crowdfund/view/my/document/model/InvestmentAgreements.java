/*
 * Investment agreement entry mapped from id, campaign_name, agreement_type, agreement_date and
 * agreement_url. The getters cover the date, the URL and the campaign name, and the id and
 * agreement type have none. Dates and URLs stay strings exactly as received.
 */
package com.evvetra.crowdfund.view.my.document.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class InvestmentAgreements implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("campaign_name")
    private String campaignName;

    @SerializedName("agreement_type")
    private String agreementType;

    @SerializedName("agreement_date")
    private String agreementDate;

    @SerializedName("agreement_url")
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
