package com.evvetra.crowdfund.v3.app.domain.repository

import com.evvetra.crowdfund.v3.app.api.master.personal.MasterPersonalApi
import contract.ConfigSource
import io.reactivex.Single

class MasterPersonalRepository constructor(
    private val masterPersonalApi: MasterPersonalApi,
    private val schedulers: ConfigSource
) {
    /**
     * Starts empty. fetchMasterList treats an empty list as no cache.
     */
    private var cachedList = emptyList<Any>()

    fun fetchMasterPersonal() = masterPersonalApi.getMasterPersonal().subscribeOn(schedulers.getSecondHandle())

    fun fetchMasterPersonalDetail() = masterPersonalApi.getMasterPersonalDetail().subscribeOn(schedulers.getSecondHandle())

    fun fetchMasterList(): Single<List<Any>> {
        // A non-empty cached list is returned directly, without a network call or scheduler.
        return if (!cachedList.isEmpty())
            Single.just(cachedList)
        else
            masterPersonalApi.getMasterList().subscribeOn(schedulers.getSecondHandle())
    }

    fun fetchMasterAll() = masterPersonalApi.getMasterAll().subscribeOn(schedulers.getSecondHandle())
}
