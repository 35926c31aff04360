/*
 * Gson body for a Google login that sends a code instead of an access token, plus login_source,
 * appsflyer_id and platform.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName

data class LoginGoogleRequest(
    @SerializedName("code")
    val code: String,

    @SerializedName("login_source")
    val loginSource: String,

    @SerializedName("appsflyer_id")
    val appsflyerId: String,

    @SerializedName("platform")
    val platform: String
)
