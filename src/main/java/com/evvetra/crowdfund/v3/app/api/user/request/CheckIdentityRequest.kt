/*
 * Gson request body that carries a single identity_number string.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName

data class CheckIdentityRequest(
    @SerializedName("identity_number")
    val identityNumber: String
)
