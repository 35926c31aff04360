package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * is_corrected is nullable though it defaults to false, so callers must handle null as well as
 * false.
 */
data class UserCorrections(
    @c_2("id")
    val id: Int? = null,
    @c_2("correction_message")
    val correction_message: String? = null,
    @c_2("is_corrected")
    val is_corrected: Boolean? = false,
    @c_2("correction_type")
    val correction_type: UserCorrectionType? = null,
    @c_2("correction_preferences")
    val correction_preferences: UserCorrectionPreferences? = null
) : Serializable
