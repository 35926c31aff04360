/*
 * Gson model for one purchased loan in a debtor verification: the borrower's identity and contact
 * details, the outstanding and total loan amounts, collateral details and contract fields. Only
 * the collateral value and total loan have getters.
 */
package com.evvetra.crowdfund.view.campaign.detail.model.loanpurchaselistdebitor;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Loan implements Serializable {
    /**
     * The short JSON keys fname and lname map to the fields firstName and lastName.
     */
    @SerializedName("fname")
    private String firstName;

    @SerializedName("lname")
    private String lastName;

    @SerializedName("address")
    private String address;

    @SerializedName("identity_number")
    private String identity_number;

    @SerializedName("phone_number")
    private String phone_number;

    /**
     * Money values are long and default to 0 when missing, while dates, years, tenor and status
     * stay as raw strings with no parsing here.
     */
    @SerializedName("outstanding")
    private long outstanding;

    @SerializedName("total_loan")
    private long total_loan;

    @SerializedName("collateral_description")
    private String collateral_description;

    @SerializedName("collateral_year")
    private String collateral_year;

    @SerializedName("collateral_value")
    private long collateral_value;

    @SerializedName("contract_number")
    private String contract_number;

    @SerializedName("credit_status")
    private String credit_status;

    @SerializedName("tenor")
    private String tenor;

    @SerializedName("contract_date")
    private String contract_date;

    public long getCollateralValue() {
        return collateral_value;
    }

    public long getTotalLoan() {
        return total_loan;
    }
}
