package com.evvetra.crowdfund.v2.data.model.tormerio

import com.google.gson.annotations.SerializedName

/**
 * Reply to a beneficial-owner document upload (api/v1/uploader/user/identity): the stored file's
 * URL, its type and the server message ("Upload file success" when stored).
 */
data class BoDocumentResponseModel(
    @SerializedName("file_url") var fileUrl: String? = null,
    @SerializedName("file_type") var fileType: String? = null,
    @SerializedName("message") var message: String? = null
)
