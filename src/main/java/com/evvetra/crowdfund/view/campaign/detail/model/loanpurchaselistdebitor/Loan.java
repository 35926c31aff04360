package com.evvetra.crowdfund.view.campaign.detail.model.loanpurchaselistdebitor;

import json.JsonKey;

/**
 * One purchased loan with borrower identity and collateral details.
 */
public class Loan {
    @JsonKey("fname")
    private String firstName;

    @JsonKey("lname")
    private String lastName;

    /**
     * Only collateral value and total loan have getters; the other fields are filled but not read
     * here.
     */
    @JsonKey("address")
    private String address;

    @JsonKey("identity_number")
    private String identity_number;

    @JsonKey("phone_number")
    private String phone_number;

    @JsonKey("outstanding")
    private long outstanding;

    @JsonKey("total_loan")
    private long total_loan;

    @JsonKey("collateral_description")
    private String collateral_description;

    /**
     * Collateral year, tenor and contract date stay strings and are never parsed here.
     */
    @JsonKey("collateral_year")
    private String collateral_year;

    @JsonKey("collateral_value")
    private long collateral_value;

    @JsonKey("contract_number")
    private String contract_number;

    @JsonKey("credit_status")
    private String credit_status;

    @JsonKey("tenor")
    private String tenor;

    @JsonKey("contract_date")
    private String contract_date;

    public long getCollateralValue() {
        return collateral_value;
    }

    public long getTotalLoan() {
        return total_loan;
    }
}
