/*
 * Holds a sort direction, sort field and name, each read from its JSON key and defaulting to null.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName
data class ReferralFriendSortFilterResponse(

    @SerializedName("sort_direction")
    val sortDirection: String? = null,

    @SerializedName("sort_field")
    val sortField: String? = null,

    @SerializedName("name")
    val name: String? = null
)
