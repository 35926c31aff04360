/*
 * Bank entry inside a PaymentMethod, mapped from bank_code and bank_account_number into private
 * fields.
 */
package com.evvetra.crowdfund.view.master.paymentmethod.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AvailableBanks implements Serializable {
    /**
     * The Java name differs from the JSON key; Gson matches the annotation, not the field name.
     */
    @SerializedName("bank_code")
    private String bankCode;

    @SerializedName("bank_account_number")
    private String bank_account_number;

    public AvailableBanks() {
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankAccountNumber() {
        return bank_account_number;
    }

    /**
     * The setters let code build or change an entry without going through Gson.
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankAccountNumber(String bank_account_number) {
        this.bank_account_number = bank_account_number;
    }

}
