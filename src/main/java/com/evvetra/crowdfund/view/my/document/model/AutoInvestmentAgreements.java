/*
 * One auto-investment agreement mapped from agreement_type, agreement_date and agreement_url into
 * private fields, each exposed by a getter; the date stays an unparsed string.
 */
package com.evvetra.crowdfund.view.my.document.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AutoInvestmentAgreements implements Serializable {

    @SerializedName("agreement_type")
    private String agreementType;

    @SerializedName("agreement_date")
    private String agreementDate;

    @SerializedName("agreement_url")
    private String agreementUrl;

    public AutoInvestmentAgreements() {

    }

    public String getAgreementDate() {
        return agreementDate;
    }

    public String getAgreementType() {
        return agreementType;
    }

    /**
     * Null when the response omits agreement_url.
     */
    public String getAgreementUrl() {
        return agreementUrl;
    }

}
