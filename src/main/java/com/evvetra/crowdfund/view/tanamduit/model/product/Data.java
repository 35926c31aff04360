/*
 * Carries one investment product's details, fees, purchase limits, document links, nested
 * performance figures and the user's holding, as Gson reads them from a single JSON object. Money
 * amounts, fees and limits arrive as doubles. Dates, total asset and the last gain or loss figure
 * stay strings exactly as sent. The two nested objects are built from their own JSON objects. A
 * key that is absent leaves its field null, 0.0 or false, so callers get those defaults rather
 * than an error.
 */
package com.evvetra.crowdfund.view.tanamduit.model.product;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Product entry filled from JSON keys named in the SerializedName annotations; many fields are read but only
 * some have getters.
 */
public class Data implements Serializable {

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("deleted_at")
    private String deletedAt;

    /**
     * A missing key leaves false, which callers cannot tell apart from an explicit false.
     */
    @SerializedName("have_active_unit")
    private boolean haveActiveUnit;

    @SerializedName("id")
    private int id;

    @SerializedName("is_deleted")
    private boolean isDeleted;

    /**
     * Kept as the raw string from the server, not parsed as a number, and not exposed by any
     * getter.
     */
    @SerializedName("last_nav_gain_loss")
    private String lastNavGainLoss;

    @SerializedName("nav_value")
    private double navValue;

    /**
     * Built from its own nested JSON object; null when the key is missing, so callers of
     * getPerformanceHistory must check for null before reading periods.
     */
    @SerializedName("performance_history")
    private PerformanceHistory performanceHistory;

    /**
     * Numeric id sent next to the nested performance object; nothing here checks that it matches
     * the id inside that object.
     */
    @SerializedName("performance_history_id")
    private int performanceHistoryId;

    /**
     * Nested holding summary; null if the key is absent, so getPortfolio may return null.
     */
    @SerializedName("portfolio")
    private Portfolio portfolio;

    @SerializedName("product_buy_fee")
    private double productBuyFee;

    @SerializedName("product_code")
    private String productCode;

    @SerializedName("product_custodian_bank")
    private String productCustodianBank;

    @SerializedName("product_FFS_doc")
    private String productFFSDoc;

    @SerializedName("product_fund_manager")
    private String productFundManager;

    @SerializedName("product_image")
    private String productImage;

    @SerializedName("product_investment_period_code")
    private String productInvestmentPeriodCode;

    @SerializedName("product_investment_period_text")
    private String productInvestmentPeriodText;

    @SerializedName("product_launch_date")
    private String productLaunchDate;

    /**
     * Four related minimum-balance keys are read into separate fields; only the value variant has
     * a getter.
     */
    @SerializedName("product_min_balance")
    private double productMinBalance;

    @SerializedName("product_min_balance_amount")
    private double productMinBalanceAmount;

    @SerializedName("product_min_balance_type")
    private String productMinBalanceType;

    @SerializedName("product_min_balance_value")
    private double productMinBalanceValue;

    /**
     * Minimum amounts for a later buy, a first buy, a sell and a switch, each a separate key; an
     * absent key reads as 0.0.
     */
    @SerializedName("product_min_buy")
    private double productMinBuy;

    @SerializedName("product_min_first_buy")
    private double productMinFirstBuy;

    @SerializedName("product_min_sell")
    private double productMinSell;

    @SerializedName("product_min_switch")
    private double productMinSwitch;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_prospectus_doc")
    private String productProspectusDoc;

    @SerializedName("product_purpose")
    private String productPurpose;

    @SerializedName("product_risk_level_code")
    private String productRiskLevelCode;

    @SerializedName("product_risk_level_text")
    private String productRiskLevelText;

    @SerializedName("product_sell_fee")
    private double productSellFee;

    @SerializedName("product_switch_fee")
    private double productSwitchFee;

    /**
     * Stays a string as sent, so callers format it without any numeric conversion here.
     */
    @SerializedName("product_total_asset")
    private String productTotalAsset;

    @SerializedName("product_type_code")
    private String productTypeCode;

    @SerializedName("product_type_text")
    private String productTypeText;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * The getters cover only part of the fields; the rest are filled during parsing but cannot be
     * read from outside this class.
     */
    public double getNavValue() {
        return navValue;
    }

    public PerformanceHistory getPerformanceHistory() {
        return performanceHistory;
    }

    public Portfolio getPortfolio() {
        return portfolio;
    }

    public double getProductBuyFee() {
        return productBuyFee;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductCustodianBank() {
        return productCustodianBank;
    }

    public String getProductFFSDoc() {
        return productFFSDoc;
    }

    public String getProductFundManager() {
        return productFundManager;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductInvestmentPeriodText() {
        return productInvestmentPeriodText;
    }

    public String getProductLaunchDate() {
        return productLaunchDate;
    }

    public double getProductMinBalanceValue() {
        return productMinBalanceValue;
    }

    public double getProductMinBuy() {
        return productMinBuy;
    }

    public double getProductMinFirstBuy() {
        return productMinFirstBuy;
    }

    public double getProductMinSell() {
        return productMinSell;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductProspectusDoc() {
        return productProspectusDoc;
    }

    public String getProductPurpose() {
        return productPurpose;
    }

    public String getProductRiskLevelText() {
        return productRiskLevelText;
    }

    public double getProductSellFee() {
        return productSellFee;
    }

    public String getProductTotalAsset() {
        return productTotalAsset;
    }

    public String getProductTypeText() {
        return productTypeText;
    }

    public boolean isHaveActiveUnit() {
        return haveActiveUnit;
    }
}
