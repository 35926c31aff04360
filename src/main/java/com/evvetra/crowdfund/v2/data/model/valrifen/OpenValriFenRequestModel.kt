/*
 * Request body Gson turns into JSON; each property is written under its snake_case key, not its
 * Kotlin name.
 */
package com.evvetra.crowdfund.v2.data.model.valrifen

import com.google.gson.annotations.SerializedName

/**
 * All fields but motherMaidenName are required; default Gson omits it when null.
 */
data class OpenValriFenRequestModel (
    @SerializedName("account_name_bca_for_rdl") val accountName: String,
    @SerializedName("account_number_bca_for_rdl") val accountNumber: String,
    @SerializedName("skpr_approved") val skprApproved: Boolean,
    @SerializedName("skpr_approved_timestamp") val skprApproveTimeStamp: String,
    @SerializedName("rdl_user_preference") val rdlUserPreference: Boolean,
    @SerializedName("mother_maiden_name") val motherMaidenName: String? = null
)
