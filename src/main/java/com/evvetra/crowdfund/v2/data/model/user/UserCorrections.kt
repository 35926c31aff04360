/*
 * Describes one correction entry from JSON: its id, its message, whether it is corrected, and
 * nested type and preference objects.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * is_corrected defaults to false rather than null when the object is built without arguments.
 */
data class UserCorrections(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("correction_message")
    val correction_message: String? = null,
    @SerializedName("is_corrected")
    val is_corrected: Boolean? = false,
    @SerializedName("correction_type")
    val correction_type: UserCorrectionType? = null,
    @SerializedName("correction_preferences")
    val correction_preferences: UserCorrectionPreferences? = null
) : Serializable
