/*
 * Gson model pairing a position with its business fields, a bca code and two occupation tier ids;
 * every property is mutable, and the Int fields default to zero.
 */
package com.evvetra.lender.api.user.response

import com.google.gson.annotations.SerializedName

data class GetPositionAndBusinessFieldResponse(
    @SerializedName("id") var id:Int = 0,
    @SerializedName("position") var position:String? = null,
    @SerializedName("business_fields") var businessFields:String? = null,
    @SerializedName("bca_code") var bcaCode:Int = 0,
    @SerializedName("occupation_tier2_id") var occupationTier2Id:Int = 0,
    @SerializedName("occupation_tier3_id") var occupationTier3Id:Int = 0,
)
