package com.evvetra.crowdfund.v3.app.api.misalio.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Properties are private, so values are set only through the constructor.
 */
data class MisaLioSendEmailVerifcationRequest(
    @c_2("new_email")
    private val newEmail: String? = null
)
