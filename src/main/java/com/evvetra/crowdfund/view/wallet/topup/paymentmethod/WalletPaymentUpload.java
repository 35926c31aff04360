package com.evvetra.crowdfund.view.wallet.topup.paymentmethod;

import jd.c_2;

/**
 * Holds only the server's success message; any other keys in the payload are not mapped here.
 */
public class WalletPaymentUpload {
    @c_2("success_msg")
    private String successMsg;

    public String getSuccessMsg() {
        return successMsg;
    }
}
