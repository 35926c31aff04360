/*
 * Describes one promo or mission entry as parsed by Gson, with a type string and an id alongside
 * optional reward, date, progress and rule data.
 */
package com.evvetra.lender.api.mission.response

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.google.gson.annotations.SerializedName

/**
 * Only type and id lack defaults; dates, amounts and terms stay as raw strings with no parsing
 * here, and rewardType reuses the shared KeyValueResponse shape.
 */
data class PromoAndMissionInvestmentResponse(
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String? = null,
    @SerializedName("reward_text") val rewardText: String? = null,
    @SerializedName("image_card") val cover: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("taken") val isTaken: Boolean? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("mission_progress") val progress: Float? = null,
    @SerializedName("amount") val rewardAmount: String? = null,
    @SerializedName("tnc") val termAndCondition: String? = null,
    @SerializedName("") val isPromoExternal: Boolean? = null,
    @SerializedName("promo_generated_code_id") val promoGeneratedCode: Int? = null,
    @SerializedName("mission_reward_type") val rewardType: KeyValueResponse? = null,
    @SerializedName("rules") val rule: List<RuleResponse>? = null
){
    /**
     * Each rule pairs a target value with the user's achieved value under one tracker code, both
     * kept as strings.
     */
    data class RuleResponse(
        @SerializedName("tracker_code") val type: String? = null,
        @SerializedName("rule_value") val target: String? = null,
        @SerializedName("user_value") val achieved: String? = null
    )
}
