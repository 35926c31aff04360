/*
 * Identifiers returned after a disbursement is created: id, facility id and uuid, each null when
 * the key is absent.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import com.google.gson.annotations.SerializedName

data class DisbursementCreateResponseModel(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("facility_id")
    val facility_id: Int? = null,

    @SerializedName("uuid")
    val uuid: String? = null,
)
