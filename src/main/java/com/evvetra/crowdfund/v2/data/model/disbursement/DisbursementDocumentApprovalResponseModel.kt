/*
 * Wraps the lanvira_documents list from JSON, which stays empty when the key is missing.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import com.google.gson.annotations.SerializedName

data class DisbursementDocumentApprovalResponseModel(
    @SerializedName("lanvira_documents")
    var lanvira_documents: List<LanviraDocument> = listOf()
)
