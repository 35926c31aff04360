/*
 * Maps identity number and NPWP fields to snake_case JSON keys through Gson.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any subset can be built, and Gson omits the null ones unless
 * serializeNulls is enabled.
 */
data class UpdateLenderIndividualIdentityNumberRequest(
    @SerializedName("identity_number") private val identityNumber: String? = null,
    @SerializedName("npwp_number") private val npwpNumber: String? = null,
    @SerializedName("npwp_owner") private val npwpOwner: String? = null,
    @SerializedName("have_npwp") private val haveNpwp: Boolean? = null
)
