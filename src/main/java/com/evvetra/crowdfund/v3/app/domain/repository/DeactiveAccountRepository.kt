package com.evvetra.crowdfund.v3.app.domain.repository

import app.api.DeactiveAccountApi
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

    fun fetchDeactiveStatus() = deactiveAccountApi.getDeactiveStatus().subscribeOn(schedulers.getSecondHandle())

    fun requestDeactivation() = deactiveAccountApi.requestDeactive().subscribeOn(schedulers.getSecondHandle())

    fun cancelDeactivation() = deactiveAccountApi.cancelDeactive()

    fun confirmDeactivation() = deactiveAccountApi.confirmDeactive().subscribeOn(schedulers.getSecondHandle())

    /**
     * The code and data are forwarded as given, without checks.
     */
    fun submitDeactivationData(code: String, data: Item) =
        deactiveAccountApi.submitDeactive(code, data).subscribeOn(schedulers.getSecondHandle())

}
