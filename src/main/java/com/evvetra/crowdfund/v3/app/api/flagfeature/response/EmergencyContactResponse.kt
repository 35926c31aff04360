package com.evvetra.crowdfund.v3.app.api.flagfeature.response

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Remote-config JSON of the emergency-contact relationships, as name/value pairs.
 */
data class EmergencyContactResponse(
    @c_2("contacts") val contacts: List<KeyValueResponse> = emptyList()
)
