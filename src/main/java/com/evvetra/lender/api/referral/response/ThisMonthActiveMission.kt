/*
 * Gson wrapper for this month's active mission, holding its nullable reward list.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName

data class ThisMonthActiveMission(
    @SerializedName("rewards")
    val rewards: List<RewardsItem?>?
    )
