package com.evvetra.crowdfund.view.portofolio.model.tanamduitonprocess;

import java.io.Serializable;

import jd.c_2;

/**
 * One in-process entry; the date stays a raw string and is never parsed here.
 */
public class Data implements Serializable {
    @c_2("amount")
    private double amount;
    @c_2("latest_transaction_date")
    private String latestTransactionDate;
    @c_2("product_code")
    private String productCode;
    @c_2("product_image")
    private String productImage;
    @c_2("product_name")
    private String productName;
    @c_2("transaction_type")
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
