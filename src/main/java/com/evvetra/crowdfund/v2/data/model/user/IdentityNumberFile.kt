/*
 * Holds the metadata of one uploaded identity document as Gson parses it from JSON, with a nested
 * classification object and type and sub-type names beside their numeric ids.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * Every field defaults to null, so a JSON key that is omitted leaves its field null.
 */
data class IdentityNumberFile (

  @SerializedName("document_classification") val document_classification: DocumentClassification?  = null,
  @SerializedName("id") val id: Long?  = null,
  @SerializedName("uuid") val uuid: String?  = null,
  @SerializedName("document_name") val document_name: String?  = null,
  @SerializedName("document_type_id") val document_type_id: Int?  = null,
  @SerializedName("document_sub_type_id") val document_sub_type_id: Int?  = null,
  @SerializedName("document_path") val documentPath: String?  = null,
  @SerializedName("document_type_name") val document_type_name: String?  = null,
  @SerializedName("document_sub_type_name") val document_sub_type_name: String?  = null

): Serializable {

}
