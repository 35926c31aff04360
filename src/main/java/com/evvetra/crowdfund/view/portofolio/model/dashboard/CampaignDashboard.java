/*
 * Gson model of one campaign's dashboard data: descriptive text and contacts, campaign dates and
 * status, interest and funding figures, transfer figures, investor totals, nested Item,
 * LoanCreditRating and Partner objects, and a list of PayoutTransaction entries. Gson writes each
 * field straight from the JSON key named in its annotation without calling the setters, and the
 * setters let code build or adjust an instance the same way. Missing keys leave object fields null
 * and primitive fields at 0 or false. Only some of the fields have getters.
 */
package com.evvetra.crowdfund.view.portofolio.model.dashboard;

import com.evvetra.crowdfund.v3.app.domain.entity.Item;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CampaignDashboard implements Serializable {
    /**
     * Plain strings such as the address, website and both phone numbers are stored exactly as
     * received; nothing here checks their format.
     */
    @SerializedName("address")
    private String address;
    /**
     * This count is an int, so a JSON value with a fraction, for example 6.5, makes Gson throw
     * during the parse instead of truncating it to 6.
     */
    @SerializedName("after_transferred_installment_length")
    private int after_transferred_installment_length;
    /**
     * The Java name differs from the JSON key. Renaming the field does not affect parsing as long
     * as the annotation string stays business_description, but editing that string breaks the
     * mapping.
     */
    @SerializedName("business_description")
    private String businessDescription;
    @SerializedName("business_entity")
    private String business_entity;
    /**
     * The campaign dates and time remaining are kept as strings, not date types, so any ordering
     * or arithmetic on them needs parsing first.
     */
    @SerializedName("campaign_end")
    private String campaign_end;
    @SerializedName("campaign_name")
    private String campaign_name;
    @SerializedName("campaign_start")
    private String campaign_start;
    @SerializedName("campaign_status")
    private String campaign_status;
    @SerializedName("campaign_time_remaining")
    private String campaign_time_remaining;
    /**
     * There are two separate transfer flags: this one, from campaign_transferred, and
     * is_transferred further down. isCampaignTransferred and isTransferred read them
     * independently, and neither is derived from the other.
     */
    @SerializedName("campaign_transferred")
    private boolean campaign_transferred;
    /**
     * The Item fields (campaign type, collateral type, length unit and both payment frequencies)
     * are nested JSON objects that Gson builds into Item. A missing or null key leaves them null,
     * so their getters can return null.
     */
    @SerializedName("campaign_type")
    private Item campaign_type;
    @SerializedName("campaign_uuid")
    private String campaign_uuid;
    /**
     * This field is mapped from guarantee_collateral_description, not from a key named collateral,
     * so a payload that sends only collateral leaves it null.
     */
    @SerializedName("guarantee_collateral_description")
    private String collateral;
    @SerializedName("collateral_type")
    private Item collateral_type;
    @SerializedName("cover_url")
    private String cover_url;
    /**
     * Rates and money amounts are doubles, so sums and comparisons carry binary rounding; for
     * example, 0.1 + 0.2 yields 0.30000000000000004.
     */
    @SerializedName("ebitda")
    private double ebitda;
    @SerializedName("effective_interest")
    private double effective_interest;
    @SerializedName("flat_interest")
    private double flat_interest;
    /**
     * Stored as sent; nothing here computes it from other fields or limits its range.
     */
    @SerializedName("funded_percentage")
    private double funded_percentage;
    @SerializedName("have_collateral")
    private boolean have_collateral;
    /**
     * This is a boxed Integer, unlike the other numbers, so an absent or null id stays null
     * instead of becoming 0. setId accepts null the same way.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * The int carries no unit of its own; installment_length_unit supplies the unit as an Item,
     * and the two are set and read separately.
     */
    @SerializedName("installment_length")
    private int installment_length;
    @SerializedName("installment_length_unit")
    private Item installment_length_unit;
    @SerializedName("installment_payment_freq")
    private Item installment_payment_freq;
    @SerializedName("interest_payment_freq")
    private Item interest_payment_freq;
    @SerializedName("investor_investment_amount")
    private double investor_investment_amount;
    @SerializedName("is_transferred")
    private boolean is_transferred;
    @SerializedName("loan_purpose")
    private String loanPurpose;
    /**
     * Gson builds this nested object into a LoanCreditRating with an int id and a string value. It
     * can be set but has no getter in this class.
     */
    @SerializedName("loan_credit_rating")
    private LoanCreditRating loan_credit_rating;
    @SerializedName("loan_to_value")
    private double loan_to_value;
    @SerializedName("max_funding")
    private double max_funding;
    @SerializedName("partner")
    private Partner partner;
    /**
     * The generic declaration List<PayoutTransaction> is what tells Gson to build each element of
     * the JSON array as a PayoutTransaction.
     */
    @SerializedName("payout_transaction")
    private List<PayoutTransaction> payout_transaction;
    @SerializedName("phone_number")
    private String phone_number;
    @SerializedName("phone_number_alt")
    private String phone_number_alt;
    @SerializedName("portfolio_status")
    private String portfolio_status;
    @SerializedName("portfolio_transfer_interest_payment")
    private double portfolio_transfer_interest_payment;
    @SerializedName("revenue_description")
    private String revenue_description;
    /**
     * This comes from its own JSON key. Nothing here rounds effective_interest to produce it, and
     * it has no setter, so only Gson fills it.
     */
    @SerializedName("rounded_effective_interest")
    private double rounded_effective_interest;
    @SerializedName("total_campaign_investors")
    private int total_campaign_investors;
    @SerializedName("total_investment")
    private double total_investment;
    /**
     * The outstanding and transferred totals are split between int and double. The int ones (this
     * field, total_transferred_fund_amount, transferred_outstanding_fine and
     * transferred_outstanding_principal) reject fractional JSON numbers, so 1500.75 fails the
     * parse, while the double fields accept it.
     */
    @SerializedName("total_investor_outstanding")
    private int total_investor_outstanding;
    @SerializedName("total_investor_paid_fee")
    private double total_investor_paid_fee;
    @SerializedName("total_investor_payout")
    private double total_investor_payout;
    /**
     * The received total, fine, interest and principal are four separate fields from four JSON
     * keys; nothing here checks that the parts add up to the total.
     */
    @SerializedName("total_investor_received")
    private double total_investor_received;
    @SerializedName("total_investor_received_fine")
    private double total_investor_received_fine;
    @SerializedName("total_investor_received_interest")
    private double total_investor_received_interest;
    @SerializedName("total_investor_received_principal")
    private double total_investor_received_principal;
    @SerializedName("total_transferred_fund_amount")
    private int total_transferred_fund_amount;
    @SerializedName("transferred_fund_amount")
    private double transferred_fund_amount;
    @SerializedName("transferred_interest_amount")
    private double transferred_interest_amount;
    @SerializedName("transferred_outstanding_fine")
    private int transferred_outstanding_fine;
    @SerializedName("transferred_outstanding_interest")
    private double transferred_outstanding_interest;
    @SerializedName("transferred_outstanding_principal")
    private int transferred_outstanding_principal;
    @SerializedName("transferred_percentage")
    private double transferred_percentage;
    @SerializedName("website")
    private String website;

    /**
     * The getter and setter pair on an int amount. Values set here skip JSON and are not checked,
     * so a negative value is kept as given.
     */
    public final int getTransferredOutstandingPrincipal() {
        return this.transferred_outstanding_principal;
    }

    public final void setTransferredOutstandingPrincipal(int transferredOutstandingPrincipal) {
        this.transferred_outstanding_principal = transferredOutstandingPrincipal;
    }

    /**
     * Reads the is_transferred key. setTransferred writes the same field, so setting it after
     * parsing replaces the parsed value.
     */
    public final boolean isTransferred() {
        return this.is_transferred;
    }

    public final void setTransferredPercentage(double transferredPercentage) {
        this.transferred_percentage = transferredPercentage;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }

    public final void setAfterTransferredInstallmentLength(int afterTransferredInstallmentLength) {
        this.after_transferred_installment_length = afterTransferredInstallmentLength;
    }

    public final void setTransferred(boolean transferred) {
        this.is_transferred = transferred;
    }

    public final void setBusinessDescription(String businessDescription) {
        this.businessDescription = businessDescription;
    }

    public final void setBusinessEntity(String businessEntity) {
        this.business_entity = businessEntity;
    }

    public final void setCampaignEnd(String campaignEnd) {
        this.campaign_end = campaignEnd;
    }

    public final void setCampaignName(String campaignName) {
        this.campaign_name = campaignName;
    }

    public final void setCampaignStart(String campaignStart) {
        this.campaign_start = campaignStart;
    }

    public final void setCampaignStatus(String campaignStatus) {
        this.campaign_status = campaignStatus;
    }

    public final void setCampaignTimeRemaining(String campaignTimeRemaining) {
        this.campaign_time_remaining = campaignTimeRemaining;
    }

    public final void setCampaignTransferred(boolean campaignTransferred) {
        this.campaign_transferred = campaignTransferred;
    }

    public final void setCampaignType(Item item) {
        this.campaign_type = item;
    }

    public final void setCampaignUuid(String campaignUuid) {
        this.campaign_uuid = campaignUuid;
    }

    public final void setCollateral(String collateral) {
        this.collateral = collateral;
    }

    public final void setCollateralType(Item item) {
        this.collateral_type = item;
    }

    public final void setCoverUrl(String coverUrl) {
        this.cover_url = coverUrl;
    }

    public final void setEbitda(double ebitda) {
        this.ebitda = ebitda;
    }

    public final void setEffectiveInterest(double effectiveInterest) {
        this.effective_interest = effectiveInterest;
    }

    public final void setFlatInterest(double flatInterest) {
        this.flat_interest = flatInterest;
    }

    public final void setFundedPercentage(double fundedPercentage) {
        this.funded_percentage = fundedPercentage;
    }

    public final void setHaveCollateral(boolean haveCollateral) {
        this.have_collateral = haveCollateral;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setInstallmentLength(int installmentLength) {
        this.installment_length = installmentLength;
    }

    public final void setInstallmentLengthUnit(Item item) {
        this.installment_length_unit = item;
    }

    public final void setInstallmentPaymentFreq(Item item) {
        this.installment_payment_freq = item;
    }

    public final int getAfterTransferredInstallmentLength() {
        return this.after_transferred_installment_length;
    }

    public final void setInterestPaymentFreq(Item item) {
        this.interest_payment_freq = item;
    }

    /**
     * Campaign and portfolio status are plain strings; no fixed set of values is enforced here, so
     * callers compare the text.
     */
    public final String getCampaignName() {
        return this.campaign_name;
    }

    public final void setInvestorInvestmentAmount(double investorInvestmentAmount) {
        this.investor_investment_amount = investorInvestmentAmount;
    }

    public final String getCampaignStatus() {
        return this.campaign_status;
    }

    public final void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public final boolean isCampaignTransferred() {
        return this.campaign_transferred;
    }

    public final void setLoanCreditRating(LoanCreditRating loanCreditRating) {
        this.loan_credit_rating = loanCreditRating;
    }

    public final Item getCampaignType() {
        return this.campaign_type;
    }

    public final void setLoanToValue(double loanToValue) {
        this.loan_to_value = loanToValue;
    }

    public final double getEffectiveInterest() {
        return this.effective_interest;
    }

    public final void setMaxFunding(double maxFunding) {
        this.max_funding = maxFunding;
    }

    public final double getFundedPercentage() {
        return this.funded_percentage;
    }

    public final void setPartner(Partner partner) {
        this.partner = partner;
    }

    public final int getInstallmentLength() {
        return this.installment_length;
    }

    /**
     * Takes a raw List and stores it in the typed field without checking its elements. A list of
     * another element type is accepted here and fails with ClassCastException only when an element
     * is read as PayoutTransaction.
     */
    public final void setPayoutTransaction(List list) {
        this.payout_transaction = list;
    }

    public final Item getInstallmentLengthUnit() {
        return this.installment_length_unit;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phone_number = phoneNumber;
    }

    public final Item getInstallmentPaymentFreq() {
        return this.installment_payment_freq;
    }

    public final void setPhoneNumberAlt(String phoneNumberAlt) {
        this.phone_number_alt = phoneNumberAlt;
    }

    public final String getLoanPurpose() {
        return this.loanPurpose;
    }

    public final void setPortfolioStatus(String portfolioStatus) {
        this.portfolio_status = portfolioStatus;
    }

    public final double getLoanToValue() {
        return this.loan_to_value;
    }

    public final void setPortfolioTransferInterestPayment(double portfolioTransferInterestPayment) {
        this.portfolio_transfer_interest_payment = portfolioTransferInterestPayment;
    }

    public final double getMaxFunding() {
        return this.max_funding;
    }

    public final void setRevenueDescription(String revenueDescription) {
        this.revenue_description = revenueDescription;
    }

    /**
     * Returns null when the JSON had no partner object, so calling getPartnerName on the result
     * needs a null check first.
     */
    public final Partner getPartner() {
        return this.partner;
    }

    public final void setTotalCampaignInvestors(int totalCampaignInvestors) {
        this.total_campaign_investors = totalCampaignInvestors;
    }

    /**
     * Returns the stored list itself as a raw List, so callers cast each element to
     * PayoutTransaction, and any change they make to the list shows up in this object.
     */
    public final List getPayoutTransaction() {
        return this.payout_transaction;
    }

    public final void setTotalInvestment(double totalInvestment) {
        this.total_investment = totalInvestment;
    }

    public final String getPortfolioStatus() {
        return this.portfolio_status;
    }

    public final void setTotalInvestorOutstanding(int totalInvestorOutstanding) {
        this.total_investor_outstanding = totalInvestorOutstanding;
    }

    public final double getPortfolioTransferInterestPayment() {
        return this.portfolio_transfer_interest_payment;
    }

    public final void setTotalInvestorPaidFee(double totalInvestorPaidFee) {
        this.total_investor_paid_fee = totalInvestorPaidFee;
    }

    /**
     * Returns an int; adding it to the double received totals widens the result to double.
     */
    public final int getTotalInvestorOutstanding() {
        return this.total_investor_outstanding;
    }

    public final void setTotalInvestorPayout(double totalInvestorPayout) {
        this.total_investor_payout = totalInvestorPayout;
    }

    public final double getTotalInvestorPayout() {
        return this.total_investor_payout;
    }

    public final void setTotalInvestorReceived(double totalInvestorReceived) {
        this.total_investor_received = totalInvestorReceived;
    }

    public final double getTotalInvestorReceived() {
        return this.total_investor_received;
    }

    public final void setTotalInvestorReceivedFine(double totalInvestorReceivedFine) {
        this.total_investor_received_fine = totalInvestorReceivedFine;
    }

    public final double getTotalInvestorReceivedFine() {
        return this.total_investor_received_fine;
    }

    public final void setTotalInvestorReceivedInterest(double totalInvestorReceivedInterest) {
        this.total_investor_received_interest = totalInvestorReceivedInterest;
    }

    public final double getTotalInvestorReceivedInterest() {
        return this.total_investor_received_interest;
    }

    public final void setTotalInvestorReceivedPrincipal(double totalInvestorReceivedPrincipal) {
        this.total_investor_received_principal = totalInvestorReceivedPrincipal;
    }

    public final double getTotalInvestorReceivedPrincipal() {
        return this.total_investor_received_principal;
    }

    public final void setTotalTransferredFundAmount(int totalTransferredFundAmount) {
        this.total_transferred_fund_amount = totalTransferredFundAmount;
    }

    public final int getTotalTransferredFundAmount() {
        return this.total_transferred_fund_amount;
    }

    public final void setTransferredFundAmount(double transferredFundAmount) {
        this.transferred_fund_amount = transferredFundAmount;
    }

    public final int getTransferredOutstandingFine() {
        return this.transferred_outstanding_fine;
    }

    public final void setTransferredOutstandingFine(int transferredOutstandingFine) {
        this.transferred_outstanding_fine = transferredOutstandingFine;
    }

    /**
     * This interest figure is a double, while the outstanding principal and fine next to it are
     * ints.
     */
    public final double getTransferredOutstandingInterest() {
        return this.transferred_outstanding_interest;
    }

    public final void setTransferredOutstandingInterest(double transferredOutstandingInterest) {
        this.transferred_outstanding_interest = transferredOutstandingInterest;
    }
}
