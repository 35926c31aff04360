package com.evvetra.crowdfund.v3.app.domain.repository

import com.evvetra.crowdfund.v3.app.api.master.personal.MasterPersonalApi
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import contract.ConfigSource
import io.reactivex.Single

class MasterPersonalRepository constructor(
    private val masterPersonalApi: MasterPersonalApi,
    private val schedulers: ConfigSource
) {
    /**
     * Starts empty. fetchMasterList treats an empty list as no cache.
     */
    private var cachedList = emptyList<Item>()

    fun fetchMasterPersonal() = masterPersonalApi.getTerms().subscribeOn(schedulers.getSecondHandle())

    fun fetchMasterPersonalDetail() = masterPersonalApi.getFaqs().subscribeOn(schedulers.getSecondHandle())

    fun fetchMasterList(): Single<List<Item>> {
        // A non-empty cached list is returned directly, without a network call or scheduler.
        return if (!cachedList.isEmpty())
            Single.just(cachedList)
        else
            masterPersonalApi.getNews().subscribeOn(schedulers.getSecondHandle())
    }

    fun fetchMasterAll() = masterPersonalApi.getBanners().subscribeOn(schedulers.getSecondHandle())
}
