/*
 * Wraps the is_active flag of a biometric status reply, read through getActive.
 */
package com.evvetra.crowdfund.v2.data.model.user

import com.google.gson.annotations.SerializedName

data class BiometricUpdateStatusResponse(
    @SerializedName("is_active") private val isActive: Boolean? = null
) {
    fun getActive(): Boolean? = isActive
}
