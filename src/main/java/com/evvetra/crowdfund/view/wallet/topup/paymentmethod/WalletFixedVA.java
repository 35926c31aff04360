/*
 * Wraps the JSON object under "data" as a Data instance, plus an is_rdl flag. Java serialization
 * of this class succeeds only because Data is Serializable too.
 */
package com.evvetra.crowdfund.view.wallet.topup.paymentmethod;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class WalletFixedVA implements Serializable {
    @SerializedName("data")
    public Data data;

    @SerializedName("is_rdl")
    private boolean is_rdl;

    public Data getData() {
        return data;
    }
}
