/*
 * Carries the biometric login payload that Gson maps from JSON. Its camelCase properties read and
 * write the same storage as the snake_case fields.
 */
package com.evvetra.crowdfund.v2.data.model.user

import com.google.gson.annotations.SerializedName
data class UserBiometricResponseModel(
    @SerializedName("user_id")
    var user_id: Int? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("token")
    var token: String? = null,

    @SerializedName("is_active")
    var is_active: Boolean = false,

    @SerializedName("is_fingerprint")
    var is_fingerprint: Boolean = false
) {
    /** The same fields under the names the login and biometric screens read and set. */
    var userId: Int?
        get() = user_id
        set(value) { user_id = value }

    /**
     * Has no backing field of its own, so every write lands in is_active.
     */
    var isActive: Boolean
        get() = is_active
        set(value) { is_active = value }

    /**
     * Aliases is_fingerprint in the same way, so both names always hold the same value.
     */
    var isFingerprint: Boolean
        get() = is_fingerprint
        set(value) { is_fingerprint = value }
}
