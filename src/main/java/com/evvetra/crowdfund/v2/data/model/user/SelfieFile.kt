package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * This has the same fields as NpwpFile. DocumentClassification must be Serializable, and every
 * property defaults to null.
 */
data class SelfieFile(
    @field:c_2("document_classification")
    var document_classification: DocumentClassification? = null,

    @field:c_2("id")
    var id: Long? = null,

    @field:c_2("uuid")
    var uuid: String? = null,

    @field:c_2("document_name")
    var document_name: String? = null,

    @field:c_2("document_type_id")
    var document_type_id: Int? = null,

    @field:c_2("document_sub_type_id")
    var document_sub_type_id: Int? = null,

    @field:c_2("document_path")
    var document_path: String? = null,

    @field:c_2("document_type_name")
    var document_type_name: String? = null,

    @field:c_2("document_sub_type_name")
    var document_sub_type_name: String? = null
) : Serializable
