package com.evvetra.lender.domain.repository

import api.NotificationApi
import contract.ConfigSource

class NotificationRepository constructor(
    private val notificationApi: NotificationApi,
    private val schedulers: ConfigSource
) {
    /**
     * Both calls run on secondHandle and keep no local copy of the subscription state.
     */
    fun getNotificationSubscription() =
        notificationApi
            .getNotificationSubscription()
            .subscribeOn(schedulers.secondHandle)

    fun updateNotificationSubscription(data: List<Any?>) =
        notificationApi
            .setNotificationSubscription(data)
            .subscribeOn(schedulers.secondHandle)

}
