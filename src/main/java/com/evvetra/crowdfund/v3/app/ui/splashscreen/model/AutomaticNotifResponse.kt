package com.evvetra.crowdfund.v3.app.ui.splashscreen.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field is filled from the JSON key named in its annotation.
 */
data class AutomaticNotifResponse(
    @c_2("notification_type")
    val notifType: String,
    @c_2("campaign_notification_uuid")
    val campaignNotifUUID: String,
    @c_2("user_uuid")
    val userUUID: String,
)
