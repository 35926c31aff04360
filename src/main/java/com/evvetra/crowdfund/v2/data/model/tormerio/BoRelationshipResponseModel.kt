package com.evvetra.crowdfund.v2.data.model.tormerio

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.google.gson.annotations.SerializedName

/**
 * Master list of the relationships a beneficial owner can have to the user, as name/value pairs.
 */
data class BoRelationshipResponseModel(
    @SerializedName("data") var data: List<KeyValueResponse> = emptyList()
)
