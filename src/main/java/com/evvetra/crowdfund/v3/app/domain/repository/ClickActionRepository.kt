/*
 * Fetches the click action for a campaign notification and a user from the automatic-notification
 * API, subscribed on the IO scheduler.
 */
package com.evvetra.crowdfund.v3.app.domain.repository

import com.evvetra.crowdfund.v3.app.api.automicnotif.CoreAutomaticNotifApiService
import contract.SchedulerProvider

class ClickActionRepository constructor(
    private val automaticNotifApi: CoreAutomaticNotifApiService,
    private val schedulers: SchedulerProvider
) {
    fun fetchClickAction(campaignNotifUUID: String, userUUID: String) =
        automaticNotifApi.getClickAction(campaignNotifUUID, userUUID)
            .subscribeOn(schedulers.getIo())
}
