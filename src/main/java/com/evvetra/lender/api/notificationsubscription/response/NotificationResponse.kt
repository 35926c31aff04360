/*
 * Holds one notification type's subscription state as Gson reads it from JSON, and toItem maps it
 * to the domain NotificationSubscription. The language code is read each time toItem runs, so the
 * chosen name follows the app's current setting rather than the one in effect at parse time.
 */
package com.evvetra.lender.api.notificationsubscription.response

import com.evvetra.crowdfund.MyApplication
import com.google.gson.annotations.SerializedName
import app.company.NotificationSubscription

data class NotificationResponse(
  @SerializedName("notification_type_id")
  private val notificationTypeId: Int,
  @SerializedName("name_id")
  private val nameId: String,
  @SerializedName("name_en")
  private val nameEn: String,
  @SerializedName("status")
  private val status: Boolean
) {

  // Indonesian ("in") users get the Indonesian name, everyone else the English one
  fun toItem() = NotificationSubscription(
    typeId = notificationTypeId,
    name = if (MyApplication.getLanguageCode() == "in") nameId else nameEn,
    status = status
  )

}
