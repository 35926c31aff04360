/*
 * Forwards each referral query straight to the API, adding no state, caching or argument checks.
 */
package com.evvetra.lender.domain.repository

import api.ReferralApi
import contract.SchedulerProvider

/**
 * Referral calls; each one is subscribed on schedulers.io, so callers need not pick a
 * scheduler.
 */
class Repository(
    private val referralApi: ReferralApi,
    private val schedulers: SchedulerProvider
) {
    /**
     * The API receives page before size, the reverse of this method's parameter order; dates, sort
     * and search pass through as given, null included.
     */
    fun getReferralFriends(
        referrerUserUuid: String,
        size: Int,
        page: Int,
        tempStartDate: String?,
        tempEndDate: String?,
        sort: String?,
        search: String?
    ) = referralApi.getReferralFriend(
        referrerUserUuid,
        page,
        size,
        tempStartDate,
        tempEndDate,
        sort,
        search
    ).subscribeOn(schedulers.io)

    fun getReferralFriendDateFilter() = referralApi.getReferralFriendDateFilter()
        .subscribeOn(schedulers.io)

    /**
     * Unlike getReferralFriends, size and page go to the API in the same order as the parameters.
     */
    fun getReferralFriendDetail(
        referrerUserUuid: String,
        referralId: String,
        size: Int,
        page: Int
    ) = referralApi.getReferralFriendDetail(
        referrerUserUuid,
        referralId,
        size,
        page
    ).subscribeOn(schedulers.io)

    fun getReferralFriendSortFilter() = referralApi.getReferralFriendSortFilter()
        .subscribeOn(schedulers.io)

    /**
     * Null year or month are handed to the API unchanged, so any default filtering happens on its
     * side.
     */
    fun getReferralMonthlyReport(
        page: Int,
        limit: Int,
        year: Int?,
        month: Int?
    ) = referralApi.getReferralMonthlyReport(
        page,
        limit,
        year,
        month
    ).subscribeOn(schedulers.io)

    /**
     * effectivePeriod is passed through as a raw string with no format check.
     */
    fun getReferralMonthlyReportDetail(
        effectivePeriod: String
    ) = referralApi.getReferralMonthlyReportDetail(
        effectivePeriod
    ).subscribeOn(schedulers.io)

    fun getReferralProgram() = referralApi.getReferralProgram()
        .subscribeOn(schedulers.io)
}
