/*
 * Gson model of one reward with an id, a string value and status, and a nullable list of rule
 * entries that may themselves be null.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName

data class RewardsItem(
    @SerializedName("reward_value")
    val rewardValue: String? = null,

    @SerializedName("rules")
    val rules: List<RulesItem?>? = null,

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("reward_status")
    val rewardStatus: String? = null
)
