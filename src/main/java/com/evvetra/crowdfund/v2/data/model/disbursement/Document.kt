package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * Only fields tagged with SerializedName map to wire keys; menu_icon has no tag and is set locally for
 * display. A missing is_mandatory reads as false, and document_list defaults to an empty list.
 */
data class Document(
    @SerializedName("document_sub_type")  var document_sub_type: String? = null,
    @SerializedName("document_sub_type_description")var document_sub_type_description: String? = null,
    @SerializedName("is_mandatory")var is_mandatory: Boolean = false,
    @SerializedName("uploaded_file_count") var uploaded_file_count: Int? = null,
    @SerializedName("document_sub_type_id")var document_sub_type_id: Int? = null,
    @SerializedName("document_list")var document_list: List<DocumentList>? = listOf(),
    var menu_icon: Int? = null
): Serializable
