/*
 * Holds an investment-calculation JSON reply and copies it into the app's InvestasiCalculator
 * model. Gson fills the private snake_case fields by their serialized names. toInvestasiCalculator
 * copies the totals one to one and turns each Simulation row into the calculator's own Simulation
 * type through toCalculatorSimulation.
 */
package com.evvetra.lender.api.campaign.response

import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import com.google.gson.annotations.SerializedName

/**
 * The fields are private, so other code reads these values only through toInvestasiCalculator.
 */
data class CalculateInvestmentResponse(
    @SerializedName("total_received_principal")
    private var total_received_principal: Double = 0.0,

    @SerializedName("total_received_interest")
    private var total_received_interest: Double = 0.0,

    @SerializedName("total_received_payout")
    private var total_received_payout: Double = 0.0,

    @SerializedName("total_received_comparison")
    private var total_received_comparison: Double = 0.0,

    @SerializedName("total_cashback_potential")
    private var total_cashback_potential: Long = 0L,

    @SerializedName("simulation")
    private var simulation: List<Simulation>? = null,
) {
    data class Simulation(
        @SerializedName("installment_length")
        private var installment_length: Int = 0,

        @SerializedName("principal_amount")
        private var principal_amount: Double = 0.0,

        @SerializedName("interest_amount")
        private var interest_amount: Double = 0.0,

        @SerializedName("total_installment_payment")
        private var total_installment_payment: Double = 0.0,
    ) {
        /**
         * Copies the four per-installment values field for field, with no amounts recomputed.
         */
        fun toCalculatorSimulation(): com.evvetra.crowdfund.view.investasi.model.calculator.Simulation {
            return com.evvetra.crowdfund.view.investasi.model.calculator.Simulation().apply {
                installmentLength = installment_length
                principalAmount = principal_amount
                interestAmount = interest_amount
                totalInstallmentPayment = total_installment_payment
            }
        }
    }

    fun toInvestasiCalculator(): InvestasiCalculator {
        return InvestasiCalculator().apply {
            totalReceivedPrincipal = total_received_principal
            totalReceivedInterest = total_received_interest
            totalReceivedPayout = total_received_payout
            setTotalReceivedComparison(total_received_comparison)
            totalCashbackPotential = total_cashback_potential
            // A null simulation list stays null rather than becoming empty, an empty list maps to
            // an empty list, and row order is kept.
            this.simulation = this@CalculateInvestmentResponse.simulation?.map {
                it.toCalculatorSimulation()
            }
        }
    }
}
