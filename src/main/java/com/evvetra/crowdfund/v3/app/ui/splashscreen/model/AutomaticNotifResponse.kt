/*
 * Gson maps a JSON notification object with these three snake_case keys onto this immutable class.
 */
package com.evvetra.crowdfund.v3.app.ui.splashscreen.model

import com.google.gson.annotations.SerializedName
data class AutomaticNotifResponse(
    @SerializedName("notification_type")
    val notifType: String,
    @SerializedName("campaign_notification_uuid")
    val campaignNotifUUID: String,
    @SerializedName("user_uuid")
    val userUUID: String,
)
