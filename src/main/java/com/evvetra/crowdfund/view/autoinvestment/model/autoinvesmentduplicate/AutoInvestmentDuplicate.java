package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentduplicate;

import java.io.Serializable;
import java.util.List;

import jd.c_2;

/**
 * Criterion settings used to copy an existing auto-investment criterion. The planned amount is a
 * String while the spent amount is a double, so the two types differ.
 */
public class AutoInvestmentDuplicate implements Serializable {
    @c_2("criterion_name")
    private String criterionName;
    @c_2("min_installment_length")
    private int minInstallmentLength;
    @c_2("max_installment_length")
    private int maxInstallmentLength;
    @c_2("auto_investment_amount_planned")
    private String autoInvestAmountPlanned;
    @c_2("max_investment_amount")
    private double maxInvestmentAmount;
    @c_2("collateral_rule")
    private String collateralRule;
    @c_2("insurance_rule")
    private String insuranceRule;
    /**
     * A float here, unlike the double rates in other models, so the value may lose precision.
     */
    @c_2("min_interest_rate")
    private float minInterestRate;
    @c_2("user_id")
    private int userId;
    @c_2("created")
    private String createdDate;
    @c_2("id")
    private int id;
    @c_2("auto_investment_amount_spent")
    private double autoInvestAmountSpent;
    @c_2("is_active")
    private boolean isActive;
    /**
     * This key is capitalised, unlike the other snake_case keys, and must match the server
     * exactly.
     */
    @c_2("Message")
    String message;
    @c_2("min_credit_rating")
    CreditRating minCreditRating;
    @c_2("collateral_list")
    List<Collateral> collateralList;
    @c_2("campaign_categories")
    List<CampaignCategory> campaignCategoryList;

    public String getAutoInvestAmountPlanned() {
        return autoInvestAmountPlanned;
    }

    /**
     * Raw List of CampaignCategory; null when the key is absent.
     */
    public List getCampaignCategoryList() {
        return campaignCategoryList;
    }

    /**
     * Raw List of this package's Collateral, a separate class from the one in the model package.
     */
    public List getCollateralList() {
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
