/*
 * Holds a facility id and its documents; an absent document key leaves an empty list.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName
class FacilityUploadDocumentsResponseModel(
    @SerializedName("facility_id")
    var facility_id: Int? = null,

    @SerializedName("document")
    var documents: List<Document> = listOf()
) : Serializable
