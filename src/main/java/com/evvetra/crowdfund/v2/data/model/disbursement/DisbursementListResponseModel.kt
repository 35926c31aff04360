package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * A missing "loan_requests" list falls back to empty, so callers can iterate without a null check;
 * the paging counts stay null when absent.
 */
data class DisbursementListResponseModel(
    @c_2("loan_requests") var loan_requests: List<DisbursementDetailResponseModel> = emptyList(),
    @c_2("total")var total: Int?=null,
    @c_2("page")var page: Int?=null,
    @c_2("per_page") var per_page: Int?=null,
): Serializable
