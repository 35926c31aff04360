/*
 * Holds an error body that Gson decodes through each @SerializedName key; every field is nullable,
 * so any key the server leaves out stays null.
 */
package com.evvetra.crowdfund.v3.app.api.rx

import com.google.gson.annotations.SerializedName

data class ErrorResponse(

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("errors")
    val errors: Map<String, Any>? = null,

    @SerializedName("data")
    val data: Map<String, Any>? = null,

    @SerializedName("remaining_attempt")
    val remainingAttempt: Int? = null,

    @SerializedName("status")
    val status: String? = null

)
