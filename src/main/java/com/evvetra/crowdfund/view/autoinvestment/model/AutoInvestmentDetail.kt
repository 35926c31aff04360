package com.evvetra.crowdfund.view.autoinvestment.model

import com.google.gson.annotations.SerializedName
/**
 * JSON model whose keys are given by the SerializedName annotations; fields missing from the input keep the
 * defaults below.
 */
data class AutoInvestmentDetail(
    @SerializedName("created") val createdDate: String? = null,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("auto_investment_amount_planned") val autoInvestAmountPlanned: String? = null,
    @SerializedName("auto_investment_amount_spent") val autoInvestAmountSpent: Double = 0.0,
    @SerializedName("max_investment_amount") val maxInvestAmount: Double = 0.0,
    @SerializedName("min_interest_rate") val minInterestRate: Double = 0.0,
    @SerializedName("min_installment_length") val minInstallmentLength: Int = 0,
    @SerializedName("max_installment_length") val maxInstallmentLength: Int = 0,
    @SerializedName("min_credit_rating") val minCreditRating: String? = null,
    @SerializedName("collateral_rule") val collateralRule: String? = null,
    @SerializedName("insurance_rule") val insuranceRule: String? = null,
    @SerializedName("campaign_categories") val campaignCategories: String? = null,
    @SerializedName("collateral_list") val collateralList: String? = null,
    @SerializedName("criterion_name") val criterionName: String? = null,
    @SerializedName("is_active") val isActive: Boolean = false,
    @SerializedName("loan_type") val loantype: String? = null,
)
