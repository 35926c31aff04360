package com.evvetra.crowdfund.view.wallet.topup.paymentmethod;

import java.io.Serializable;

import jd.c_2;

/**
 * Serializable, so the nested Data type must stay Serializable as well.
 */
public class WalletFixedVA implements Serializable {
    @c_2("data")
    public Data data;

    /**
     * is_rdl is read in from the payload but has no getter here.
     */
    @c_2("is_rdl")
    private boolean is_rdl;

    public Data getData() {
        return data;
    }
}
