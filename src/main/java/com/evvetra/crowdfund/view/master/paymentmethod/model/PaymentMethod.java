package com.evvetra.crowdfund.view.master.paymentmethod.model;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

/**
 * Payment details for an invoice, including the banks that can receive it.
 */
public class PaymentMethod implements Serializable {

    @JsonKey("expiry_date")
    private String expiryDate;

    @JsonKey("invoice_code")
    private String invoiceCode;

    @JsonKey("invoice_ui")
    private String invoiceUi;

    @JsonKey("available_banks")
    private List<AvailableBanks> availableBanks;

    public PaymentMethod() {
    }

    /**
     * Raw List of AvailableBanks; callers must cast elements and handle null when the key is
     * missing.
     */
    public List getAvailableBanks() {
        return availableBanks;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

}
