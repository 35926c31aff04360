/*
 * Gson request body with one optional field, serialized under the key new_email.
 */
package com.evvetra.crowdfund.v3.app.api.misalio.request

import com.google.gson.annotations.SerializedName
data class MisaLioSendEmailVerifcationRequest(
    @SerializedName("new_email")
    private val newEmail: String? = null
)
