package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Sort and filter echo; each field stays null when the response omits it.
 */
data class ReferralFriendSortFilterResponse(

    @c_2("sort_direction")
    val sortDirection: String? = null,

    @c_2("sort_field")
    val sortField: String? = null,

    @c_2("name")
    val name: String? = null
)
