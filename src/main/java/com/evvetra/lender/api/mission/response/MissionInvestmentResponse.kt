/*
 * Gson model of one investment mission, holding its cover, name, dates, terms and progress, plus
 * the rewards it offers. Each reward nests its own list of rules. Each rule pairs a tracker code
 * with a target value and the user's current value.
 */
package com.evvetra.lender.api.mission.response

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.google.gson.annotations.SerializedName

data class MissionInvestmentResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("mission_cover")
    val cover: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("tnc")
    val termAndCondition: String? = null,
    @SerializedName("mission_progress")
    val progress: Float? = null,
    @SerializedName("rewards")
    val reward: List<RewardResponse>? = null,
) {
    /**
     * rewardText is the only reward field without a default, so code that builds a RewardResponse
     * directly must supply it.
     */
    data class RewardResponse(
        @SerializedName("reward_type")
        val type: KeyValueResponse? = null,
        @SerializedName("reward_value")
        val value: String? = null,
        @SerializedName("reward_text")
        val rewardText: String,
        @SerializedName("rules")
        val rule: List<RuleResponse>? = null
    )

    /**
     * target and achieved are both kept as strings, so code that compares progress must parse them
     * first.
     */
    data class RuleResponse(
        @SerializedName("tracker_code")
        val type: String? = null,
        @SerializedName("rule_value")
        val target: String? = null,
        @SerializedName("user_value")
        val achieved: String? = null
    )
}
