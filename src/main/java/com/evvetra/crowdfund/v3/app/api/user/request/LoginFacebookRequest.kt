/*
 * Gson body for a Facebook login that sends an access token along with login_source, appsflyer_id
 * and platform, all required strings.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName

data class LoginFacebookRequest(
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("login_source")
    val loginSource: String,

    @SerializedName("appsflyer_id")
    val appsflyerId: String,

    @SerializedName("platform")
    val platform: String
)
