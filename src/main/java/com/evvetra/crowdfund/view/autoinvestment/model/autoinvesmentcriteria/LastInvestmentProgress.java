/*
 * Serializable Gson model of an investment's latest repayment state: days in arrears, whether the
 * loan is paid off, whether the investment was automatic, the outstanding total and the payout
 * date as text. The status string is parsed but has no getter.
 */
package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentcriteria;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LastInvestmentProgress implements Serializable {
    @SerializedName("status")
    private String status;
    @SerializedName("arrears_days")
    private int arrearsDays;
    @SerializedName("loan_is_paid_off")
    private boolean loanIsPaidOff;
    @SerializedName("is_auto_investment")
    private boolean isAutoInvestment;
    @SerializedName("total_outstanding")
    private double totalOutstanding;
    /**
     * Kept as the raw string from JSON; callers must parse it themselves if they need a date.
     */
    @SerializedName("date_payout")
    private String datePayout;


    public int getArrearsDays() {
        return arrearsDays;
    }


    public String getDatePayout() {
        return datePayout;
    }

    public double getTotalOutstanding() {
        return totalOutstanding;
    }

    public boolean isAutoInvestment() {
        return isAutoInvestment;
    }

    public boolean isLoanIsPaidOff() {
        return loanIsPaidOff;
    }
}
