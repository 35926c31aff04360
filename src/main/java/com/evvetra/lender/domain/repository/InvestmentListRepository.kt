package com.evvetra.lender.domain.repository

import api.SubscriptionApi
import app.identity.PaginationRequest
import contract.ConfigSource

class InvestmentListRepository constructor(
    private val api: SubscriptionApi,
    private val schedulers: ConfigSource
)
{

    /**
     * The status list and pagination request are passed to the API unchanged; an empty list is
     * sent as it is.
     */
    fun getInvestmentList(
        status: List<Any?>,
        paginationRequest: PaginationRequest
    )
            = api.getSubscriptionPlans(status, paginationRequest)
            .subscribeOn(schedulers.secondHandle)
}
