/*
 * Holds one campaign's dashboard data as Gson reads it from a JSON response, and turns it into the
 * view model used by the portfolio screens. Gson fills the private constructor properties by their
 * serialized names. Nothing outside the class reads those properties, so toDashboard is the only
 * way the data leaves. It builds a new CampaignDashboard and copies the values across one by one,
 * converting nested key/value, credit rating, partner and payout objects through their own
 * conversion methods. The two nested response classes follow the same pattern on a smaller scale,
 * each producing one model object from its two fields.
 */
package com.evvetra.lender.api.campaign.response

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.view.portofolio.model.dashboard.CampaignDashboard
import com.evvetra.crowdfund.view.portofolio.model.dashboard.LoanCreditRating
import com.evvetra.crowdfund.view.portofolio.model.dashboard.Partner
import com.google.gson.annotations.SerializedName
/**
 * Every constructor property has a default, so Kotlin also generates a no-argument constructor. A
 * JSON body that lacks a key leaves that property at its default, for example 0.0 for max_funding
 * or null for campaign_uuid. The properties are private vars that Gson writes through reflection
 * and only toDashboard reads.
 */
data class CampaignDashboardResponse(
    @SerializedName("id") private var id: Int? = null,
    @SerializedName("campaign_uuid") private var campaign_uuid: String? = null,
    @SerializedName("campaign_name") private var campaign_name: String? = null,
    @SerializedName("business_description") private var businessDescription: String? = null,
    @SerializedName("revenue_description") private var revenue_description: String? = null,
    @SerializedName("business_entity") private var business_entity: String? = null,
    @SerializedName("address") private var address: String? = null,
    @SerializedName("phone_number") private var phone_number: String? = null,
    @SerializedName("phone_number_alt") private var phone_number_alt: String? = null,
    @SerializedName("website") private var website: String? = null,
    @SerializedName("max_funding") private var max_funding: Double = 0.0,
    @SerializedName("campaign_status")private var campaign_status:String?=null,
    @SerializedName("campaign_type") private var campaign_type: KeyValueResponse?= null,
    @SerializedName("funded_percentage") private var funded_percentage: Double = 0.0,
    @SerializedName("total_investment") private var total_investment: Double = 0.0,
    @SerializedName("total_campaign_investors") private var total_campaign_investors: Int = 0,
    @SerializedName("campaign_start")private var campaign_start:String?= null,
    @SerializedName("campaign_end") private var campaign_end:String?= null,
    @SerializedName("campaign_time_remaining") private var campaign_time_remaining: String?= null,
    @SerializedName("installment_length") private var installment_length: Int = 0,
    @SerializedName("installment_payment_freq") private var installment_payment_freq: KeyValueResponse?= null,
    @SerializedName("interest_payment_freq") private var interest_payment_freq: KeyValueResponse?= null,
    @SerializedName("loan_purpose") private var loanPurpose: String?=null,
    @SerializedName("ebitda") private var ebitda: Double = 0.0,
    @SerializedName("loan_to_value") private var loan_to_value: Double = 0.0,
    @SerializedName("have_collateral") private var have_collateral: Boolean = false,
    @SerializedName("guarantee_collateral_description") private var collateral: String? = null,
    @SerializedName("flat_interest") private var flat_interest: Double = 0.0,
    @SerializedName("effective_interest") private var effective_interest: Double = 0.0,
    @SerializedName("loan_credit_rating") private var loan_credit_rating: LoanCreditRatingResponse?=null,
    @SerializedName("cover_url") private var cover_url: String? = null,
    @SerializedName("investor_investment_amount") private var investor_investment_amount: Double = 0.0,
    @SerializedName("total_investor_received_principal") private var total_investor_received_principal: Double = 0.0,
    @SerializedName("total_investor_received_interest") private var total_investor_received_interest: Double = 0.0,
    @SerializedName("total_investor_received_fine")private var total_investor_received_fine:Double = 0.0,
    @SerializedName("total_investor_paid_fee")private var total_investor_paid_fee:Double = 0.0,
    @SerializedName("total_investor_received")private var total_investor_received:Double = 0.0,
    @SerializedName("total_investor_outstanding")private var total_investor_outstanding:Int = 0,
    @SerializedName("total_investor_payout") private var total_investor_payout: Double = 0.0,
    @SerializedName("payout_transaction") private var payout_transaction: List<PayoutTransactionResponse>?= null,
    @SerializedName("portfolio_status") private var portfolio_status: String?= null,
    @SerializedName("partner") private var partner: PartnerResponse?= null,
    @SerializedName("installment_length_unit") private var installment_length_unit: KeyValueResponse?= null,
    @SerializedName("total_transferred_fund_amount") private var total_transferred_fund_amount: Int = 0,
    @SerializedName("transferred_fund_amount") private var transferred_fund_amount: Double = 0.0,
    @SerializedName("transferred_interest_amount") private var transferred_interest_amount: Double = 0.0,
    @SerializedName("transferred_percentage") private var transferred_percentage: Double = 0.0,
    @SerializedName("transferred_outstanding_principal") private var transferred_outstanding_principal: Int = 0,
    @SerializedName("transferred_outstanding_interest") private var transferred_outstanding_interest: Double = 0.0,
    @SerializedName("transferred_outstanding_fine")private var transferred_outstanding_fine: Int = 0,
    @SerializedName("is_transferred")private var is_transferred:Boolean= false,
    @SerializedName("after_transferred_installment_length") private var after_transferred_installment_length: Int = 0,
    @SerializedName("portfolio_transfer_interest_payment") private var portfolio_transfer_interest_payment: Double = 0.0,
    @SerializedName("campaign_transferred") private var campaign_transferred: Boolean = false,
    @SerializedName("collateral_type") private var collateral_type: KeyValueResponse?= null
) {
    // Builds a new CampaignDashboard on each call and copies each mapped field into it, so
    // repeated calls return separate objects. Nested values are converted with safe calls, so a
    // null nested object becomes null on the dashboard instead of throwing.
    fun toDashboard():CampaignDashboard{
        val dashboard = CampaignDashboard()
        dashboard.setId(id)
        dashboard.setCampaignUuid(campaign_uuid)
        dashboard.campaignName = campaign_name
        dashboard.setBusinessDescription(businessDescription)
        dashboard.setRevenueDescription(revenue_description)
        dashboard.setBusinessEntity(business_entity)
        dashboard.setAddress(address)
        dashboard.setPhoneNumber(phone_number)
        dashboard.setPhoneNumberAlt(phone_number_alt)
        dashboard.setWebsite(website)
        // Numbers are copied unchanged, with no scaling or rounding; a funding limit missing from
        // the JSON reaches the dashboard as 0.0.
        dashboard.maxFunding = max_funding
        dashboard.campaignStatus = campaign_status
        // A missing campaign_type stays null; when present, toItem converts the key/value pair
        // into the item type the dashboard field takes.
        dashboard.campaignType = campaign_type?.toItem()
        dashboard.fundedPercentage = funded_percentage
        dashboard.setTotalInvestment(total_investment)
        dashboard.setTotalCampaignInvestors(total_campaign_investors)
        dashboard.setCampaignStart(campaign_start)
        dashboard.setCampaignEnd(campaign_end)
        dashboard.setCampaignTimeRemaining(campaign_time_remaining)
        dashboard.installmentLength = installment_length
        dashboard.installmentPaymentFreq = installment_payment_freq?.toItem()
        dashboard.setInterestPaymentFreq(interest_payment_freq?.toItem())
        dashboard.loanPurpose = loanPurpose
        dashboard.setEbitda(ebitda)
        dashboard.loanToValue = loan_to_value
        dashboard.setHaveCollateral(have_collateral)
        dashboard.setCollateral(collateral)
        dashboard.setFlatInterest(flat_interest)
        dashboard.effectiveInterest = effective_interest
        // The rating goes through the nested LoanCreditRatingResponse, so a JSON rating with id 3
        // becomes a LoanCreditRating with id 3 and the same value text.
        dashboard.setLoanCreditRating(loan_credit_rating?.toLoanCreditRating())
        dashboard.setCoverUrl(cover_url)
        dashboard.setInvestorInvestmentAmount(investor_investment_amount)
        dashboard.totalInvestorReceivedPrincipal = total_investor_received_principal
        dashboard.totalInvestorReceivedInterest = total_investor_received_interest
        dashboard.totalInvestorReceivedFine = total_investor_received_fine
        dashboard.setTotalInvestorPaidFee(total_investor_paid_fee)
        dashboard.totalInvestorReceived = total_investor_received
        // total_investor_outstanding is declared as Int, unlike the Double totals around it, so
        // the dashboard receives a whole number here.
        dashboard.totalInvestorOutstanding = total_investor_outstanding
        dashboard.totalInvestorPayout = total_investor_payout
        // A null payout list stays null and an empty list maps to an empty list. Otherwise each
        // PayoutTransactionResponse is converted in turn, so the dashboard list keeps the JSON
        // order and length.
        dashboard.payoutTransaction = payout_transaction?.map { it.toPayoutTransaction() }
        dashboard.portfolioStatus = portfolio_status
        // An absent partner object leaves the dashboard partner null, while a partner object
        // without partner_id yields a Partner with id 0.
        dashboard.partner = partner?.toPartner()
        dashboard.installmentLengthUnit = installment_length_unit?.toItem()
        dashboard.totalTransferredFundAmount = total_transferred_fund_amount
        dashboard.setTransferredFundAmount(transferred_fund_amount)
        dashboard.setTransferredPercentage(transferred_percentage)
        dashboard.transferredOutstandingPrincipal = transferred_outstanding_principal
        dashboard.transferredOutstandingInterest = transferred_outstanding_interest
        dashboard.transferredOutstandingFine = transferred_outstanding_fine
        // Transfer flags such as is_transferred default to false when the JSON omits them, so an
        // untransferred portfolio needs no explicit flag.
        dashboard.isTransferred = is_transferred
        dashboard.afterTransferredInstallmentLength = after_transferred_installment_length
        dashboard.portfolioTransferInterestPayment = portfolio_transfer_interest_payment
        dashboard.setCampaignTransferred(campaign_transferred)
        dashboard.setCollateralType(collateral_type?.toItem())
        return dashboard
    }

    // Gson-mapped partner reference nested in the campaign JSON. Both properties are read-only
    // vals with defaults, so a missing partner_id becomes 0 and a missing partner_name becomes
    // null.
    data class PartnerResponse (
        @SerializedName("partner_id") private val partner_id: Int = 0,
        @SerializedName("partner_name") private val partner_name: String? = null
    ){
        /**
         * Creates a new Partner, sets its id and name from this response, and returns that same
         * Partner after the block runs.
         */
        fun toPartner() = Partner().also {
            it.setId(partner_id)
            it.partnerName = partner_name
        }
    }

    // Gson-mapped credit rating pair made of a numeric id and a text value, which default to 0 and
    // null when the JSON leaves them out.
    data class LoanCreditRatingResponse(
        @SerializedName("id") private val id: Int = 0,
        @SerializedName("value") private val value: String? = null
    ) {
        /**
         * Creates a new LoanCreditRating, copies the id and value onto it and returns the
         * populated object; an empty JSON rating object yields id 0 and a null value.
         */
        fun toLoanCreditRating() = LoanCreditRating().also {
            it.setId(id)
            it.setValue(value)
        }
    }
}
