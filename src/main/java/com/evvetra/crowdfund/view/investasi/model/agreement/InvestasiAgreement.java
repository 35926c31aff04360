/*
 * Holds one investment agreement record for Gson, which maps each field by the JSON key in its
 * @SerializedName annotation rather than by the Java field name. Renaming a Java field leaves the
 * wire format as it is, but changing an annotation changes which key is read and written.
 */
package com.evvetra.crowdfund.view.investasi.model.agreement;

import com.google.gson.annotations.SerializedName;

public class InvestasiAgreement {
    @SerializedName("user_uuid")
    private String userUuid;

    @SerializedName("campaign_uuid")
    private String campaignUuid;

    @SerializedName("investment_agreement_link")
    private String investmentAgreementLink;

    @SerializedName("status")
    private String status;

    public String getInvestmentAgreementLink() {
        return investmentAgreementLink;
    }

    public void setCampaignUuid(String campaignUuid) {
        this.campaignUuid = campaignUuid;
    }

    public void setInvestmentAgreementLink(String investmentAgreementLink) {
        this.investmentAgreementLink = investmentAgreementLink;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
