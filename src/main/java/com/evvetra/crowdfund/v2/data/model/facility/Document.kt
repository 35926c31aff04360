package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * progressUploadDocumenet has no SerializedName name, so it holds local upload state and starts at 0 rather
 * than coming from the response.
 */
data class Document(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("document_name")
    var document_name: String? = null,
    @SerializedName("document_path")
    var document_path: String? = null,
    var progressUploadDocumenet: Int = 0,
) : Serializable
