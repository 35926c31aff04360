package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields mirror the payload keys; any absent key stays null. The id is Long while the type and sub
 * type ids are Int, so wider values fit only in id.
 */
data class IdentityNumberFile (

  @c_2("document_classification") val document_classification: DocumentClassification?  = null,
  @c_2("id") val id: Long?  = null,
  @c_2("uuid") val uuid: String?  = null,
  @c_2("document_name") val document_name: String?  = null,
  @c_2("document_type_id") val document_type_id: Int?  = null,
  @c_2("document_sub_type_id") val document_sub_type_id: Int?  = null,
  @c_2("document_path") val documentPath: String?  = null,
  @c_2("document_type_name") val document_type_name: String?  = null,
  @c_2("document_sub_type_name") val document_sub_type_name: String?  = null

): Serializable {

}
