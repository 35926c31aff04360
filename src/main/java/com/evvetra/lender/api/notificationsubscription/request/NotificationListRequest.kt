/*
 * Wraps a list of notification requests under the JSON key data_to_update for serialization.
 */
package com.evvetra.lender.api.notificationsubscription.request

import com.google.gson.annotations.SerializedName

data class NotificationListRequest(
    @SerializedName("data_to_update")
    private val dataToUpdate: List<NotificationRequest>
)
