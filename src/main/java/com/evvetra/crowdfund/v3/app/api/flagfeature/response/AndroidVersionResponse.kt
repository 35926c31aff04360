/*
 * Gson-mapped payload with the supported Android version bounds, the system status (defaulting to
 * "ONLINE") and the title and message for a recommended update.
 */
package com.evvetra.crowdfund.v3.app.api.flagfeature.response

import com.google.gson.annotations.SerializedName

data class AndroidVersionResponse(
    @SerializedName("max_version") val maxVersion: String? = null,
    @SerializedName("min_version") val minVersion: String? = null,
    @SerializedName("system_status") val systemStatus: String = "ONLINE",
    @SerializedName("recommend_update_title") val recommendUpdateTitle: String? = null,
    @SerializedName("recommend_update_message") val recommendUpdateMessage: String? = null,
)
