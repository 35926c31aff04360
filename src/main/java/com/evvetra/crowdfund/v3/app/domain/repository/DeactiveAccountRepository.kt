/*
 * Passes account-deactivation requests through to DeactiveAccountApi. Each method maps to one API
 * call whose name differs from the method's, such as requestOtp for requestDeactivation, so check
 * the mapped call before changing a method.
 */
package com.evvetra.crowdfund.v3.app.domain.repository

import app.api.services.DeactiveAccountApi
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import contract.SchedulerProvider

class DeactiveAccountRepository constructor(
    private val deactiveAccountApi: DeactiveAccountApi,
    private val schedulers: SchedulerProvider
) {

    fun fetchDeactiveStatus() = deactiveAccountApi.getReasonList().subscribeOn(schedulers.getIo())

    fun requestDeactivation() = deactiveAccountApi.requestOtp().subscribeOn(schedulers.getIo())

    fun cancelDeactivation() = deactiveAccountApi.cancelDeactive()

    fun confirmDeactivation() = deactiveAccountApi.cancelDeactiveSafe().subscribeOn(schedulers.getIo())

    /**
     * Sends the code together with the Item payload to validateOtp.
     */
    fun submitDeactivationData(code: String, data: Item) =
        deactiveAccountApi.validateOtp(code, data).subscribeOn(schedulers.getIo())

}
