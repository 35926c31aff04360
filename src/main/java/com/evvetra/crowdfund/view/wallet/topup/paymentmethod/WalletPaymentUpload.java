/*
 * Gson-mapped response carrying only success_msg, which stays null when the key is absent from the
 * JSON.
 */
package com.evvetra.crowdfund.view.wallet.topup.paymentmethod;

import com.google.gson.annotations.SerializedName;

public class WalletPaymentUpload {
    @SerializedName("success_msg")
    private String successMsg;

    public String getSuccessMsg() {
        return successMsg;
    }
}
