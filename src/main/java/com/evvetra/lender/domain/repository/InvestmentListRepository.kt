/*
 * Returns the subscription API's paged result as a Single<PaginationList> that subscribes on io.
 */
package com.evvetra.lender.domain.repository

import api.SubscriptionApi
import app.identity.PaginationList
import app.identity.PaginationRequest
import io.reactivex.Single
import contract.SchedulerProvider

class InvestmentListRepository constructor(
    private val api: SubscriptionApi,
    private val schedulers: SchedulerProvider
)
{

    /**
     * The cast is unchecked: at runtime only the Single type is verified, so a payload of another
     * type fails later, where the consumer reads the value.
     */
    @Suppress("UNCHECKED_CAST")
    fun getInvestmentList(
        status: List<Any?>,
        paginationRequest: PaginationRequest
    )
            = (api.getSubscriptionPlans(status, paginationRequest) as Single<PaginationList>)
            .subscribeOn(schedulers.io)
}
