package com.evvetra.lender.api.portfolio

import api.SubscriptionApi
import app.identity.PaginationList
import app.identity.PaginationRequest
import io.reactivex.Single

/**
 * SubscriptionApi over the lender portfolio service: the statuses go into the path joined by
 * commas, paging and sort come from the request, and each returned item becomes a Portfolio.
 */
class PortfolioRepositoryImpl(private val apiService: CorePortfolioApiService) : SubscriptionApi {

    override fun getSubscriptionPlans(ids: List<*>, pagination: PaginationRequest): Single<PaginationList> =
        apiService.getPortfolio(
            ids.joinToString(","),
            pagination.limit,
            pagination.offset,
            pagination.sortBy
        ).map { response ->
            PaginationList(
                list = response.data?.map { it.toEntity() }.orEmpty(),
                total = response.total,
                limit = response.limit,
                offset = response.offset
            )
        }
}
