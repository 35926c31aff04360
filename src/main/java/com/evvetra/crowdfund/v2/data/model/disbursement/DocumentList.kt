package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * progressUploadDocumenet has no wire key and is a local progress value starting at 0.
 */
data class DocumentList(
    @c_2("document_id") var document_id: Int? = null,
    @c_2("document_name") var document_name: String? = null,
    @c_2("document_path") var document_path: String? = null,
    var progressUploadDocumenet: Int = 0
): Serializable
