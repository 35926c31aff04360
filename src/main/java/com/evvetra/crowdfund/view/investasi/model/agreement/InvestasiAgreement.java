package com.evvetra.crowdfund.view.investasi.model.agreement;

import jd.c_2;

/**
 * Model for an investment agreement record; each field maps to the JSON key named in its
 * annotation, so renaming a Java field does not change the wire format.
 */
public class InvestasiAgreement {
    @c_2("user_uuid")
    private String userUuid;

    @c_2("campaign_uuid")
    private String campaignUuid;

    @c_2("investment_agreement_link")
    private String investmentAgreementLink;

    @c_2("status")
    private String status;

    /**
     * Only the agreement link has a getter; the other fields are write-only from this class.
     */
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
