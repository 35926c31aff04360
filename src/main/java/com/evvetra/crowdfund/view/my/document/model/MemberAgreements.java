package com.evvetra.crowdfund.view.my.document.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * A member agreement with its type, date and URL.
 */
public class MemberAgreements implements Serializable {

    @JsonKey("agreement_type")
    private String agreementType;

    @JsonKey("agreement_date")
    private String agreementDate;

    @JsonKey("agreement_url")
    private String agreementUrl;

    public MemberAgreements() {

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
