/*
 * Gson-mapped required document for a facility: type and sub-type ids and texts, mandatory and
 * uploaded flags, and download links.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and keys missing from the
 * JSON stay null or false.
 */
data class FacilityRequirement(
    @SerializedName("document_sub_type_name")
    var document_sub_type_name: String? = null,

    @SerializedName("document_type_description")
    var document_type_description: String? = null,

    @SerializedName("document_sub_type_description")
    var document_sub_type_description: String? = null,

    @SerializedName("document_sub_type_id")
    var document_sub_type_id: Int? = null,

    @SerializedName("document_type_id")
    var document_type_id: Int? = null,

    @SerializedName("is_mandatory")
    var is_mandatory: Boolean = false,

    @SerializedName("is_uploaded")
    var is_uploaded: Boolean = false,

    @SerializedName("url_download")
    var urlDownload: List<UrlDownload>? = null
) : Serializable
