/*
 * Holds a document record decoded by Gson, with the same nine fields and JSON keys as NpwpFile.
 * The two remain distinct types, so data class equals never treats one as equal to the other.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * The fields are mutable vars. copy() is shallow, so a copy shares the same nested
 * DocumentClassification object as its source.
 */
data class SelfieFile(
    @field:SerializedName("document_classification")
    var document_classification: DocumentClassification? = null,

    @field:SerializedName("id")
    var id: Long? = null,

    @field:SerializedName("uuid")
    var uuid: String? = null,

    @field:SerializedName("document_name")
    var document_name: String? = null,

    @field:SerializedName("document_type_id")
    var document_type_id: Int? = null,

    @field:SerializedName("document_sub_type_id")
    var document_sub_type_id: Int? = null,

    @field:SerializedName("document_path")
    var document_path: String? = null,

    @field:SerializedName("document_type_name")
    var document_type_name: String? = null,

    @field:SerializedName("document_sub_type_name")
    var document_sub_type_name: String? = null
) : Serializable
