package com.evvetra.crowdfund.v2.data.model.user.userprofile

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Status of the lender fund account (RDL): name is a ValriFenStatus constant, value its label.
 */
data class UserProfileDetailRdlStatusResponseModel(
    @SerializedName("name") var name: String? = null,
    @SerializedName("value") var value: String? = null
) : Serializable
