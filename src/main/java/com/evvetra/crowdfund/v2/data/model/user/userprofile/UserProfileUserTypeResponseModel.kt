package com.evvetra.crowdfund.v2.data.model.user.userprofile

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Whether the user is an individual or a company: name is a UserType constant ("INDIVIDUAL"),
 * value its label.
 */
data class UserProfileUserTypeResponseModel(
    @SerializedName("name") var name: String? = null,
    @SerializedName("value") var value: String? = null
) : Serializable {
    // A name that matches no UserType constant gives null.
    fun toUserType(): UserType? = runCatching { name?.let { UserType.valueOf(it) } }.getOrNull()

    // The older screens read the constant name as its code.
    fun getCode(): String? = name
}
