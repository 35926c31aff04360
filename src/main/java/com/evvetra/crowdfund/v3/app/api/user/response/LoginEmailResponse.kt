/*
 * Gson-parsed email login reply carrying an authorization token, which is null when missing.
 */
package com.evvetra.crowdfund.v3.app.api.user.response

import com.google.gson.annotations.SerializedName

data class LoginEmailResponse(
    @SerializedName("authorization_token")
    val authorizationToken: String? = null,
)
