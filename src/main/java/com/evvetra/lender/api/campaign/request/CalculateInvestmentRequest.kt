/*
 * Gson request body describing an investment to calculate. fromCalculateInvestment builds it from
 * an app.company CalculateInvestment by copying each value and converting any PLS entries into
 * nested PlsDataRequest objects. The fields are private, so they are read only through
 * serialization under their snake_case names.
 */
package com.evvetra.lender.api.campaign.request

import app.company.CalculateInvestment
import com.google.gson.annotations.SerializedName

/**
 * The last four properties default to null, so a request without PLS or promo data can be built
 * from the first six values alone.
 */
data class CalculateInvestmentRequest(
    @SerializedName("principal_amount")
    private val principalAmount: Double,
    @SerializedName("installment_length")
    private val installmentLength: Int,
    @SerializedName("effective_interest")
    private val effectiveInterest: Double,
    @SerializedName("installment_payment_freq")
    private val installmentPaymentFreq: String,
    @SerializedName("installment_length_unit")
    private val installmentLengthUnit: String,
    @SerializedName("campaign_max_funding")
    private val maxFunding: Double,
    @SerializedName("pls_data")
    private val plsData: List<PlsDataRequest>? = null,
    @SerializedName("promo_amount_type")
    private var promoAmountType: String? = null,
    @SerializedName("promo_amount_value")
    private var promoAmountValue: Double? = null,
    @SerializedName("cashback_maximum")
    private var cashbackMaximum: Double? = null,
) {
    /**
     * One PLS entry that pairs a principal amount with an interest amount; both default to 0.0.
     */
    data class PlsDataRequest(
        @SerializedName("principal_amount")
        private var principal_amount: Double = 0.0,
        @SerializedName("interest_amount")
        private val interest_amount: Double = 0.0
    ) {
        companion object {
            fun fromPlsData(plsData: CalculateInvestment.PlsData): PlsDataRequest {
                return PlsDataRequest(
                    principal_amount = plsData.principalAmount,
                    interest_amount = plsData.interestAmount,
                )
            }

            /**
             * Keeps the order and size of the input list, producing one PlsDataRequest per
             * PlsData.
             */
            fun fromPlsDataList(listPlsData: List<CalculateInvestment.PlsData>): List<PlsDataRequest> {
                return listPlsData.map { fromPlsData(it) }
            }
        }
    }

    companion object {
        fun fromCalculateInvestment(calculateInvestment: CalculateInvestment): CalculateInvestmentRequest {
            // Arguments are passed by position, so they must follow the constructor order.
            // promoType goes into promoAmountType, and a null plsData stays null rather than
            // becoming an empty list.
            return CalculateInvestmentRequest(
                calculateInvestment.principalAmount,
                calculateInvestment.installmentLength,
                calculateInvestment.effectiveInterest,
                calculateInvestment.installmentPaymentFreq,
                calculateInvestment.installmentLengthUnit,
                calculateInvestment.maxFunding,
                calculateInvestment.plsData?.let { PlsDataRequest.fromPlsDataList(it) },
                calculateInvestment.promoType,
                calculateInvestment.promoAmountValue,
                calculateInvestment.cashbackMaximum,
            )
        }
    }
}
