/*
 * Holds one loan row of a group campaign list as an immutable value, pairing the loan's amount,
 * rating, interest and installment term with its funding progress.
 */
package app.campaign.debitur

import com.evvetra.crowdfund.v2.enum_.InstallmentLengthType

data class GroupCampaignListDebitur(
    val id: Int,
    val uuid: String,
    val userId: Int,
    val loanNumber: String,
    val loanAmount: Double,
    val loanCreditRating: String,
    val effectiveInterest: Double,
    val installmentLength: Int,
    val installmentLengthType: InstallmentLengthType,
    val installmentLengthTypeValue: String,
    val alias: String,
    val fundedPercentage: Float,
    val remainingInvestment: Long
)
