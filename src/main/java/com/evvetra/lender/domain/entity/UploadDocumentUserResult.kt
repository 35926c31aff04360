/*
 * Gson model of an upload response carrying a message, file URL and file type; only message can be
 * reassigned after parsing.
 */
package com.evvetra.lender.domain.entity

import com.google.gson.annotations.SerializedName

data class UploadDocumentUserResult(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("file_url")
    val fileUrl: String? = null,
    @SerializedName("file_type")
    val fileType: String? = null
)
