/*
 * Holds one feature flag as received from the API: a boolean per environment (devcloud1 to
 * devcloud7, production) alongside the flag value, the minimum Android version text and an
 * optional message. It converts itself into the app's FlagFeature model.
 */
package com.evvetra.crowdfund.v3.app.api.flagfeature.response

import app.identity.FlagFeature
import app.version.Version
import com.google.gson.annotations.SerializedName

data class FlagFeatureResponse(
    @SerializedName("devcloud1") val devcloud1: Boolean = false,
    @SerializedName("devcloud2") val devcloud2: Boolean = false,
    @SerializedName("devcloud3") val devcloud3: Boolean = false,
    @SerializedName("devcloud4") val devcloud4: Boolean = false,
    @SerializedName("devcloud5") val devcloud5: Boolean = false,
    @SerializedName("devcloud6") val devcloud6: Boolean = false,
    @SerializedName("devcloud7") val devcloud7: Boolean = false,
    @SerializedName("production") val production: Boolean = false,

    @SerializedName("value") val value: Boolean,
    @SerializedName("min_android_version") val minimumVersion: String,
    @SerializedName("message") val message: String? = null
) {
    /**
     * Only value, minimumVersion and message reach FlagFeature, so the per-environment booleans
     * are dropped here. The version text goes through Version.parse, and a null message becomes an
     * empty string.
     */
    fun toFlagFeatureConfig(): FlagFeature {
        return FlagFeature(
            value = value,
            minimumVersion = Version.parse(minimumVersion),
            message = message ?: ""
        )
    }
}
