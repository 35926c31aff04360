/*
 * Gson body for an email-and-password login that also sends appsflyer_id and platform, where the
 * property appsFlyerId is written under the lowercase key.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName

data class LoginEmailRequest(

    @SerializedName("email")
    val email: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("appsflyer_id")
    val appsFlyerId: String,

    @SerializedName("platform")
    val platform: String

)
