/*
 * Fetches occupation data from OccupationApi on the IO scheduler: an unpaged list through
 * getOffers, and a paged one through getLoanOptions with nullable page and limit passed through
 * unchanged.
 */
package com.evvetra.crowdfund.v3.app.domain.repository

import app.api.services.OccupationApi
import contract.SchedulerProvider

class OccupationRepository constructor(
    private val occupationApi: OccupationApi,
    private val rxSchedulers: SchedulerProvider
) {
    fun fetchOccupationList() = occupationApi.getOffers().subscribeOn(rxSchedulers.getIo())

    fun fetchOccupations(page: Int?, limit: Int?, type: Int) =
        occupationApi.getLoanOptions(page, limit, type).subscribeOn(rxSchedulers.getIo())
}
