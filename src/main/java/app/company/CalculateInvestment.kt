/*
 * Holds the inputs of an investment calculation as one immutable value, with optional promotion
 * and cashback fields and an optional list of per-installment amounts.
 */
package app.company

data class CalculateInvestment(
    val principalAmount: Double ,
    val installmentLength: Int ,
    val effectiveInterest: Double ,
    val installmentPaymentFreq: String,
    val installmentLengthUnit: String,
    val maxFunding: Double ,
    val plsData: List<CalculateInvestment.PlsData>? = null,
    val promoAmountValue: Double? = null,
    val promoType: String? = null,
    val cashbackMaximum: Double? = null
) {
    /**
     * Pairs a principal amount with an interest amount.
     */
    data class PlsData(
        val principalAmount: Double ,
        val interestAmount: Double 
    )
}
