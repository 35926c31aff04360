/*
 * Gson request body that sends an integer user_id and a string code.
 */
package com.evvetra.crowdfund.v3.app.api.misalio.request

import com.google.gson.annotations.SerializedName
data class MisaLioVerifyPhoneNumberRequest(
    @SerializedName("user_id")
    private val userId: Int,

    @SerializedName("code")
    private val code: String
)
