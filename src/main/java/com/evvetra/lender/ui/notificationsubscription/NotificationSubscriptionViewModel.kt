/*
 * Loads notification preferences through one use case and saves edited ones through another,
 * converting between NotificationSubscription and SubscriptionItem in both directions. Each
 * operation turns loading on before it starts and off in its completion callback. It then
 * publishes a SingleUseHolder on subscriptions or saveStatus for the activity to observe.
 */
package com.evvetra.lender.ui.notificationsubscription

import androidx.lifecycle.MutableLiveData
import app.company.NotificationSubscription
import app.domain.GetListNotificationPreferenceUseCase
import app.domain.SetNotificationUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.data.SubscriptionItem

class NotificationSubscriptionViewModel constructor(
    private val getListNotificationPreferenceUseCase: GetListNotificationPreferenceUseCase,
    private val setNotification: SetNotificationUseCase,
) : BaseViewModel() {

    val subscriptions = MutableLiveData<SingleUseHolder<List<SubscriptionItem>>>()

    val saveStatus = MutableLiveData<SingleUseHolder<Any>>()

    init {

        // -- Register usecases
        registerUseCase(getListNotificationPreferenceUseCase)
        registerUseCase(setNotification)
    }

    private fun onSubscriptionsLoaded(subscriptionsData: List<NotificationSubscription>) {
        setLoading(false)
        val list = ArrayList<SubscriptionItem>()

        // Maps typeId, name and status to id, label and enabled. An empty result still publishes
        // an empty list.
        subscriptionsData.mapTo(list) {
            SubscriptionItem(
                it.typeId,
                it.name,
                it.status
            )
        }

        subscriptions.value = SingleUseHolder(list)
    }

    fun loadSubscriptions() {
        setLoading(true)
        getListNotificationPreferenceUseCase.execute(::onSubscriptionsLoaded)
    }

    private fun onSaveComplete() {
        setLoading(false)
        // The payload is a bare Any, and only its presence signals that the save completed.
        saveStatus.value = SingleUseHolder(Any())
    }

    fun saveSubscriptions(data: List<SubscriptionItem>) {
        setLoading(true)
        val list = ArrayList<NotificationSubscription>()

        data.mapTo(list) {
            // Maps each field back in the reverse of onSubscriptionsLoaded.
            NotificationSubscription(
                it.id, it.label, it.enabled
            )
        }

        setNotification.execute(list, ::onSaveComplete)
    }
}
