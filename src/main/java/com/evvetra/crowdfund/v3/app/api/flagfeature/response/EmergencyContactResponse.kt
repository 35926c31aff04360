package com.evvetra.crowdfund.v3.app.api.flagfeature.response

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.google.gson.annotations.SerializedName
/**
 * Remote-config JSON of the emergency-contact relationships, as name/value pairs.
 */
data class EmergencyContactResponse(
    @SerializedName("contacts") val contacts: List<KeyValueResponse> = emptyList()
)
