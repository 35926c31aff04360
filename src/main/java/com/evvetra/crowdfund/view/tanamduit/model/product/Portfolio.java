/*
 * Holds the user's position in one product as Gson reads it. Units, cost, market value, gain or
 * loss and pending amounts are doubles. Product codes, names and document links are strings. An
 * absent key leaves 0.0 or null.
 */
package com.evvetra.crowdfund.view.tanamduit.model.product;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Portfolio implements Serializable {

    /**
     * Available amount and units are separate keys from total units and the pending amount; this
     * class does no arithmetic between them and takes every figure as the server sends it.
     */
    @SerializedName("available_amount")
    private double availableAmount;

    @SerializedName("available_units")
    private double availableUnits;

    @SerializedName("average_cost")
    private double averageCost;

    @SerializedName("cost")
    private double cost;

    @SerializedName("gain_loss")
    private double gainLoss;

    /**
     * Stored as received; nothing here derives it from gainLoss and cost, so the two may be shown
     * side by side without recomputing.
     */
    @SerializedName("gain_loss_percentage")
    private double gainLossPercentage;

    @SerializedName("latest_transaction")
    private String latestTransaction;

    @SerializedName("market_value")
    private double marketValue;

    @SerializedName("nav_value")
    private double navValue;

    @SerializedName("pending_process_amount")
    private double pendingProcessAmount;

    /**
     * These product identity fields repeat values found in the product record but have no getters
     * here.
     */
    @SerializedName("product_code")
    private String productCode;

    @SerializedName("product_ffs")
    private String productFfs;

    @SerializedName("product_image")
    private String productImage;

    @SerializedName("product_min_buy")
    private double productMinBuy;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_prospectus")
    private String productProspectus;

    @SerializedName("total_units")
    private double totalUnits;

    public double getAvailableAmount() {
        return availableAmount;
    }

    public double getAvailableUnits() {
        return availableUnits;
    }

    public double getCost() {
        return cost;
    }

    public double getGainLoss() {
        return gainLoss;
    }

    public double getGainLossPercentage() {
        return gainLossPercentage;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public double getNavValue() {
        return navValue;
    }

    public double getPendingProcessAmount() {
        return pendingProcessAmount;
    }

    public double getTotalUnits() {
        return totalUnits;
    }
}
