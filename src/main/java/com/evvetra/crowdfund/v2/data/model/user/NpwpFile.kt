/*
 * Holds one document record decoded by Gson. Each field is bound to the snake_case JSON key named
 * in its SerializedName annotation, and a key missing from the JSON leaves its field null.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * Java serialization of an instance whose document_classification is not null needs
 * DocumentClassification to be Serializable too.
 */
data class NpwpFile(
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
