/*
 * Member agreement entry with agreement_type, agreement_date and agreement_url, each private and
 * exposed by a getter, matching AutoInvestmentAgreements and CampaignAgreements field for field.
 */
package com.evvetra.crowdfund.view.my.document.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MemberAgreements implements Serializable {

    @SerializedName("agreement_type")
    private String agreementType;

    @SerializedName("agreement_date")
    private String agreementDate;

    @SerializedName("agreement_url")
    private String agreementUrl;

    public MemberAgreements() {

    }

    public String getAgreementDate() {
        return agreementDate;
    }

    public String getAgreementType() {
        return agreementType;
    }

    /**
     * Null when agreement_url is missing.
     */
    public String getAgreementUrl() {
        return agreementUrl;
    }
}
