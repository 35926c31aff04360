package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentcriteria;

import java.io.Serializable;

import jd.c_2;

/**
 * Latest repayment state of an investment. An absent arrears_days reads as 0, which matches a loan
 * with no arrears.
 */
public class LastInvestmentProgress implements Serializable {
    @c_2("status")
    private String status;
    @c_2("arrears_days")
    private int arrearsDays;
    @c_2("loan_is_paid_off")
    private boolean loanIsPaidOff;
    @c_2("is_auto_investment")
    private boolean isAutoInvestment;
    @c_2("total_outstanding")
    private double totalOutstanding;
    /**
     * Kept as the raw server string, never parsed into a date.
     */
    @c_2("date_payout")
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
