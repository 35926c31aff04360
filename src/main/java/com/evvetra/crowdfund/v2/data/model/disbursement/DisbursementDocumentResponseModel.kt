/*
 * One document group with its type id and its Document entries, mapped by Gson and Serializable
 * for Java serialization.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DisbursementDocumentResponseModel(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("document_type_id")
    var document_type_id: Int? = null,

    @SerializedName("documents")
    var documents: List<Document> = listOf(),
) : Serializable
