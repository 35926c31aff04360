/*
 * Maps a payment-and-loan schedule JSON reply into the CampaignPaymentLoanSchedule view model.
 * Gson fills the list of DataResponse rows. toCampaignPaymentLoanSchedule walks that list in order
 * and has each row build its own DataCampaign through toDataCampaign, so a new JSON field must be
 * added to DataResponse and copied there. The two status fields arrive as KeyValueResponse objects
 * and become items through their own toItem call.
 */
package com.evvetra.lender.api.campaign.response

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.CampaignPaymentLoanSchedule
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.DataCampaign
import com.google.gson.annotations.SerializedName

data class GetPaymentLoanScheduleResponse(
    @SerializedName("data")
    private var data: List<DataResponse>? = null,
) {
    /**
     * Holds one schedule row. Values are kept as received, so payment_due_date and created stay
     * raw strings with no date parsing here.
     */
    data class DataResponse(
        @SerializedName("plschedule_id")
        private var plschedule_id: Int = 0,

        @SerializedName("campaign_uuid")
        private val campaign_uuid: String? = null,

        @SerializedName("campaign_name")
        private val campaign_name: String? = null,

        @SerializedName("campaign_owner")
        private val campaign_owner: String? = null,

        @SerializedName("principal_amount")
        private val principal_amount: Double = 0.0,

        @SerializedName("installment_total_amount")
        private val installment_total_amount: Double = 0.0,

        @SerializedName("debt_penalty")
        private val debt_penalty: Double = 0.0,

        @SerializedName("interest_amount")
        private val interest_amount: Double = 0.0,

        @SerializedName("installment_number")
        private val installment_number: Int = 0,

        @SerializedName("description")
        private val description: String? = null,

        @SerializedName("payment_due_date")
        private val payment_due_date: String? = null,

        @SerializedName("payment_status")
        private val payment_status: KeyValueResponse? = null,

        @SerializedName("payout_status")
        private val payout_status: KeyValueResponse? = null,

        @SerializedName("created")
        private val created: String? = null,

        @SerializedName("summarized_fee")
        private val summarized_fee: Double = 0.0
    ) {

        /**
         * Some values go through setters and others through property syntax, but each field is
         * copied once. The only conversion is the pair of status mappings.
         */
        fun toDataCampaign(): DataCampaign {
            val dataCampaign = DataCampaign().also {
                it.setPlscheduleId(this.plschedule_id)
                it.setCampaignUuid(this.campaign_uuid)
                it.setCampaignName(this.campaign_name)
                it.setCampaignOwner(this.campaign_owner)
                it.principalAmount = this.principal_amount
                it.setInstallmentTotalAmount(this.installment_total_amount)
                it.setDebtPenalty(this.debt_penalty)
                it.interestAmount = this.interest_amount
                it.setInstallmentNumber(this.installment_number)
                it.setDescription(this.description)
                it.paymentDueDate = this.payment_due_date
                // If a status object is missing, the safe call passes a null item instead of
                // throwing.
                it.setPaymentStatus(this.payment_status?.toItem())
                it.setPayoutStatus(this.payout_status?.toItem())
                it.setCreated(this.created)
                it.summarizedFee = this.summarized_fee
            }

            return dataCampaign
        }

    }

    fun toCampaignPaymentLoanSchedule(): CampaignPaymentLoanSchedule {

        // A null data list leaves the schedule's data null, not empty, and an empty list gives an
        // empty one.
        val response = this.data?.map { it.toDataCampaign() }

        val ret = CampaignPaymentLoanSchedule().also {
            it.data = response
        }

        return ret

    }
}
