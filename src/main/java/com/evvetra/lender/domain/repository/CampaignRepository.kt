/*
 * Wraps each campaign call from the API in an Rx source that subscribes on the io scheduler, so no
 * request starts until a caller subscribes. Two pieces of state live here. One is a map that
 * fetchInvestHistory fills with each history it loads. The other is the investHistory list that
 * submitPayment sends, which must be assigned before submitPayment is called.
 */
package com.evvetra.lender.domain.repository

import android.util.Log
import api.CampaignApi
import app.company.CalculateInvestment
import com.evvetra.crowdfund.view.investasi.model.history.InvestasiHistory
import contract.SchedulerProvider

class CampaignRepository constructor
    (
    private val campaignApi: CampaignApi,
    private val schedulers: SchedulerProvider
) {

    // Latest invest history per user and campaign, keyed by userUUID + campaignUUID
    private val investHistoryCache = hashMapOf<String, InvestasiHistory>()

    // Items that submitPayment sends. The list starts empty, so a payment submitted before any
    // assignment carries an empty list.
    var investHistory = listOf<Pair<String, Long>>()

    // Every call here is only built on the caller's thread; subscribeOn moves the request onto
    // io once subscribed.
    fun calculateInvestment(calculateInvestment: CalculateInvestment) =
        campaignApi
            .createCampaign(calculateInvestment)
            .subscribeOn(schedulers.io)

    fun fetchCampaignDashboard(campaignUuid: String, userId: String, lang: String) =
        campaignApi
            .getCampaignDashboard(campaignUuid, userId, lang)
            .subscribeOn(schedulers.io)

    fun fetchCampaignDetail(campaignUUID: String, lang: String) =
        campaignApi
            .getCampaignDetail(campaignUUID, lang)
            .subscribeOn(schedulers.io)

    fun fetchPaymentLoanSchedule(loanId: Int, source: Int) =
        campaignApi
            .getCampaignPaymentLoanSchedule(loanId, source)
            .subscribeOn(schedulers.io)

    fun fetchGroupCampaignDetail(uuid: String) =
        campaignApi
            .getGroupCampaignDetail(uuid)
            .subscribeOn(schedulers.io)

    fun fetchCampaignInfo(uuid: String) = campaignApi
        .getCampaignByCode(uuid)
        .subscribeOn(schedulers.io)

    fun fetchInvestmentInfo(
        userUUID: String,
        campaignUuid: String,
        amount: Long
    ) =
        campaignApi
            .updateCampaignAmount(userUUID, campaignUuid, amount)
            .subscribeOn(schedulers.io)

    fun submitInvestmentItems(
        userUUID: String,
        campaignId: String,
        items: List<Pair<String, Long>>
    ) =
        campaignApi
            .updateCampaignDocuments(userUUID, campaignId, items)
            .subscribeOn(schedulers.io)

    // Each subscription calls the API again and overwrites the cached entry only on success. An
    // error passes downstream and leaves any earlier entry in place.
    fun fetchInvestHistory(
        userUUID: String,
        campaignUUID: String,
        createIfNotAvailable: Boolean,
        forceReload: Boolean
    ) =
        campaignApi
            .setCampaignNotification(userUUID, campaignUUID, createIfNotAvailable)
            .doOnSuccess {
                Log.d("devtrace", "load fresh invest history")
                // The key is the two ids joined as they are, so user "u1" and campaign "c9" give
                // "u1c9". A later success for the same pair replaces the earlier history.
                investHistoryCache[userUUID + campaignUUID] = it
            }
            .subscribeOn(schedulers.io)

    // The idempotencyKey is passed through unchanged; this method does not generate or reuse keys
    // for retries.
    fun submitInvestment(
        idempotencyKey: String,
        type: Int,
        campaignUUID: String,
        amount: Long
    ) =
        campaignApi
            .createCampaignRequest(idempotencyKey, type, campaignUUID, amount)
            .subscribeOn(schedulers.io)

    // The item list comes from the investHistory field, not from a parameter. It is read when this
    // method runs, not when the returned source is subscribed, so reassigning the field afterwards
    // does not change a source already returned.
    fun submitPayment(idempotencyKey: String, uuid: String, documentType: Int) =
        campaignApi.submitCampaignDocuments(
            idempotencyKey,
            uuid,
            investHistory,
            documentType
        )
            .subscribeOn(schedulers.io)
}
