package com.evvetra.crowdfund.view.autoinvestment.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * JSON model whose keys are given by the c_2 annotations; fields missing from the input keep the
 * defaults below.
 */
data class AutoInvestmentDetail(
    @c_2("created") val createdDate: String? = null,
    @c_2("id") val id: Int = 0,
    @c_2("user_id") val userId: Int = 0,
    @c_2("auto_investment_amount_planned") val autoInvestAmountPlanned: String? = null,
    @c_2("auto_investment_amount_spent") val autoInvestAmountSpent: Double = 0.0,
    @c_2("max_investment_amount") val maxInvestAmount: Double = 0.0,
    @c_2("min_interest_rate") val minInterestRate: Double = 0.0,
    @c_2("min_installment_length") val minInstallmentLength: Int = 0,
    @c_2("max_installment_length") val maxInstallmentLength: Int = 0,
    @c_2("min_credit_rating") val minCreditRating: String? = null,
    @c_2("collateral_rule") val collateralRule: String? = null,
    @c_2("insurance_rule") val insuranceRule: String? = null,
    @c_2("campaign_categories") val campaignCategories: String? = null,
    @c_2("collateral_list") val collateralList: String? = null,
    @c_2("criterion_name") val criterionName: String? = null,
    @c_2("is_active") val isActive: Boolean = false,
    @c_2("loan_type") val loantype: String? = null,
)
