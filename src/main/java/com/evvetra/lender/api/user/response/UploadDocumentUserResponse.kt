/*
 * Gson model of an upload response carrying a message, a file URL and a file type, which it maps
 * into the domain UploadDocumentUserResult.
 */
package com.evvetra.lender.api.user.response

import com.evvetra.lender.domain.entity.UploadDocumentUserResult
import com.google.gson.annotations.SerializedName

data class UploadDocumentUserResponse(
    @SerializedName("message") var message:String? = null,
    @SerializedName("file_url") val fileUrl: String? = null,
    @SerializedName("file_type") val fileType: String? = null,
) {
    /**
     * Passes the fields by position in message, URL, type order; URL and type are both strings, so
     * reordering the result's constructor would swap them without a compile error.
     */
    fun toUploadDocumentUserResult(): UploadDocumentUserResult {
        return UploadDocumentUserResult(
            message,
            fileUrl,
            fileType
        )
    }
}
