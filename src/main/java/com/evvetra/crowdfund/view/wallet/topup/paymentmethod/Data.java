/*
 * Gson-mapped holder for a bank account's name, number and bank code, read from the JSON keys
 * account_name, account_number and bank_code. It is Serializable so it can be carried inside
 * WalletFixedVA.
 */
package com.evvetra.crowdfund.view.wallet.topup.paymentmethod;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {
    @SerializedName("account_name")
    public String account_name;

    @SerializedName("account_number")
    public String account_number;

    @SerializedName("bank_code")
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
