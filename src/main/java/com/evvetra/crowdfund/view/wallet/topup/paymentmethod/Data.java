package com.evvetra.crowdfund.view.wallet.topup.paymentmethod;

import java.io.Serializable;

import jd.c_2;

/**
 * Serializable, so every field type added here must also be Serializable or writing an instance
 * fails at runtime.
 */
public class Data implements Serializable {
    /**
     * The annotation strings are the payload keys; renaming a Java field leaves the key as it is.
     */
    @c_2("account_name")
    public String account_name;

    @c_2("account_number")
    public String account_number;

    @c_2("bank_code")
    private String bank_code;

    public String getAccountName() {
        return account_name;
    }

    public String getAccountNumber() {
        return account_number;
    }

    public String getBankCode() {
        return bank_code;
    }
}
