/*
 * Holds the campaign detail JSON that Gson reads, and turns it into the app's `CampaignDetail`
 * model. Each constructor property is bound to a snake_case JSON key through
 * `@field:SerializedName`. The nested response classes cover the platform, merchant reputation,
 * partner and credit rating objects, and all but the rating have their own converter.
 * `toCampaignDetail` copies every field into a new `CampaignDetail` through its setters. On the
 * way it calls the nested converters, calls `toItem()` on each `KeyValueResponse`, and wraps a few
 * single values as pairs.
 */
package com.evvetra.lender.api.campaign.response

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.campaign.detail.model.detail.MerchantReputation
import com.evvetra.crowdfund.view.campaign.detail.model.detail.Partner
import com.evvetra.crowdfund.view.campaign.detail.model.detail.Platform
import com.google.gson.annotations.SerializedName
data class CampaignDetailResponse (

    @field:SerializedName("id")
    var id: Int = 0,

    @field:SerializedName("user_id")
    var userId: Int = 0,

    @field:SerializedName("campaign_uuid")
    var campaign_uuid: String? = null,

    @field:SerializedName("campaign_name")
    var campaign_name: String? = null,

    @field:SerializedName("description")
    var description: String? = null,

    @field:SerializedName("business_description")
    var business_description: String? = null,

    @field:SerializedName("business_entity")
    var business_entity: String? = null,

    @field:SerializedName("category_id")
    var category_id: Int = 0,

    @field:SerializedName("address")
    var address: String? = null,

    @field:SerializedName("phone_number")
    var phone_number: String? = null,

    @field:SerializedName("phone_number_alt")
    var phone_number_alt: String? = null,

    @field:SerializedName("website")
    var website: String? = null,

    @field:SerializedName("max_funding")
    var max_funding: Double = 0.0,

    @field:SerializedName("minimum_investment")
    var minimum_investment: Double = 0.0,

    @field:SerializedName("campaign_status")
    var campaign_status: String? = null,

    @field:SerializedName("campaign_type")
    var campaign_type: KeyValueResponse? = null,

    @field:SerializedName("funded_percentage")
    var funded_percentage: Double = 0.0,

    @field:SerializedName("total_investment")
    var total_investment: Double = 0.0,

    @field:SerializedName("total_campaign_investors")
    var total_campaign_investors: Int = 0,

    @field:SerializedName("campaign_start")
    var campaign_start: String? = null,

    @field:SerializedName("campaign_end")
    var campaign_end: String? = null,

    @field:SerializedName("campaign_time_remaining")
    var campaign_time_remaining: String? = null,

    @field:SerializedName("head_coborrower_initial")
    var head_coborrower_initial: String? = null,

    @field:SerializedName("loan_id")
    var loan_id: Int = 0,

    @field:SerializedName("year_of_establishment")
    var year_of_establishment: String? = null,

    @field:SerializedName("form_of_business")
    var form_of_business: String? = null,

    @field:SerializedName("installment_length")
    var installment_length: Int = 0,

    @field:SerializedName("installment_payment_freq")
    var installment_payment_freq: KeyValueResponse? = null,

    @field:SerializedName("interest_payment_freq")
    var interest_payment_freq: KeyValueResponse? = null,

    @field:SerializedName("loan_purpose")
    var loan_purpose: String? = null,

    @field:SerializedName("ebitda")
    var ebitda: Double = 0.0,

    @field:SerializedName("revenue")
    var revenue: Double = 0.0,

    @field:SerializedName("nett_profit")
    var nett_profit: Double = 0.0,

    @field:SerializedName("debt_capital_period_by")
    var debt_capital_period_by: String? = null,

    @field:SerializedName("revenue_period_from")
    var revenue_period_from: String? = null,

    @field:SerializedName("revenue_period_to")
    var revenue_period_to: String? = null,

    @field:SerializedName("short_term_debt")
    var short_term_debt: Double = 0.0,

    @field:SerializedName("long_term_debt")
    var long_term_debt: Double = 0.0,

    @field:SerializedName("capital")
    var capital: Double = 0.0,

    @field:SerializedName("debt_equity_ratio")
    var debt_equity_ratio: Double = 0.0,

    @field:SerializedName("debt_asset_ratio")
    var debt_asset_ratio: Double = 0.0,

    @field:SerializedName("debt_service_ratio")
    var debt_service_ratio: Double = 0.0,

    @field:SerializedName("platform")
    var platform: PlatformResponse? = null,

    @field:SerializedName("merchant_reputation")
    var merchant_reputation: MerchantReputationResponse? = null,

    @field:SerializedName("sales_amount")
    var sales_amount: Long = 0,

    @field:SerializedName("sales_period_from")
    var sales_period_from: String? = null,

    @field:SerializedName("sales_period_to")
    var sales_period_to: String? = null,

    @field:SerializedName("total_sales_time_year")
    var total_sales_time_year: String? = null,

    @field:SerializedName("total_sales_time_month")
    var total_sales_time_month: String? = null,

    @field:SerializedName("partner")
    var partner: PartnerResponse? = null,

    @field:SerializedName("loan_to_value")
    var loan_to_value: Double = 0.0,

    @field:SerializedName("have_collateral")
    var have_collateral: Boolean = false,

    @field:SerializedName("guarantee_collateral_description")
    var guarantee_collateral_description: String? = null,

    @field:SerializedName("flat_interest")
    var flat_interest: Double = 0.0,

    @field:SerializedName("effective_interest")
    var effective_interest: Double = 0.0,

    @field:SerializedName("loan_credit_rating")
    var loan_credit_rating: LoanCreditRatingResponse? = null,

    @field:SerializedName("cover_url")
    var cover_url: String? = null,

    @field:SerializedName("total_outstanding_loan")
    var total_outstanding_loan: Double = 0.0,

    @field:SerializedName("installment_length_unit")
    var installment_length_unit: KeyValueResponse? = null,

    @field:SerializedName("transaction_period_duration")
    var transaction_period_duration: Int = 0,

    @field:SerializedName("total_transaction_amount")
    var total_transaction_amount: Double? = null,

    @field:SerializedName("active_transaction_since")
    var active_transaction_since: String? = null,

    @field:SerializedName("collateral_type")
    var collateral_type: KeyValueResponse? = null,

    @field:SerializedName("purchase_period_from")
    var purchase_period_from: String? = null,

    @field:SerializedName("purchase_period_to")
    var purchase_period_to: String? = null,

    @field:SerializedName("highlight_type")
    var highlight_type: KeyValueResponse? = null

) {

    // Nested platform object. It defaults to an id of 0, inactive and null strings, just as the
    // outer class does.
    data class PlatformResponse(

        @field:SerializedName("id")
        val id: Int = 0,

        @field:SerializedName("platform_name")
        val platform_name: String? = null,

        @field:SerializedName("is_active")
        val is_active: Boolean = false,

        @field:SerializedName("platform_logo")
        val platform_logo: String? = null

    ) {
        /**
         * `apply` returns the freshly built `Platform` after the four setters have run. Null names
         * and logos are passed through unchanged.
         */
        fun toPlatform() = Platform().apply {
            setId(id)
            setPlatformName(platform_name)
            setActive(is_active)
            setPlatformLogo(platform_logo)
        }
    }

    // Nested reputation object. Its id and both texts are copied as they are by the converter
    // below.
    data class MerchantReputationResponse(

        @field:SerializedName("id")
        val id: Int = 0,

        @field:SerializedName("reputation")
        val reputation: String? = null,

        @field:SerializedName("reputation_description")
        val reputation_description: String? = null

    ) {

        /**
         * Builds a new `MerchantReputation` on each call, so every caller gets its own instance
         * rather than a shared one.
         */
        fun toMerchantReputation() = MerchantReputation().apply {
            setId(id)
            setReputation(reputation)
            setReputationDescription(reputation_description)
        }

    }

    // Partner object. Its keys are `partner_id` and `partner_name` rather than `id` like the other
    // nested objects.
    data class PartnerResponse(

        @field:SerializedName("partner_id")
        val partner_id: Int = 0,

        @field:SerializedName("partner_name")
        val partner_name: String? = null

    ) {

        fun toPartner() = Partner().apply {
            setPartnerId(partner_id)
            // Inside `apply`, the `Partner` is the innermost receiver, so a bare `partner_name` on
            // the right would resolve to the partner's own property. The assignment would then
            // copy that property onto itself. The label makes sure the value is read from this
            // response.
            this.partner_name = this@PartnerResponse.partner_name
        }

    }

    // Has no converter of its own. `toCampaignDetail` uses only `value`, so `id` is parsed and
    // then discarded.
    data class LoanCreditRatingResponse(

        @field:SerializedName("id")
        val id: Int = 0,

        @field:SerializedName("value")
        val value: String? = null

    )

    // Builds one `CampaignDetail` from this response. It is a field-by-field copy with no checks,
    // so nulls and zero defaults reach the model exactly as parsed. Nested objects that are null
    // become null in the model instead of being replaced by empty instances.
    fun toCampaignDetail() = CampaignDetail().apply {

        /**
         * Some reads carry the `this@CampaignDetailResponse` label, for example `id`,
         * `description`, `address`, `ebitda` and `platform`. Inside `apply`, any member of
         * `CampaignDetail` with the same name would win over the response's property, and the
         * label guarantees the response's own value is used.
         */
        setId(this@CampaignDetailResponse.id)
        setUserId(this@CampaignDetailResponse.userId)
        setCampaignUuid(campaign_uuid)
        setCampaignName(campaign_name)
        setDescription(this@CampaignDetailResponse.description)
        setBusinessDescription(business_description)
        setBusinessEntity(business_entity)
        setCategoryId(category_id)
        setAddress(this@CampaignDetailResponse.address)
        setPhoneNumber(phone_number)
        setPhoneNumberAlt(phone_number_alt)
        setWebsite(website)
        setMaxFunding(max_funding)
        setMinimumInvestment(minimum_investment)
        setCampaignStatus(campaign_status)
        /**
         * The safe call gives null when `campaign_type` was missing or null, and the setter
         * receives that null. The same holds for each `?.toItem()` further down.
         */
        setCampaignType(campaign_type?.toItem())
        setFundedPercentage(funded_percentage)
        setTotalInvestment(total_investment)
        setTotalCampaignInvestors(total_campaign_investors)
        setCampaignStart(campaign_start)
        setCampaignEnd(campaign_end)
        setCampaignTimeRemaining(campaign_time_remaining)
        setHeadCoborrowerInitial(head_coborrower_initial)
        setLoanId(loan_id)
        setYearOfEstablishment(year_of_establishment)
        setFormOfBusiness(form_of_business)
        /**
         * The setter takes a pair, but the response carries only one number. Both slots get the
         * same value, so an `installment_length` of 12 becomes `Pair(12, 12)`. An absent key gives
         * `Pair(0, 0)`, not null.
         */
        setInstallmentLength(Pair(installment_length, installment_length))
        setInstallmentPaymentFreq(installment_payment_freq?.toItem())
        setInterestPaymentFreq(interest_payment_freq?.toItem())
        setLoanPurpose(loan_purpose)
        setEbitda(this@CampaignDetailResponse.ebitda)
        setRevenue(this@CampaignDetailResponse.revenue)
        setNettProfit(nett_profit)
        setDebtCapitalPeriodBy(debt_capital_period_by)
        setRevenuePeriodFrom(revenue_period_from)
        setRevenuePeriodTo(revenue_period_to)
        setShortTermDebt(short_term_debt)
        setLongTermDebt(long_term_debt)
        setCapital(this@CampaignDetailResponse.capital)
        setDebtEquityRatio(debt_equity_ratio)
        setDebtAssetRatio(debt_asset_ratio)
        setDebtServiceRatio(debt_service_ratio)
        /**
         * A missing `platform` object leads to `setPlatform(null)`.
         */
        setPlatform(this@CampaignDetailResponse.platform?.toPlatform())
        setMerchantReputation(merchant_reputation?.toMerchantReputation())
        /**
         * `sales_amount` is the only `Long` among the amounts. The other money fields are
         * `Double`.
         */
        setSalesAmount(sales_amount)
        setSalesPeriodFrom(sales_period_from)
        setSalesPeriodTo(sales_period_to)
        setTotalSalesTimeYear(total_sales_time_year)
        setTotalSalesTimeMonth(total_sales_time_month)
        /**
         * The label is needed here, as for `platform`, so the nested converter runs on the
         * response's partner. It is null-safe in the same way.
         */
        setPartner(this@CampaignDetailResponse.partner?.toPartner())
        setLoanToValue(loan_to_value)
        setHaveCollateral(have_collateral)
        setGuaranteeCollateralDescription(guarantee_collateral_description)
        /**
         * Like the installment length, one rate fills both slots. A `flat_interest` of 1.5 gives
         * `Pair(1.5, 1.5)`, and a missing key gives `Pair(0.0, 0.0)`.
         */
        setFlatInterest(Pair(flat_interest, flat_interest))
        /**
         * Effective interest is duplicated into a pair in the same way as the flat rate.
         */
        setEffectiveInterest(Pair(effective_interest, effective_interest))
        /**
         * The result is null if either the rating object or its `value` is missing. Otherwise the
         * text fills both slots, so `"A"` becomes `Pair("A", "A")`.
         */
        setLoanCreditRating(loan_credit_rating?.value?.let { Pair(it, it) })
        setCoverUrl(cover_url)
        setTotalOutstandingLoan(total_outstanding_loan)
        setInstallmentLengthUnit(installment_length_unit?.toItem())
        setTransactionPeriodDuration(transaction_period_duration)
        /**
         * The nullable amount passes through as it is, so the model can still tell a missing total
         * from 0.0.
         */
        setTotalTransactionAmount(total_transaction_amount)
        setActiveTransactionSince(active_transaction_since)
        setCollateralType(collateral_type?.toItem())
        setPurchasePeriodFrom(purchase_period_from)
        setPurchasePeriodTo(purchase_period_to)
        /**
         * Last of the key-value fields. A missing `highlight_type` reaches the model as null, just
         * like `collateral_type` above.
         */
        setHighlightType(highlight_type?.toItem())

    }

}
