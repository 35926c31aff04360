/*
 * One entry of the data list in PortofolioTanamDuitOnProcess: product details, an amount and a
 * transaction type, filled by Gson from snake_case keys.
 */
package com.evvetra.crowdfund.view.portofolio.model.tanamduitonprocess;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {
    @SerializedName("amount")
    private double amount;
    /**
     * The date stays as the raw string from the JSON; no parsing happens here, so callers must
     * format or parse it themselves.
     */
    @SerializedName("latest_transaction_date")
    private String latestTransactionDate;
    /**
     * product_code is read from the JSON, but this class exposes it through no getter.
     */
    @SerializedName("product_code")
    private String productCode;
    @SerializedName("product_image")
    private String productImage;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("transaction_type")
    private String transactionType;


    public double getAmount() {
        return amount;
    }

    public String getLatestTransactionDate() {
        return latestTransactionDate;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getTransactionType() {
        return transactionType;
    }
}
