/*
 * Holds a group campaign's detail payload as Gson reads it from JSON and turns it into the
 * view-layer CampaignDetail, wrapped in CampaignDetailResponse2. The partner, merchant reputation
 * and platform sub-objects each have their own response type that maps itself to its model.
 * toCampaignDetail copies the flat fields one by one and calls those nested converters through
 * safe calls, so an absent sub-object leaves the matching model property null. Every field is
 * private, so these converters are the only way the parsed data leaves the class. Each call builds
 * new model objects and changes nothing held here.
 */
package com.evvetra.lender.api.campaign.response

import app.campaign.debitur.CampaignDetailResponse2
import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.v3.app.api.app.RangeResponse
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.campaign.detail.model.detail.MerchantReputation
import com.evvetra.crowdfund.view.campaign.detail.model.detail.Partner
import com.evvetra.crowdfund.view.campaign.detail.model.detail.Platform
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson can
 * use; a key missing from the JSON then keeps its default. Numeric fields default to 0 and not
 * null, so an absent max_funding and an explicit 0 both reach the model as 0.0.
 * total_transaction_amount is the one nullable Double and keeps that difference.
 */
data class GroupCampaignDetailResponse(
        @SerializedName("id")
		private val id: Int = 0,
        @SerializedName("user_id")
        private val userId: Int = 0,
        @SerializedName("campaign_group_id")
        private val campaign_uuid: String? = null,
        @SerializedName("group_name")
        private val campaign_name: String? = null,
        @SerializedName("description")
		private val description: String? = null,
        @SerializedName("business_description")
		private val business_description: String? = null,
        @SerializedName("business_entity")
		private val business_entity: String? = null,
        @SerializedName("category_id")
		private val category_id: Int = 0,
        @SerializedName("address")
		private val address: String? = null,
        @SerializedName("phone_number")
		private val phone_number: String? = null,
        @SerializedName("phone_number_alt")
		private val phone_number_alt: String? = null,
        @SerializedName("website")
		private val website: String? = null,
        @SerializedName("max_funding")
		private val max_funding: Double = 0.toDouble(),
        @SerializedName("minimum_investment")
		private val minimum_investment: Double = 0.toDouble(),
        @SerializedName("campaign_status")
		private val campaign_status: String? = null,
        @SerializedName("campaign_type")
		private val campaign_type: KeyValueResponse? = null,
        @SerializedName("funded_percentage")
		private val funded_percentage: Double = 0.toDouble(),
        @SerializedName("total_investment")
		private val total_investment: Double = 0.toDouble(),
        @SerializedName("total_campaign_investors")
		private val total_campaign_investors: Int = 0,
        @SerializedName("campaign_start")
		private val campaign_start: String? = null,
        @SerializedName("campaign_end")
		private val campaign_end: String? = null,
        @SerializedName("campaign_time_remaining")
		private val campaign_time_remaining: String? = null,
        @SerializedName("head_coborrower_initial")
		private val head_coborrower_initial: String? = null,
        @SerializedName("loan_id")
		private val loan_id: Int = 0,
        @SerializedName("year_of_establishment")
		private val year_of_establishment: String? = null,
        @SerializedName("form_of_business")
		private val form_of_business: String? = null,
        @SerializedName("installment_payment_freq")
		private val installment_payment_freq: KeyValueResponse? = null,
        @SerializedName("interest_payment_freq")
		private val interest_payment_freq: KeyValueResponse? = null,
        @SerializedName("loan_purpose")
		private val loan_purpose: String? = null,
        @SerializedName("ebitda")
		private val ebitda: Double = 0.toDouble(),
        @SerializedName("revenue")
		private val revenue: Double = 0.toDouble(),
        @SerializedName("nett_profit")
		private val nett_profit: Double = 0.toDouble(),
        @SerializedName("debt_capital_period_by")
		private val debt_capital_period_by: String? = null,
        @SerializedName("revenue_period_from")
		private val revenue_period_from: String? = null,
        @SerializedName("revenue_period_to")
		private val revenue_period_to: String? = null,
        @SerializedName("short_term_debt")
		private val short_term_debt: Double = 0.toDouble(),
        @SerializedName("long_term_debt")
		private val long_term_debt: Double = 0.toDouble(),
        @SerializedName("capital")
		private val capital: Double = 0.toDouble(),
        @SerializedName("debt_equity_ratio")
		private val debt_equity_ratio: Double = 0.toDouble(),
        @SerializedName("debt_asset_ratio")
		private val debt_asset_ratio: Double = 0.toDouble(),
        @SerializedName("debt_service_ratio")
		private val debt_service_ratio: Double = 0.toDouble(),
        @SerializedName("platform")
		private val platform: PlatformResponse? = null,
        @SerializedName("merchant_reputation")
		private val merchant_reputation: MerchantReputationResponse? = null,
        @SerializedName("sales_amount")
		private val sales_amount: Long = 0,
        @SerializedName("sales_period_from")
		private val sales_period_from: String? = null,
        @SerializedName("sales_period_to")
		private val sales_period_to: String? = null,
        @SerializedName("total_sales_time_year")
		private val total_sales_time_year: String? = null,
        @SerializedName("total_sales_time_month")
		private val total_sales_time_month: String? = null,
        @SerializedName("partner")
		private val partner: PartnerResponse? = null,
        @SerializedName("loan_to_value")
		private val loan_to_value: Double = 0.toDouble(),
        @SerializedName("have_collateral")
		private val have_collateral: Boolean = false,
        @SerializedName("guarantee_collateral_description")
		private val guarantee_collateral_description: String? = null,
        @SerializedName("cover_url")
		private val cover_url: String? = null,
        @SerializedName("total_outstanding_loan")
		private val total_outstanding_loan: Double = 0.toDouble(),
        @SerializedName("installment_length_unit")
		private val installment_length_unit: KeyValueResponse? = null,
        @SerializedName("transaction_period_duration")
		private val transaction_period_duration: Int = 0,
        @SerializedName("total_transaction_amount")
		private val total_transaction_amount: Double? = null,
        @SerializedName("active_transaction_since")
		private val active_transaction_since: String? = null,
        @SerializedName("collateral_type")
		private val collateral_type: KeyValueResponse? = null,
        @SerializedName("purchase_period_from")
		private val purchase_period_from: String? = null,
        @SerializedName("purchase_period_to")
		private val purchase_period_to: String? = null,
        @SerializedName("highlight_type")
		private val highlight_type: KeyValueResponse? = null,
        @SerializedName("loan_credit_rating")
		private val rangeLoanCreditRating: RangeResponse<String>? = null,
        @SerializedName("installment_length")
		private val rangeIntallmentLength: RangeResponse<Int>? = null,
        @SerializedName("effective_interest")
		private val rangeEffectiveInterest: RangeResponse<Double>? = null,
        @SerializedName("flat_interest")
		private val flat_interest: RangeResponse<Double>? = null
) {

    // Partner block of the payload; partner_id falls back to 0 and partner_name to null when the
    // keys are missing.
    data class PartnerResponse(
        @SerializedName("partner_id")
        private val partner_id: Int = 0,
        @SerializedName("partner_name")
        private val partner_name: String? = null
    ) {
        /**
         * Builds a new Partner from an empty constructor and fills its two properties, so the same
         * response can be converted more than once without sharing state.
         */
        fun toPartner(): Partner {
            val partner = Partner()
            partner.setPartnerId(partner_id)
            partner.partner_name = partner_name
            return partner
        }
    }

    // Reputation block keyed by merchant_reputation in the outer payload, holding an id plus a
    // short reputation and its longer description.
    data class MerchantReputationResponse(
            @SerializedName("id")
            private val id: Int = 0,
            @SerializedName("reputation")
            private val reputation: String? = null,
            @SerializedName("reputation_description")
            private val reputation_description: String? = null
    ) {
    /**
     * Each call creates a fresh MerchantReputation; a missing id comes through as 0 and missing
     * text fields as null.
     */
    fun toMerchantReputation(): MerchantReputation {
        val modelMR = MerchantReputation()
        modelMR.setId(id)
        modelMR.reputation = reputation
        modelMR.setReputationDescription(reputation_description)
        return modelMR
    }
}
    // Platform block; is_active defaults to false, so a payload without that key maps to an
    // inactive platform.
    data class PlatformResponse(
            @SerializedName("id")
            private val id: Int = 0,
            @SerializedName("platform_name")
            private val platform_name: String? = null,
            @SerializedName("is_active")
            private val is_active: Boolean = false,
            @SerializedName("platform_logo")
            private val platform_logo: String? = null
    ) {
        /**
         * Copies id, name, active flag and logo into a new Platform, using setters where the model
         * exposes them and property syntax for the name.
         */
        fun toPlatform(): Platform {
            val modelPlatform = Platform()
            modelPlatform.setId(id)
            modelPlatform.platformName = platform_name
            modelPlatform.setActive(is_active)
            modelPlatform.setPlatformLogo(platform_logo)
            return modelPlatform
        }
    }

    // Maps every parsed field onto a new CampaignDetail and returns it as the detail of a
    // CampaignDetailResponse2. Nested objects and ranges go through their own converters behind
    // safe calls, so null input gives a null model property instead of an exception.
    fun toCampaignDetail(): CampaignDetailResponse2 {
        val model = CampaignDetail()
        model.id = id
        model.userId = userId
        // The JSON keys campaign_group_id and group_name arrive here, so for a group the group's
        // id and name fill the campaign uuid and name slots.
        model.campaignUuid = campaign_uuid
        model.campaignName = campaign_name
        model.description = description
        model.businessDescription = business_description
        model.setBusinessEntity(business_entity)
        model.categoryId = category_id
        model.address = address
        model.setPhoneNumber(phone_number)
        model.setPhoneNumberAlt(phone_number_alt)
        model.setWebsite(website)
        model.maxFunding = max_funding
        model.minimumInvestment = minimum_investment
        model.campaignStatus = campaign_status
        // campaignType is always this fixed Item, with the same literal as both arguments, so
        // every converted group detail carries the same type.
        model.campaignType = Item("P2P_ANDROID_LOAN_GROUP", "P2P_ANDROID_LOAN_GROUP")
        model.fundedPercentage = funded_percentage
        model.totalInvestment = total_investment
        model.totalCampaignInvestors = total_campaign_investors
        model.campaignStart = campaign_start
        model.campaignEnd = campaign_end
        model.campaignTimeRemaining = campaign_time_remaining
        model.headCoborrowerInitial = head_coborrower_initial
        model.loanId = loan_id
        model.yearOfEstablishment = year_of_establishment
        model.formOfBusiness = form_of_business
        // Ranges are turned into pairs with toPair; a missing installment_length range leaves
        // installmentLength null.
        model.installmentLength = rangeIntallmentLength?.toPair()
        // Frequency fields come as key and value objects and are turned into Items the same way;
        // if either is null, that model property stays null.
        model.installmentPaymentFreq = installment_payment_freq?.toItem()
        model.interestPaymentFreq = interest_payment_freq?.toItem()
        model.loanPurpose = loan_purpose
        model.ebitda = ebitda
        model.revenue = revenue
        model.nettProfit = nett_profit
        model.debtCapitalPeriodBy = debt_capital_period_by
        model.revenuePeriodFrom = revenue_period_from
        model.revenuePeriodTo = revenue_period_to
        model.shortTermDebt = short_term_debt
        model.longTermDebt = long_term_debt
        model.capital = capital
        // The three ratios are copied as sent and not recomputed from the debt and capital figures
        // above, so the model shows whatever the server computed.
        model.debtEquityRatio = debt_equity_ratio
        model.debtAssetRatio = debt_asset_ratio
        model.debtServiceRatio = debt_service_ratio
        // Each nested converter runs only when its block was present in the JSON, so a payload
        // without platform, merchant_reputation or partner leaves that property null on the model.
        model.platform = platform?.toPlatform()
        model.merchantReputation = merchant_reputation?.toMerchantReputation()
        // sales_amount is read as a Long, so the model gets whole numbers only, while the other
        // money fields stay Double.
        model.salesAmount = sales_amount
        model.salesPeriodFrom = sales_period_from
        model.salesPeriodTo = sales_period_to
        model.totalSalesTimeYear = total_sales_time_year
        model.totalSalesTimeMonth = total_sales_time_month
        model.partner = partner?.toPartner()
        model.loanToValue = loan_to_value
        // have_collateral defaults to false, so a payload that omits it reads as having no
        // collateral.
        model.setHaveCollateral(have_collateral)
        model.guaranteeCollateralDescription = guarantee_collateral_description
        // All three rate ranges go through the same toPair conversion; flat interest uses a
        // setter, while effective interest and credit rating are assigned directly.
        model.setFlatInterest(flat_interest?.toPair())
        model.effectiveInterest = rangeEffectiveInterest?.toPair()
        model.loanCreditRating = rangeLoanCreditRating?.toPair()
        model.coverUrl = cover_url
        // A missing total_outstanding_loan is stored as 0.0, not null.
        model.setTotalOutstandingLoan(total_outstanding_loan)
        model.installmentLengthUnit = installment_length_unit?.toItem()
        model.transactionPeriodDuration = transaction_period_duration
        // Kept nullable from the JSON through to the model, so an absent transaction total stays
        // distinguishable from zero.
        model.totalTransactionAmount = total_transaction_amount
        model.activeTransactionSince = active_transaction_since
        model.collateralType = collateral_type?.toItem()
        model.purchasePeriodFrom = purchase_period_from
        model.purchasePeriodTo = purchase_period_to
        model.highlightType = highlight_type?.toItem()
        // The model is only wrapped, not copied, so the returned response holds the CampaignDetail
        // built above.
        return CampaignDetailResponse2(detail = model)
    }
}
