/*
 * Gson request body pairing a user id with a BO type; both default to null.
 */
package com.evvetra.lender.api.tormerio.request

import com.google.gson.annotations.SerializedName

data class CreateBoRequest(
        @SerializedName("user_id")
        var userId : Int?  = null,
        @SerializedName("bo_type")
        var bo_type: String? = null
)
