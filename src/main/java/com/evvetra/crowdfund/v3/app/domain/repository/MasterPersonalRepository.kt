/*
 * Fetches master data lists from MasterPersonalApi on the IO scheduler. Each method calls one
 * endpoint whose name differs from the method's, such as getTerms for fetchMasterPersonal.
 */
package com.evvetra.crowdfund.v3.app.domain.repository

import com.evvetra.crowdfund.v3.app.api.master.personal.MasterPersonalApi
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import contract.SchedulerProvider
import io.reactivex.Single

class MasterPersonalRepository constructor(
    private val masterPersonalApi: MasterPersonalApi,
    private val schedulers: SchedulerProvider
) {
    private var cachedList = emptyList<Item>()

    fun fetchMasterPersonal() = masterPersonalApi.getTerms().subscribeOn(schedulers.getIo())

    fun fetchMasterPersonalDetail() = masterPersonalApi.getFaqs().subscribeOn(schedulers.getIo())

    /**
     * Emits cachedList directly when it has items; when it is empty, calls getNews on the IO
     * scheduler.
     */
    fun fetchMasterList(): Single<List<Item>> {
        return if (!cachedList.isEmpty())
            Single.just(cachedList)
        else
            masterPersonalApi.getNews().subscribeOn(schedulers.getIo())
    }

    fun fetchMasterAll() = masterPersonalApi.getBanners().subscribeOn(schedulers.getIo())
}
