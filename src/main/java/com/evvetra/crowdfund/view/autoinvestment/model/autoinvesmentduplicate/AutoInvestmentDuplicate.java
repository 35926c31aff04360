/*
 * Serializable Gson model of one auto-investment criterion with its full settings. These are the
 * name, installment-length range, planned and maximum amounts, collateral and insurance rules,
 * minimum interest rate, minimum credit rating, allowed collaterals and campaign categories, and a
 * message. userId, createdDate, id, autoInvestAmountSpent and isActive are also parsed, but they
 * have no getters.
 */
package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentduplicate;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AutoInvestmentDuplicate implements Serializable {
    @SerializedName("criterion_name")
    private String criterionName;
    @SerializedName("min_installment_length")
    private int minInstallmentLength;
    @SerializedName("max_installment_length")
    private int maxInstallmentLength;
    /**
     * The planned amount arrives as a String while maxInvestmentAmount is a double, so comparing
     * the two needs parsing first.
     */
    @SerializedName("auto_investment_amount_planned")
    private String autoInvestAmountPlanned;
    @SerializedName("max_investment_amount")
    private double maxInvestmentAmount;
    @SerializedName("collateral_rule")
    private String collateralRule;
    @SerializedName("insurance_rule")
    private String insuranceRule;
    /**
     * Held as a float, while the interest rates in the other models are doubles, so mixing them
     * can lose precision.
     */
    @SerializedName("min_interest_rate")
    private float minInterestRate;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("created")
    private String createdDate;
    @SerializedName("id")
    private int id;
    @SerializedName("auto_investment_amount_spent")
    private double autoInvestAmountSpent;
    @SerializedName("is_active")
    private boolean isActive;
    /**
     * Gson matches keys case-sensitively, so only the capitalised key Message fills this field; a
     * lowercase message key leaves it null.
     */
    @SerializedName("Message")
    String message;
    @SerializedName("min_credit_rating")
    CreditRating minCreditRating;
    /**
     * The list elements use this package's own Collateral type, not the Collateral class with the
     * same fields in the parent model package.
     */
    @SerializedName("collateral_list")
    List<Collateral> collateralList;
    @SerializedName("campaign_categories")
    List<CampaignCategory> campaignCategoryList;

    public String getAutoInvestAmountPlanned() {
        return autoInvestAmountPlanned;
    }

    public List<CampaignCategory> getCampaignCategoryList() {
        return campaignCategoryList;
    }

    public List<Collateral> getCollateralList() {
        return collateralList;
    }

    public String getCollateralRule() {
        return collateralRule;
    }

    public String getCriterionName() {
        return criterionName;
    }

    public String getInsuranceRule() {
        return insuranceRule;
    }

    public int getMaxInstallmentLength() {
        return maxInstallmentLength;
    }

    public double getMaxInvestmentAmount() {
        return maxInvestmentAmount;
    }

    public String getMessage() {
        return message;
    }

    public CreditRating getMinCreditRating() {
        return minCreditRating;
    }

    public int getMinInstallmentLength() {
        return minInstallmentLength;
    }

    public float getMinInterestRate() {
        return minInterestRate;
    }
}
