package com.evvetra.crowdfund.v2.data.model.user.userprofile

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Verification status of the user: name is a UserStatus constant, value its label.
 */
data class UserProfileUserStatusResponseModel(
    @SerializedName("name") var name: String? = null,
    @SerializedName("value") var value: String? = null
) : Serializable {
    // A name that matches no UserStatus constant gives null.
    fun toUserStatus(): UserStatus? = runCatching { name?.let { UserStatus.valueOf(it) } }.getOrNull()
}
