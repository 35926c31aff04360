/*
 * Gson model of a payout status as a name and value pair, nested in WalletUserPayout under
 * payout_status.
 */
package com.evvetra.crowdfund.view.wallet.model.payoutstatus;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class WalletUserPayoutStatus implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;
}
