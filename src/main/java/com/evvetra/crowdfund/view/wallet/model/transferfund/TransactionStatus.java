/*
 * Gson model of a transaction status as a name and value pair, nested in
 * WalletPortfolioTransferFund.
 */
package com.evvetra.crowdfund.view.wallet.model.transferfund;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class TransactionStatus implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;
}
