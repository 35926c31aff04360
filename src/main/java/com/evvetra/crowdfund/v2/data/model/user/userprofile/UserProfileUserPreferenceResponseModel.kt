package com.evvetra.crowdfund.v2.data.model.user.userprofile

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Whether the user is a lender or a borrower: name is a UserPreference constant ("LENDER"),
 * value its label.
 */
data class UserProfileUserPreferenceResponseModel(
    @SerializedName("name") var name: String? = null,
    @SerializedName("value") var value: String? = null
) : Serializable {
    // A name that matches no UserPreference constant gives null.
    fun toUserPreference(): UserPreference? = runCatching { name?.let { UserPreference.valueOf(it) } }.getOrNull()

    // The older screens read the constant name as its code.
    fun getCode(): String? = name
}
