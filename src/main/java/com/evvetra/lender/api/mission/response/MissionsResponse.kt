/*
 * Holds the mission checklist payload that Gson maps from JSON and turns it into the MissionsInfo
 * domain object, converting each checklist entry through its own toMissionItem call.
 */
package com.evvetra.lender.api.mission.response

import com.google.gson.annotations.SerializedName
import mission.MissionsInfo

data class MissionsResponse(
    @SerializedName("progress_bar") val progressBar: Int? = null,
    @SerializedName("is_completed") val isCompleted: Boolean? = null,
    @SerializedName("show_onboarding") val showOnBoarding: Boolean? = null,
    @SerializedName("checklist") val checklist: List<MissionResponse>,
    @SerializedName("last_visit") val lastVisit: String? = null,
    @SerializedName("status") val completeTooltipStatus: Boolean? = null
) {
    // Missing values fall back to 0, false or an empty string
    fun toDomain() = MissionsInfo(
        progressBar = this.progressBar ?: 0,
        isCompleted = this.isCompleted ?: false,
        showOnBoarding = this.showOnBoarding ?: false,
        missions = this.checklist.map { it.toMissionItem() },
        lastVisit = this.lastVisit ?: "",
        completeTooltipStatus = this.completeTooltipStatus ?: false
    )
}
