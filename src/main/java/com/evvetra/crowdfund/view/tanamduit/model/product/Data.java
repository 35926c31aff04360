package com.evvetra.crowdfund.view.tanamduit.model.product;

import java.io.Serializable;

import jd.c_2;

/**
 * Product entry filled from JSON keys named in the c_2 annotations; many fields are read but only
 * some have getters.
 */
public class Data implements Serializable {

    @c_2("created_at")
    private String createdAt;

    @c_2("deleted_at")
    private String deletedAt;

    @c_2("have_active_unit")
    private boolean haveActiveUnit;

    @c_2("id")
    private int id;

    @c_2("is_deleted")
    private boolean isDeleted;

    /**
     * Kept as a string while nav_value is a double, so this value is shown as given, not computed.
     */
    @c_2("last_nav_gain_loss")
    private String lastNavGainLoss;

    @c_2("nav_value")
    private double navValue;

    /**
     * Nested object, null when the key is absent from the payload.
     */
    @c_2("performance_history")
    private PerformanceHistory performanceHistory;

    @c_2("performance_history_id")
    private int performanceHistoryId;

    /**
     * Nested holdings object, null when the key is absent; callers should check before reading its
     * numbers.
     */
    @c_2("portfolio")
    private Portfolio portfolio;

    @c_2("product_buy_fee")
    private double productBuyFee;

    @c_2("product_code")
    private String productCode;

    @c_2("product_custodian_bank")
    private String productCustodianBank;

    /**
     * The JSON key uses upper case FFS, so renaming the key string here would stop this field from
     * filling.
     */
    @c_2("product_FFS_doc")
    private String productFFSDoc;

    @c_2("product_fund_manager")
    private String productFundManager;

    @c_2("product_image")
    private String productImage;

    @c_2("product_investment_period_code")
    private String productInvestmentPeriodCode;

    @c_2("product_investment_period_text")
    private String productInvestmentPeriodText;

    @c_2("product_launch_date")
    private String productLaunchDate;

    /**
     * Several min balance fields come in; only the value form has a getter below.
     */
    @c_2("product_min_balance")
    private double productMinBalance;

    @c_2("product_min_balance_amount")
    private double productMinBalanceAmount;

    @c_2("product_min_balance_type")
    private String productMinBalanceType;

    @c_2("product_min_balance_value")
    private double productMinBalanceValue;

    @c_2("product_min_buy")
    private double productMinBuy;

    @c_2("product_min_first_buy")
    private double productMinFirstBuy;

    @c_2("product_min_sell")
    private double productMinSell;

    @c_2("product_min_switch")
    private double productMinSwitch;

    @c_2("product_name")
    private String productName;

    @c_2("product_prospectus_doc")
    private String productProspectusDoc;

    @c_2("product_purpose")
    private String productPurpose;

    @c_2("product_risk_level_code")
    private String productRiskLevelCode;

    @c_2("product_risk_level_text")
    private String productRiskLevelText;

    @c_2("product_sell_fee")
    private double productSellFee;

    @c_2("product_switch_fee")
    private double productSwitchFee;

    /**
     * Kept as a string rather than a number, so any formatting comes from the payload.
     */
    @c_2("product_total_asset")
    private String productTotalAsset;

    @c_2("product_type_code")
    private String productTypeCode;

    @c_2("product_type_text")
    private String productTypeText;

    @c_2("updated_at")
    private String updatedAt;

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

    /**
     * Primitive boolean, so a missing key reads as false.
     */
    public boolean isHaveActiveUnit() {
        return haveActiveUnit;
    }
}
