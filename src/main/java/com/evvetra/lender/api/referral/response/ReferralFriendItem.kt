/*
 * Gson-bound record of one referred friend: the name, the register and expiry dates as raw
 * strings, and the id and bonus amount.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName

/**
 * A missing id or bonus key becomes 0, yet an explicit JSON null leaves it null.
 */
data class ReferralFriendItem(
    @SerializedName("referral_name")
    val referralName: String? = null,
    @SerializedName("referral_register_date")
    val referralRegisterDate: String? = null,
    @SerializedName("referral_expired_date")
    val referralExpiredDate: String? = null,
    @SerializedName("referral_id")
    val referralId: Int? = 0,
    @SerializedName("referrer_bonus_amount")
    val referrerBonusAmount: Long? = 0
)
