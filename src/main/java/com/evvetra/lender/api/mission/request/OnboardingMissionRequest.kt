/*
 * Gson request body that sends the onboarding checklist as one string under checklist_list.
 */
package com.evvetra.lender.api.mission.request

import com.google.gson.annotations.SerializedName

data class OnboardingMissionRequest(
    @SerializedName("checklist_list")
    val checklist: String
)
