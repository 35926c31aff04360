/*
 * Gson wrapper for the list of missions read from the missions key.
 */
package com.evvetra.lender.api.mission.response

import com.google.gson.annotations.SerializedName

data class MissionInvestmentsResponse(
    @SerializedName("missions")
    val mission: List<MissionInvestmentResponse>
)
