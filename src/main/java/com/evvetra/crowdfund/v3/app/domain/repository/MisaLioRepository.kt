/*
 * Wraps KycApi calls for a MisaLio record, returning RxJava sources subscribed on the IO
 * scheduler. getKyc keeps the last successful result in memory and serves it until a caller forces
 * a refresh. The update methods each send one submit call and leave that cached value untouched,
 * so a caller needs forceRefresh after an update to read fresh data.
 */
package com.evvetra.crowdfund.v3.app.domain.repository

import app.identity.MisaLio
import app.api.services.KycApi
import contract.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single

class MisaLioRepository constructor(
    private val misaLioApi: KycApi,
    private val schedulers: SchedulerProvider
) {

    private var cachedKyc: MisaLio? = null

    fun fetchKycStatus(): Completable = misaLioApi.getDocuments().subscribeOn(schedulers.getIo())

    fun getKyc(forceRefresh: Boolean = false): Single<MisaLio> {
        // Example: the first call with the default false hits the API; a later call with false
        // reuses the cache; true always hits the API and replaces the cache on success.
        return if (cachedKyc == null || forceRefresh) {
            misaLioApi.getKyc().doOnSuccess {
                cachedKyc = it
            }.subscribeOn(schedulers.getIo())
        } else {
            Single.just(cachedKyc!!)
        }
    }

    fun updateKyc(uuid: String, token: String): Completable = misaLioApi.submitIncome(uuid, token).subscribeOn(schedulers.getIo())

    fun updateEmail(email: String): Completable = misaLioApi.submitEducation(email).subscribeOn(schedulers.getIo())

    fun updatePhone(number: String): Completable = misaLioApi.submitOccupation(number).subscribeOn(schedulers.getIo())

    fun updateMobile(code: Int, number: String): Completable = misaLioApi.submitAddress(code, number).subscribeOn(schedulers.getIo())

    fun markNoChanges(): Completable = misaLioApi.noChanges().subscribeOn(schedulers.getIo())

}
