/*
 * Holds one campaign's detail as a flat, mutable record: each field is read and written only
 * through its own final getter and setter, with no validation, defaults or derived values. It
 * implements Serializable so a whole detail, together with its nested MerchantReputation, Partner,
 * Platform, Item and kotlin.Pair values, can be written into a Bundle or stream. Every value
 * reachable from it must be serializable at run time, or writing fails. Money, ratios and
 * percentages are plain doubles, dates and periods are untouched strings, and several values are
 * two-part pairs.
 */
package com.evvetra.crowdfund.view.campaign.detail.model.detail;

import com.evvetra.crowdfund.v3.app.domain.entity.Item;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Because the class and its accessors are final, it can't be subclassed, so a deserialized
 * instance is exactly this type with exactly these accessors.
 */
public final class CampaignDetail implements Serializable {
    public static final int $stable = 8;
    /**
     * The date, period and time-remaining fields are plain strings stored as received. Nothing
     * here parses or compares them, so their format is whatever the producer supplied.
     */
    private String active_transaction_since;
    private String address;
    private String business_description;
    private String business_entity;
    private String campaign_end;
    private String campaign_name;
    private String campaign_start;
    private String campaign_status;
    private String campaign_time_remaining;
    /**
     * Item-typed fields keep object references: getters hand back the same instance, so changing a
     * returned Item changes this detail too.
     */
    private Item campaign_type;
    private String campaign_uuid;
    /**
     * Primitive amounts and ratios read as 0.0 when never set, which callers can't tell apart from
     * a real zero.
     */
    private double capital;
    private int category_id;
    private Item collateral_type;
    private String cover_url;
    private double debt_asset_ratio;
    private String debt_capital_period_by;
    private double debt_equity_ratio;
    private double debt_service_ratio;
    private String description;
    private double ebitda;
    /**
     * Each Pair holds two values of the declared type, but the getters return a raw Pair. Callers
     * therefore read first and second as Object and cast, e.g. (Double)
     * getEffectiveInterest().getFirst().
     */
    private Pair<Double, Double> effective_interest;
    private Pair<Double, Double> flat_interest;
    private String form_of_business;
    /**
     * Stored exactly as given; nothing clamps it, so values such as 120.0 or -1.0 pass through
     * unchanged.
     */
    private double funded_percentage;
    private String guarantee_collateral_description;
    /**
     * Primitive flag that reads false when unset; it is read through isHaveCollateral rather than
     * a get method.
     */
    private boolean have_collateral;
    private String head_coborrower_initial;
    private Item highlight_type;
    private int id;
    /**
     * Integer pair; readers cast each raw component back to Integer.
     */
    private Pair<Integer, Integer> installment_length;
    private Item installment_length_unit;
    private Item installment_payment_freq;
    private Item interest_payment_freq;
    /**
     * Both parts are strings; readers cast each raw component to String.
     */
    private Pair<String, String> loan_credit_rating;
    private int loan_id;
    private String loan_purpose;
    private double loan_to_value;
    private double long_term_debt;
    private double max_funding;
    /**
     * Nested objects are kept by reference. MerchantReputation, Partner and Platform are
     * Serializable, so they are written out along with this detail.
     */
    private MerchantReputation merchant_reputation;
    private double minimum_investment;
    private double nett_profit;
    private Partner partner;
    // The distributor's extra information; the lender screens only ask whether it is present.
    private Object extra_info;
    private String phone_number;
    private String phone_number_alt;
    private Platform platform;
    private String purchase_period_from;
    private String purchase_period_to;
    private double revenue;
    private String revenue_period_from;
    private String revenue_period_to;
    /**
     * A whole-number long, unlike the other amounts, which are doubles, so it can't hold a
     * fractional part.
     */
    private long sales_amount;
    private String sales_period_from;
    private String sales_period_to;
    private double short_term_debt;
    private int total_campaign_investors;
    private double total_investment;
    private double total_outstanding_loan;
    private String total_sales_time_month;
    private String total_sales_time_year;
    /**
     * A boxed Double, so it can be null when absent; unboxing it into a double throws
     * NullPointerException while it is null.
     */
    private Double total_transaction_amount;
    private int transaction_period_duration;
    private int userId;
    private String website;
    private String year_of_establishment;

    /**
     * Returns the stored reference, or null when nothing was set.
     */
    public final Item getHighlightType() {
        return this.highlight_type;
    }

    /**
     * Like every setter in this class, it overwrites the field as is, with no check.
     */
    public final void setDebtServiceRatio(double set) {
        this.debt_service_ratio = set;
    }

    public final int getId() {
        return this.id;
    }

    public final void setDescription(String set) {
        this.description = set;
    }

    /**
     * Returns the raw Pair; each component needs a cast to Integer.
     */
    public final Pair getInstallmentLength() {
        return this.installment_length;
    }

    public final void setEbitda(double set) {
        this.ebitda = set;
    }

    public final Item getInstallmentLengthUnit() {
        return this.installment_length_unit;
    }

    /**
     * Takes a raw Pair, so any component types compile. Because generics are erased, a Pair
     * holding non-Double values fails only later, when a reader casts a component.
     */
    public final void setEffectiveInterest(Pair set) {
        this.effective_interest = set;
    }

    public final Item getInstallmentPaymentFreq() {
        return this.installment_payment_freq;
    }

    public final void setFlatInterest(Pair set) {
        this.flat_interest = set;
    }

    public final Item getInterestPaymentFreq() {
        return this.interest_payment_freq;
    }

    public final void setFormOfBusiness(String set) {
        this.form_of_business = set;
    }

    /**
     * Returns the raw Pair; each component needs a cast to String.
     */
    public final Pair getLoanCreditRating() {
        return this.loan_credit_rating;
    }

    public final void setFundedPercentage(double set) {
        this.funded_percentage = set;
    }

    public final int getLoanId() {
        return this.loan_id;
    }

    public final void setGuaranteeCollateralDescription(String set) {
        this.guarantee_collateral_description = set;
    }

    public final String getLoanPurpose() {
        return this.loan_purpose;
    }

    public final void setHaveCollateral(boolean set) {
        this.have_collateral = set;
    }

    public final double getLoanToValue() {
        return this.loan_to_value;
    }

    public final void setHeadCoborrowerInitial(String set) {
        this.head_coborrower_initial = set;
    }

    public final double getLongTermDebt() {
        return this.long_term_debt;
    }

    public final void setHighlightType(Item set) {
        this.highlight_type = set;
    }

    public final double getMaxFunding() {
        return this.max_funding;
    }

    public final void setId(int set) {
        this.id = set;
    }

    /**
     * Returns the stored reference, so edits made through it show up in this detail.
     */
    public final MerchantReputation getMerchantReputation() {
        return this.merchant_reputation;
    }

    public final void setInstallmentLength(Pair set) {
        this.installment_length = set;
    }

    public final double getMinimumInvestment() {
        return this.minimum_investment;
    }

    public final void setInstallmentLengthUnit(Item set) {
        this.installment_length_unit = set;
    }

    public final double getNettProfit() {
        return this.nett_profit;
    }

    public final void setInstallmentPaymentFreq(Item set) {
        this.installment_payment_freq = set;
    }

    /**
     * Returns null when no partner was set; otherwise it is the same Partner instance, whose
     * public partner_name can be changed directly.
     */
    public final Partner getPartner() {
        return this.partner;
    }

    /**
     * Declared as Object, so writing this detail with Java serialization throws
     * NotSerializableException if the value held here isn't Serializable; a null value writes
     * without error.
     */
    public final Object getExtraInfo() {
        return this.extra_info;
    }

    public final void setInterestPaymentFreq(Item set) {
        this.interest_payment_freq = set;
    }

    /**
     * Returns null when no platform was set, so a call such as getPlatform().getPlatformName()
     * needs a null check first.
     */
    public final Platform getPlatform() {
        return this.platform;
    }

    public final void setLoanCreditRating(Pair set) {
        this.loan_credit_rating = set;
    }

    public final void setLoanId(int set) {
        this.loan_id = set;
    }

    public final String getPurchasePeriodFrom() {
        return this.purchase_period_from;
    }

    public final String getPurchasePeriodTo() {
        return this.purchase_period_to;
    }

    public final void setLoanPurpose(String set) {
        this.loan_purpose = set;
    }

    public final double getRevenue() {
        return this.revenue;
    }

    public final void setLoanToValue(double set) {
        this.loan_to_value = set;
    }

    public final String getRevenuePeriodFrom() {
        return this.revenue_period_from;
    }

    public final void setLongTermDebt(double set) {
        this.long_term_debt = set;
    }

    public final String getRevenuePeriodTo() {
        return this.revenue_period_to;
    }

    public final void setMaxFunding(double set) {
        this.max_funding = set;
    }

    /**
     * A long with no fractional part; it returns 0 when unset.
     */
    public final long getSalesAmount() {
        return this.sales_amount;
    }

    public final void setMerchantReputation(MerchantReputation set) {
        this.merchant_reputation = set;
    }

    public final String getSalesPeriodFrom() {
        return this.sales_period_from;
    }

    public final void setMinimumInvestment(double set) {
        this.minimum_investment = set;
    }

    public final String getSalesPeriodTo() {
        return this.sales_period_to;
    }

    public final void setNettProfit(double set) {
        this.nett_profit = set;
    }

    public final double getShortTermDebt() {
        return this.short_term_debt;
    }

    public final void setPartner(Partner set) {
        this.partner = set;
    }

    public final String getActiveTransactionSince() {
        return this.active_transaction_since;
    }

    public final int getTotalCampaignInvestors() {
        return this.total_campaign_investors;
    }

    public final void setPhoneNumber(String set) {
        this.phone_number = set;
    }

    public final String getAddress() {
        return this.address;
    }

    public final double getTotalInvestment() {
        return this.total_investment;
    }

    public final void setPhoneNumberAlt(String set) {
        this.phone_number_alt = set;
    }

    public final String getBusinessDescription() {
        return this.business_description;
    }

    public final String getTotalSalesTimeMonth() {
        return this.total_sales_time_month;
    }

    public final void setPlatform(Platform set) {
        this.platform = set;
    }

    public final String getCampaignEnd() {
        return this.campaign_end;
    }

    public final String getTotalSalesTimeYear() {
        return this.total_sales_time_year;
    }

    public final void setPurchasePeriodFrom(String set) {
        this.purchase_period_from = set;
    }

    public final String getCampaignName() {
        return this.campaign_name;
    }

    /**
     * May return null, unlike the primitive amount getters.
     */
    public final Double getTotalTransactionAmount() {
        return this.total_transaction_amount;
    }

    public final void setPurchasePeriodTo(String set) {
        this.purchase_period_to = set;
    }

    public final String getCampaignStart() {
        return this.campaign_start;
    }

    public final int getTransactionPeriodDuration() {
        return this.transaction_period_duration;
    }

    public final void setRevenue(double set) {
        this.revenue = set;
    }

    public final String getCampaignStatus() {
        return this.campaign_status;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setRevenuePeriodFrom(String set) {
        this.revenue_period_from = set;
    }

    public final String getCampaignTimeRemaining() {
        return this.campaign_time_remaining;
    }

    public final String getYearOfEstablishment() {
        return this.year_of_establishment;
    }

    public final void setRevenuePeriodTo(String set) {
        this.revenue_period_to = set;
    }

    public final Item getCampaignType() {
        return this.campaign_type;
    }

    public final void setActiveTransactionSince(String set) {
        this.active_transaction_since = set;
    }

    public final void setSalesAmount(long set) {
        this.sales_amount = set;
    }

    public final String getCampaignUuid() {
        return this.campaign_uuid;
    }

    public final void setAddress(String set) {
        this.address = set;
    }

    public final void setSalesPeriodFrom(String set) {
        this.sales_period_from = set;
    }

    public final double getCapital() {
        return this.capital;
    }

    public final void setBusinessDescription(String set) {
        this.business_description = set;
    }

    public final void setSalesPeriodTo(String set) {
        this.sales_period_to = set;
    }

    public final int getCategoryId() {
        return this.category_id;
    }

    public final void setBusinessEntity(String set) {
        this.business_entity = set;
    }

    public final void setShortTermDebt(double set) {
        this.short_term_debt = set;
    }

    public final Item getCollateralType() {
        return this.collateral_type;
    }

    public final void setCampaignEnd(String set) {
        this.campaign_end = set;
    }

    public final void setTotalCampaignInvestors(int set) {
        this.total_campaign_investors = set;
    }

    public final String getCoverUrl() {
        return this.cover_url;
    }

    public final void setCampaignName(String set) {
        this.campaign_name = set;
    }

    public final void setTotalInvestment(double set) {
        this.total_investment = set;
    }

    public final double getDebtAssetRatio() {
        return this.debt_asset_ratio;
    }

    public final void setCampaignStart(String set) {
        this.campaign_start = set;
    }

    public final void setTotalOutstandingLoan(double set) {
        this.total_outstanding_loan = set;
    }

    /**
     * Returns the string as stored; nothing here checks it against the other period fields.
     */
    public final String getDebtCapitalPeriodBy() {
        return this.debt_capital_period_by;
    }

    public final void setCampaignStatus(String set) {
        this.campaign_status = set;
    }

    public final void setTotalSalesTimeMonth(String set) {
        this.total_sales_time_month = set;
    }

    public final double getDebtEquityRatio() {
        return this.debt_equity_ratio;
    }

    public final void setCampaignTimeRemaining(String set) {
        this.campaign_time_remaining = set;
    }

    public final void setTotalSalesTimeYear(String set) {
        this.total_sales_time_year = set;
    }

    public final double getDebtServiceRatio() {
        return this.debt_service_ratio;
    }

    public final void setCampaignType(Item set) {
        this.campaign_type = set;
    }

    /**
     * Passing null is allowed and makes the amount absent again.
     */
    public final void setTotalTransactionAmount(Double set) {
        this.total_transaction_amount = set;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setCampaignUuid(String set) {
        this.campaign_uuid = set;
    }

    public final void setTransactionPeriodDuration(int set) {
        this.transaction_period_duration = set;
    }

    public final double getEbitda() {
        return this.ebitda;
    }

    public final void setCapital(double set) {
        this.capital = set;
    }

    public final void setUserId(int set) {
        this.userId = set;
    }

    /**
     * Returns the raw Pair; each component needs a cast to Double.
     */
    public final Pair getEffectiveInterest() {
        return this.effective_interest;
    }

    public final void setCategoryId(int set) {
        this.category_id = set;
    }

    public final void setWebsite(String set) {
        this.website = set;
    }

    public final String getFormOfBusiness() {
        return this.form_of_business;
    }

    public final void setCollateralType(Item set) {
        this.collateral_type = set;
    }

    public final void setYearOfEstablishment(String set) {
        this.year_of_establishment = set;
    }

    /**
     * Returns the stored value as is, with no range check.
     */
    public final double getFundedPercentage() {
        return this.funded_percentage;
    }

    public final void setCoverUrl(String set) {
        this.cover_url = set;
    }

    public final String getGuaranteeCollateralDescription() {
        return this.guarantee_collateral_description;
    }

    public final void setDebtAssetRatio(double set) {
        this.debt_asset_ratio = set;
    }

    /**
     * Returns false for any detail on which setHaveCollateral was never called.
     */
    public final boolean isHaveCollateral() {
        return this.have_collateral;
    }

    public final void setDebtCapitalPeriodBy(String set) {
        this.debt_capital_period_by = set;
    }

    public final String getHeadCoborrowerInitial() {
        return this.head_coborrower_initial;
    }

    public final void setDebtEquityRatio(double set) {
        // Overwrites the ratio directly; nothing else in this class reads it or recalculates from
        // it.
        this.debt_equity_ratio = set;
    }
}
