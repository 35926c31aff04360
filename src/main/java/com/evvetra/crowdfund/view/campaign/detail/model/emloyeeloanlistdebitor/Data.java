/*
 * Gson model for one employee debitor entry in the paged list: the debitor name, gross income,
 * approved loan amount and working duration, with getters for the income, approved amount and
 * duration.
 */
package com.evvetra.crowdfund.view.campaign.detail.model.emloyeeloanlistdebitor;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {
    @SerializedName("debitor_name")
    private String debitor_name;

    @SerializedName("gross_income")
    private long gross_income;

    @SerializedName("loan_amount_approved")
    private long loan_amount_approved;

    @SerializedName("working_duration")
    private String working_duration;

    public long getGrossIncome() {
        return gross_income;
    }

    public long getLoanAmountApproved() {
        return loan_amount_approved;
    }

    public String getWorkingDuration() {
        return working_duration;
    }
}
