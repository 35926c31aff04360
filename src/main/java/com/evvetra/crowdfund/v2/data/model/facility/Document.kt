package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * progressUploadDocumenet has no c_2 name, so it holds local upload state and starts at 0 rather
 * than coming from the response.
 */
data class Document(
    @c_2("id")
    var id: Int? = null,
    @c_2("document_name")
    var document_name: String? = null,
    @c_2("document_path")
    var document_path: String? = null,
    var progressUploadDocumenet: Int = 0,
) : Serializable
