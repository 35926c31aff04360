package com.evvetra.crowdfund.view.my.report.model.detail;

import java.io.Serializable;
import java.util.List;

import json.JsonName;

/**
 * JSON model for a report projection detail. Fields are filled by name through JsonName, so
 * renaming a Java field is safe but changing a JSON key is not.
 */
public final class ReportProjectionDetail implements Serializable {
    @JsonName("data")
    private List<Data> data;
    @JsonName("date")
    private String date;
    @JsonName("next_payment_date")
    private String next_payment_date;
    @JsonName("total")
    private int total;
    @JsonName("total_installment_amount")
    private double total_installment_amount;

    @JsonName("limit")
    private String limit;

    @JsonName("offset")
    private String offset;

    /**
     * Returns the raw list held by this object, not a copy, so callers that change it also change
     * this object.
     */
    public final List getData() {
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
