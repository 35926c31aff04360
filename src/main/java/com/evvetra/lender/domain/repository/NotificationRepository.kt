/*
 * Reads and replaces the user's notification subscriptions through the notification API, wrapping
 * each call in an Rx source that subscribes on io.
 */
package com.evvetra.lender.domain.repository

import api.NotificationApi
import contract.SchedulerProvider
import app.company.NotificationSubscription
import io.reactivex.Single

class NotificationRepository constructor(
    private val notificationApi: NotificationApi,
    private val schedulers: SchedulerProvider
) {
    /**
     * Both calls run on io and keep no local copy of the subscription state.
     */
    @Suppress("UNCHECKED_CAST")
    fun getNotificationSubscription() =
        (notificationApi
            .getNotificationSubscription() as Single<List<NotificationSubscription>>)
            .subscribeOn(schedulers.io)

    /**
     * The list is typed List<Any?> and forwarded without checks, so nulls or mixed element types
     * reach the API as given.
     */
    fun updateNotificationSubscription(data: List<Any?>) =
        notificationApi
            .setNotificationSubscription(data)
            .subscribeOn(schedulers.io)

}
