/*
 * Gson model of one report list entry, holding an installment amount, two due-date strings and a
 * header, each read from the JSON key in its annotation.
 */
package com.evvetra.crowdfund.view.my.report.model.list;

import com.google.gson.annotations.SerializedName;

public final class Data {
    @SerializedName("installment_total_amount")
    private double installment_total_amount;
    /**
     * Both due-date values stay as raw strings, and nothing here parses or formats them.
     */
    @SerializedName("payment_due_date")
    private String payment_due_date;
    @SerializedName("payment_due_date_ui")
    private String payment_due_date_ui;
    @SerializedName("payment_header")
    private String payment_header;

    public final double getInstallmentTotalAmount() {
        return this.installment_total_amount;
    }

    public final String getPaymentDueDate() {
        return this.payment_due_date;
    }

    public final String getPaymentDueDateUi() {
        return this.payment_due_date_ui;
    }

    public final String getPaymentHeader() {
        return this.payment_header;
    }
}
