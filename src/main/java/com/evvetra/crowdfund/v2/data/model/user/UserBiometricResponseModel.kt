package com.evvetra.crowdfund.v2.data.model.user

import com.google.gson.annotations.SerializedName as c_2

/**
 * Flags default to false when absent; the id, email and token stay null and need checking.
 */
data class UserBiometricResponseModel(
    @c_2("user_id")
    var user_id: Int? = null,

    @c_2("email")
    var email: String? = null,

    @c_2("token")
    var token: String? = null,

    @c_2("is_active")
    var is_active: Boolean = false,

    @c_2("is_fingerprint")
    var is_fingerprint: Boolean = false
)
