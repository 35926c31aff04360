/*
 * Holds one deactivation reason, its display name and numeric id, read from JSON by Gson.
 */
package com.evvetra.crowdfund.v3.app.api.deactiveaccount.response

import com.google.gson.annotations.SerializedName
data class DeactiveAccountReasonResponse(
    @SerializedName("name")
    val name: String,

    @SerializedName("id")
    val id: Int,
)
