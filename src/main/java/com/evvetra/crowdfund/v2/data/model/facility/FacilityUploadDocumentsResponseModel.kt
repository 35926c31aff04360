package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Plain class, so no value equality; documents defaults to empty, not null.
 */
class FacilityUploadDocumentsResponseModel(
    @c_2("facility_id")
    var facility_id: Int? = null,

    @c_2("document")
    var documents: List<Document> = listOf()
) : Serializable
