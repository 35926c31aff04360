/*
 * Carries the inputs of a loan calculator use, plus optional promotion, schedule and identity
 * details, as a Gson-serializable event body whose JSON keys are set by SerializedName. Six values
 * are required constructor arguments, and six are nullable with null defaults. equals, hashCode
 * and toString cover all twelve fields alike, so equal instances hash alike and every field is
 * printed.
 */
package com.evvetra.analytic.api.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are private with no accessors, so their values are set at construction and read only by
 * reflection or by the methods below. pls_data is typed List<Any>, so Gson must work out each
 * element's form from its runtime type.
 */
class UseLoanCalculatorEventRequest (
    @SerializedName("principal_amount")
    private val principalAmount: Long,
    @SerializedName("installment_length")
    private val installmentLength: Int,
    @SerializedName("effective_interest")
    private val effectiveInterest: Double,
    @SerializedName("installment_payment_freq")
    private val installmentPaymentFreq: String,
    @SerializedName("installment_length_unit")
    private val installmentLengthUnit: String,
    @SerializedName("campaign_max_funding")
    private val campaignMaxFunding: Double,
    @SerializedName("pls_data")
    private var paymentLoanSchedules: List<Any>? = null,
    @SerializedName("promo_amount_type")
    private var promoAmountType: String? = null,
    @SerializedName("promo_amount_value")
    private var promoAmountValue: Double? = null,
    @SerializedName("cashback_maximum")
    private var cashbackMaximum: Double? = null,
    @SerializedName("user_uuid")
    private var userUUID: String? = null,
    @SerializedName("campaign_uuid")
    private var campaignUUID: String? = null
) {
    companion object {

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UseLoanCalculatorEventRequest) return false

        if (principalAmount != other.principalAmount) return false
        if (installmentLength != other.installmentLength) return false
        // The two non-null Doubles are compared with compareTo rather than ==, so NaN equals NaN
        // and 0.0 differs from -0.0. This matches how Double.hashCode treats them below.
        if (effectiveInterest.compareTo(other.effectiveInterest) != 0) return false
        if (installmentPaymentFreq != other.installmentPaymentFreq) return false
        if (installmentLengthUnit != other.installmentLengthUnit) return false
        if (campaignMaxFunding.compareTo(other.campaignMaxFunding) != 0) return false
        // List equality checks elements one by one in order, so two schedules with the same items
        // in a different order are unequal.
        if (paymentLoanSchedules != other.paymentLoanSchedules) return false
        if (promoAmountType != other.promoAmountType) return false
        if (promoAmountValue != other.promoAmountValue) return false
        if (cashbackMaximum != other.cashbackMaximum) return false
        if (userUUID != other.userUUID) return false
        if (campaignUUID != other.campaignUUID) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the upper and lower 32 bits together. Each later field is then added
        // as 31 * result + hash, with nulls as 0. The Int installmentLength is added as its own
        // value, so a length of 12 adds 12 after the multiply.
        var result = principalAmount.hashCode()
        result = 31 * result + installmentLength
        result = 31 * result + effectiveInterest.hashCode()
        result = 31 * result + installmentPaymentFreq.hashCode()
        result = 31 * result + installmentLengthUnit.hashCode()
        result = 31 * result + campaignMaxFunding.hashCode()
        // A list's hash is built from its elements' hashes, so changing an element after the
        // request is placed in a hashed collection leaves the stored hash stale.
        result = 31 * result + (paymentLoanSchedules?.hashCode() ?: 0)
        result = 31 * result + (promoAmountType?.hashCode() ?: 0)
        result = 31 * result + (promoAmountValue?.hashCode() ?: 0)
        result = 31 * result + (cashbackMaximum?.hashCode() ?: 0)
        result = 31 * result + (userUUID?.hashCode() ?: 0)
        result = 31 * result + (campaignUUID?.hashCode() ?: 0)
        return result
    }



    /**
     * Prints all twelve fields, including the user and campaign UUIDs and the full schedule list.
     */
    override fun toString(): String {
        return "UseLoanCalculatorEventRequest(" +
                "principalAmount=$principalAmount, " +
                "installmentLength=$installmentLength, " +
                "effectiveInterest=$effectiveInterest, " +
                "installmentPaymentFreq=$installmentPaymentFreq, " +
                "installmentLengthUnit=$installmentLengthUnit, " +
                "campaignMaxFunding=$campaignMaxFunding, " +
                "paymentLoanSchedules=$paymentLoanSchedules, " +
                "promoAmountType=$promoAmountType, " +
                "promoAmountValue=$promoAmountValue, " +
                "cashbackMaximum=$cashbackMaximum, " +
                "userUUID=$userUUID, " +
                "campaignUUID=$campaignUUID)"
    }
}
