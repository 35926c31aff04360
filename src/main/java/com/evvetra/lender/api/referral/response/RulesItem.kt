/*
 * Gson model of a single rule, carrying only its string value.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName

data class RulesItem(
    @SerializedName("rule_value")
    val ruleValue: String? = null
)
