/*
 * Describes one row of an installment simulation, held in the list of InvestasiCalculator: an
 * installment length and the interest, principal and total payment amounts for it. Gson maps each
 * field from its snake_case JSON key, and a key absent from the JSON leaves that field at 0.
 */
package com.evvetra.crowdfund.view.investasi.model.calculator;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class Simulation implements Serializable {
    @SerializedName("total_installment_payment")
    private double total_installment_payment;

    @SerializedName("interest_amount")
    private double interest_amount;

    @SerializedName("principal_amount")
    private double principal_amount;

    /**
     * This field is an int, so a JSON value with a fractional part fails to parse instead of being
     * cut down to a whole number.
     */
    @SerializedName("installment_length")
    private int installment_length;

    public final int getInstallmentLength() {
        return installment_length;
    }

    public final double getInterestAmount() {
        return interest_amount;
    }

    public final double getPrincipalAmount() {
        return principal_amount;
    }

    public final double getTotalInstallmentPayment() {
        return total_installment_payment;
    }

    public final void setInstallmentLength(int installmentLength) {
        installment_length = installmentLength;
    }

    public final void setInterestAmount(double interestAmount) {
        interest_amount = interestAmount;
    }

    public final void setPrincipalAmount(double principalAmount) {
        principal_amount = principalAmount;
    }

    public final void setTotalInstallmentPayment(double totalInstallmentPayment) {
        total_installment_payment = totalInstallmentPayment;
    }
}
