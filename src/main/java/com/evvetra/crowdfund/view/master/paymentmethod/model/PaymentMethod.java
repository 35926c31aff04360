/*
 * Gson model of a payment invoice: expiry_date, invoice_code, invoice_ui and a list of
 * AvailableBanks, all held in private fields, with getters only for the invoice code and the bank
 * list.
 */
package com.evvetra.crowdfund.view.master.paymentmethod.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentMethod implements Serializable {

    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("invoice_code")
    private String invoiceCode;

    @SerializedName("invoice_ui")
    private String invoiceUi;

    @SerializedName("available_banks")
    private List<AvailableBanks> availableBanks;

    public PaymentMethod() {
    }

    /**
     * Returns the field itself as a raw List of AvailableBanks, so changes made through it alter
     * this object.
     */
    public List getAvailableBanks() {
        return availableBanks;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

}
