/*
 * Gson request body that sends a set of inbox notification ids together with one read flag.
 */
package com.evvetra.lender.api.inbox.request

import com.google.gson.annotations.SerializedName

data class UpdateInboxLenderRequest(
    @SerializedName("notification_ids")
    val notificationIds: List<Int>,
    @SerializedName("is_read")
    val isRead: Boolean
)
