/*
 * Gson model of one page of transaction history: a total count, offset and limit kept as received,
 * and the DataBean rows.
 */
package com.evvetra.crowdfund.view.wallet.model.transactionhistory;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WalletTransactionHistory {

    @SerializedName("total")
    private int total;
    @SerializedName("offset")
    private String offset;
    @SerializedName("limit")
    private String limit;
    @SerializedName("data")
    private List<DataBean> data;

    /**
     * Returns the held list itself; it carries no type parameter, but its elements are DataBean
     * objects.
     */
    public List getData() {
        return data;
    }
}
