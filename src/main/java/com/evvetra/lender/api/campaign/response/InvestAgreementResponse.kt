/*
 * Carries the investment agreement fields decoded by Gson, all nullable and defaulting to null,
 * and converts them into the app's InvestasiAgreement model by copying each field across one to
 * one.
 */
package com.evvetra.lender.api.campaign.response

import com.evvetra.crowdfund.view.investasi.model.agreement.InvestasiAgreement
import com.google.gson.annotations.SerializedName

data class InvestAgreementResponse(
    @SerializedName("investment_agreement_link")
    val investmentAgreementLink: String? = null,
    @SerializedName("campaign_uuid")
    val campaignUuid: String? = null,
    @SerializedName("user_uuid")
    val userUuid: String? = null,
    @SerializedName("status")
    val status: String? = null
){
    /**
     * Copies every field unchanged, nulls included, onto a newly constructed agreement, so each
     * call returns a separate object.
     */
    fun toInvestasiAgreement(): InvestasiAgreement{
        val investasiAgreement = InvestasiAgreement()
        investasiAgreement.investmentAgreementLink = this.investmentAgreementLink
        investasiAgreement.setCampaignUuid(this.campaignUuid)
        investasiAgreement.setUserUuid(this.userUuid)
        investasiAgreement.setStatus(this.status)
        return investasiAgreement
    }
}
