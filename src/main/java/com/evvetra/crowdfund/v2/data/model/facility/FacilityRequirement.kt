package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults, so a missing key leaves ids and texts null and both flags false;
 * Serializable requires UrlDownload to be Serializable as well.
 */
data class FacilityRequirement(
    @c_2("document_sub_type_name")
    var document_sub_type_name: String? = null,

    @c_2("document_type_description")
    var document_type_description: String? = null,

    @c_2("document_sub_type_description")
    var document_sub_type_description: String? = null,

    @c_2("document_sub_type_id")
    var document_sub_type_id: Int? = null,

    @c_2("document_type_id")
    var document_type_id: Int? = null,

    @c_2("is_mandatory")
    var is_mandatory: Boolean = false,

    @c_2("is_uploaded")
    var is_uploaded: Boolean = false,

    @c_2("url_download")
    var urlDownload: List<UrlDownload>? = null
) : Serializable
