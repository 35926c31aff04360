/*
 * Email registration reply read by Gson; the token, numeric user id, email and uuid each stay null
 * when absent.
 */
package com.evvetra.crowdfund.v3.app.api.user.response

import com.google.gson.annotations.SerializedName

data class RegisterEmailResponse(
    @SerializedName("authorization_token")
    val authorization_token: String? = null,
    @SerializedName("user_id")
    val user_id : Int? = null,
    @SerializedName("user_email")
    val user_email : String? = null,
    @SerializedName("uuid")
    val uuid : String? = null,

)
