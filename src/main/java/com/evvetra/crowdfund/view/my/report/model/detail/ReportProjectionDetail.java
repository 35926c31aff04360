/*
 * Gson model of a report detail payload: each field is filled from the JSON key named in its
 * SerializedName annotation and read back through the getters. Absent keys leave object fields
 * null and numeric fields at zero.
 */
package com.evvetra.crowdfund.view.my.report.model.detail;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ReportProjectionDetail implements Serializable {
    @SerializedName("data")
    private List<Data> data;
    @SerializedName("date")
    private String date;
    @SerializedName("next_payment_date")
    private String next_payment_date;
    /**
     * total is an int, so a JSON value with a fraction such as 3.5 makes Gson fail the parse
     * instead of rounding it.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("total_installment_amount")
    private double total_installment_amount;

    @SerializedName("limit")
    private String limit;

    @SerializedName("offset")
    private String offset;

    public final List<Data> getData() {
        return this.data;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getNextPaymentDate() {
        return this.next_payment_date;
    }

    public final int getTotal() {
        return this.total;
    }

    public final double getTotalInstallmentAmount() {
        return this.total_installment_amount;
    }
}
