/*
 * Maps one loan entry of a grouped campaign reply into the GroupCampaignListDebitur model.
 * toDebiturModel renames the snake_case JSON fields and turns the raw installment length type into
 * the InstallmentLengthType enum. It also replaces a missing alias with an empty string.
 */
package com.evvetra.lender.api.campaign.response

import com.evvetra.crowdfund.v2.enum_.InstallmentLengthType
import com.google.gson.annotations.SerializedName
import app.campaign.debitur.GroupCampaignListDebitur
data class GroupCampaignDebiturResponse(
    @SerializedName("uuid") private val uuid: String,
    @SerializedName("id") private val id: Int,
    @SerializedName("user_id") private val userId: Int,
    @SerializedName("loan_request_number") private val loanNumber: String,
    @SerializedName("loan_amount_approved") private val loanAmount: Double,
    @SerializedName("installment_length_approved") private val installmentLength: Int = 0,
    @SerializedName("installment_length_type_approved") private val installmentLengthType: String,
    @SerializedName("effective_interest") private val effectiveInterest: Double,
    @SerializedName("credit_rating") private val creditRating: String,
    @SerializedName("alias_name") private val alias: String? = null,
    @SerializedName("remaining_investment") private val remainingInvestment: Long,
    @SerializedName("funded_percentage") private val fundedPercentage: Float
) {
    fun toDebiturModel(): GroupCampaignListDebitur {
        // Arguments are passed by name, so their order here need not follow the constructor. The
        // alias goes through orEmpty, so a null alias reaches the model as an empty string.
        return GroupCampaignListDebitur(
            id = id,
            uuid = uuid,
            userId = userId,
            loanNumber = loanNumber,
            loanAmount = loanAmount,
            loanCreditRating = creditRating,
            effectiveInterest = effectiveInterest,
            installmentLength = installmentLength,
            // Unknown types fall back to OTHER; each loan keeps its own raw value
            installmentLengthType = try {
                // valueOf needs the string to equal a constant name exactly, case included. Any
                // other text, or any exception, takes the catch branch.
                InstallmentLengthType.valueOf(installmentLengthType)
            } catch (e: Exception) {
                InstallmentLengthType.OTHER
            },
            installmentLengthTypeValue = installmentLengthType,
            alias = alias.orEmpty(),
            fundedPercentage = fundedPercentage,
            remainingInvestment = remainingInvestment
        )
    }
}
