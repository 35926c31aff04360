package com.evvetra.crowdfund.view.tanamduit.model.product;

import java.io.Serializable;

import jd.c_2;

/**
 * Holdings figures for one product; all numbers are doubles and read as 0 when the key is missing.
 */
public class Portfolio implements Serializable {

    @c_2("available_amount")
    private double availableAmount;

    /**
     * Available units may differ from total units; both are kept separately.
     */
    @c_2("available_units")
    private double availableUnits;

    @c_2("average_cost")
    private double averageCost;

    @c_2("cost")
    private double cost;

    @c_2("gain_loss")
    private double gainLoss;

    /**
     * Taken from the payload as is; nothing here derives it from gain_loss and cost.
     */
    @c_2("gain_loss_percentage")
    private double gainLossPercentage;

    @c_2("latest_transaction")
    private String latestTransaction;

    @c_2("market_value")
    private double marketValue;

    @c_2("nav_value")
    private double navValue;

    /**
     * Amount still in process, kept apart from available amount.
     */
    @c_2("pending_process_amount")
    private double pendingProcessAmount;

    @c_2("product_code")
    private String productCode;

    @c_2("product_ffs")
    private String productFfs;

    @c_2("product_image")
    private String productImage;

    @c_2("product_min_buy")
    private double productMinBuy;

    @c_2("product_name")
    private String productName;

    @c_2("product_prospectus")
    private String productProspectus;

    @c_2("total_units")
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
