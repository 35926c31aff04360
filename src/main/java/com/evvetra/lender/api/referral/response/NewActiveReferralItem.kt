/*
 * Gson-bound holder for one referral's full name, null when absent.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName

data class NewActiveReferralItem(
    @SerializedName("full_name")
    val fullName: String? = null
)
