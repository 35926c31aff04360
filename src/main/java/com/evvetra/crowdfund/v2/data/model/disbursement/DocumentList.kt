/*
 * Describes one document file with a Gson-filled id, name and path. progressUploadDocumenet has no
 * wire key and starts at 0 as local state.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class DocumentList(
    @SerializedName("document_id") var document_id: Int? = null,
    @SerializedName("document_name") var document_name: String? = null,
    @SerializedName("document_path") var document_path: String? = null,
    var progressUploadDocumenet: Int = 0
): Serializable
