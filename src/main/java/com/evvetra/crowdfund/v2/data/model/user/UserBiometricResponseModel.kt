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
) {
    /** The same fields under the names the login and biometric screens read and set. */
    var userId: Int?
        get() = user_id
        set(value) { user_id = value }

    var isActive: Boolean
        get() = is_active
        set(value) { is_active = value }

    var isFingerprint: Boolean
        get() = is_fingerprint
        set(value) { is_fingerprint = value }
}
