package com.evvetra.crowdfund.v3.app.domain.repository

import app.api.services.DeactiveAccountApi
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import contract.ConfigSource

/**
 * Each call wraps a DeactiveAccountApi request. The request methods here are subscribed on the
 * second scheduler handle.
 */
class DeactiveAccountRepository constructor(
    private val deactiveAccountApi: DeactiveAccountApi,
    private val schedulers: ConfigSource
) {

    fun fetchDeactiveStatus() = deactiveAccountApi.getReasonList().subscribeOn(schedulers.getSecondHandle())

    fun requestDeactivation() = deactiveAccountApi.requestOtp().subscribeOn(schedulers.getSecondHandle())

    fun cancelDeactivation() = deactiveAccountApi.cancelDeactive()

    fun confirmDeactivation() = deactiveAccountApi.cancelDeactiveSafe().subscribeOn(schedulers.getSecondHandle())

    /**
     * The code and data are forwarded as given, without checks.
     */
    fun submitDeactivationData(code: String, data: Item) =
        deactiveAccountApi.validateOtp(code, data).subscribeOn(schedulers.getSecondHandle())

}
