package com.evvetra.lender.data

/**
 * One row of the notification subscription screen: a notification type (id), its label and whether
 * the lender receives it. NotificationSubscriptionViewModel maps it to and from NotificationSubscription.
 */
data class SubscriptionItem(
    val id: Int,
    val label: String,
    val enabled: Boolean
)
