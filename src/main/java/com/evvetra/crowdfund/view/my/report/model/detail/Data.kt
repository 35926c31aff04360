/*
 * Holds one report detail read from JSON by Gson, which fills each field through its
 * @SerializedName key. Read-only properties expose the campaign name and installment figures,
 * while progress stays a public mutable list.
 */
package com.evvetra.crowdfund.view.my.report.model.detail

import com.evvetra.crowdfund.view.my.report.model.progress.ReportProjectionDetailProgress
import com.google.gson.annotations.SerializedName
class Data {
    @SerializedName("campaign_name")
    private var campaign_name: String? = null

    @SerializedName("installment_total_amount")
    private var installment_total_amount: Double = 0.0

    @SerializedName("installment_length")
    private var installment_length: Int = 0

    @SerializedName("total_installment")
    private var total_installment: Int = 0

    @SerializedName("payment_due_date")
    private var payment_due_date: String? = null

    /**
     * Starts as an empty list, so it is only replaced when the JSON carries a progress key.
     */
    @SerializedName("progress")
    var progress: List<ReportProjectionDetailProgress> = ArrayList()

    /**
     * The numeric fields keep their 0 defaults when their keys are absent from the JSON.
     */
    val totalInstallment: Int
        get() {
            return total_installment
        }

    val installmentLength: Int
        get() {
            return installment_length
        }

    val installmentTotalAmount: Double
        get() {
            return installment_total_amount
        }

    val campaignName: String?
        get() {
            return campaign_name
        }


}
