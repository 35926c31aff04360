/*
 * Wraps the promo API calls and keeps one count-down result in memory, so repeated count-down
 * reads can skip the network.
 */
package com.evvetra.lender.domain.repository

import api.PromoApi
import app.promo.PromoCountDown
import com.evvetra.lender.domain.entity.promo.PromoMode
import contract.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Promo calls, each subscribed on schedulers.io so callers need not pick a scheduler.
 */
class PromoRepository(
    private val promoApi: PromoApi,
    private val schedulers: SchedulerProvider
) {
    /**
     * Last count down from a successful network fetch; null until the first one, and only ever
     * replaced, never cleared, by cachePromo.
     */
    private var cachedPromo: PromoCountDown? = null

    fun cancelPromo(
        promoId: Int
    ): Completable = promoApi.removePromoApplied(promoId)
        .subscribeOn(schedulers.io)

    fun fetchPromo(
        promoCode: Int,
        campaignId: Int?
    ) = promoApi.getPromo(promoCode, campaignId)
        .subscribeOn(schedulers.io)

    fun fetchAppliedPromo() = promoApi.getPromoApplied()
        .subscribeOn(schedulers.io)

    fun fetchPromoCountDown(
        isForce: Boolean
    ): Single<PromoCountDown> {
        // Serve the cached count down unless a refresh is forced
        val cachedData = cachedPromo
        // A forced refresh ignores any cached value, and a null cache always falls through to the
        // network.
        if (!isForce && cachedData != null) {
            return Single.just(cachedData)
        }
        // doOnSuccess stores the result before subscribers receive it, while a failed call leaves
        // the previous cache untouched.
        return promoApi.getPromoCountDown()
            .doOnSuccess(::cachePromo)
            .subscribeOn(schedulers.io)
    }

    fun removePromo(
        id: Int
    ): Completable = promoApi.deletePromo(id)
        .subscribeOn(schedulers.io)

    fun applyPromo(
        mode: PromoMode,
        promoCode: Int,
        cashBackAmount: Int,
        referralId: String?,
        isCancelReferral: Boolean?
    ) = promoApi.applyPromo(
        mode,
        promoCode,
        cashBackAmount,
        referralId,
        isCancelReferral
    ).subscribeOn(schedulers.io)

    fun cancelPromoWithAmount(
        id: Int,
        amount: Int?
    ): Completable = promoApi.updatePromoUsage(id, amount)
        .subscribeOn(schedulers.io)

    /**
     * Only called from the network path of fetchPromoCountDown.
     */
    private fun cachePromo(promoCountDown: PromoCountDown) {
        cachedPromo = promoCountDown
    }
}
