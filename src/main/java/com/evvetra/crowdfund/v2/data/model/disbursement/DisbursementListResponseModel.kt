/*
 * Holds one page of disbursement loan requests with its total and paging numbers. The
 * loan_requests list defaults to empty, and total, page and per_page stay null when unset.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class DisbursementListResponseModel(
    @SerializedName("loan_requests") var loan_requests: List<DisbursementDetailResponseModel> = emptyList(),
    @SerializedName("total")var total: Int?=null,
    @SerializedName("page")var page: Int?=null,
    @SerializedName("per_page") var per_page: Int?=null,
): Serializable
