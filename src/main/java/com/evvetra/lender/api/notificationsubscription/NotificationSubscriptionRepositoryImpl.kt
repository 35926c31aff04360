package com.evvetra.lender.api.notificationsubscription

import api.NotificationApi
import app.company.NotificationSubscription
import com.evvetra.lender.api.notificationsubscription.request.NotificationListRequest
import com.evvetra.lender.api.notificationsubscription.request.NotificationRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * NotificationApi over the lender notification-subscription service. A read maps every response
 * item to a NotificationSubscription (a missing list becomes empty); an update sends each item's
 * type id and status together in one request.
 */
class NotificationSubscriptionRepositoryImpl(
    private val apiService: NotificationSubscriptionApiService
) : NotificationApi {

    override fun getNotificationSubscription(): Single<List<NotificationSubscription>> =
        apiService.getNotificationSubscription().map { response ->
            response.data?.map { it.toItem() } ?: emptyList()
        }

    override fun setNotificationSubscription(items: List<*>): Completable =
        apiService.updateNotificationSubcription(
            NotificationListRequest(items.map { item ->
                val subscription = item as NotificationSubscription
                NotificationRequest(subscription.typeId, subscription.status)
            })
        )
}
