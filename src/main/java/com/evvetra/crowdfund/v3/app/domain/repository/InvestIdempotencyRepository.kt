/*
 * Stores idempotency keys per uuid in a StringStorage, with an in-memory HashMap in front so
 * repeated lookups skip storage. Reads check memory first, fall back to storage and then fill
 * memory; writes and clears update both layers, all on the database scheduler. getInstance builds
 * one shared instance over IdempotencyKeyStore with the default schedulers.
 */
package com.evvetra.crowdfund.v3.app.domain.repository

import android.content.Context
import app.di.factory3.IdempotencyKeyStore
import app.storage.StringStorage
import contract.SchedulerProvider
import contract.SchedulersImpl
import io.reactivex.Completable
import io.reactivex.Single

class InvestIdempotencyRepository constructor(
    private val investIdempotencyLocalRepository: StringStorage,
    private val rxSchedulers: SchedulerProvider = SchedulersImpl.instance
) {

    companion object {
        private var instance: InvestIdempotencyRepository? = null

        /**
         * Creates the instance on the first call and returns the same one afterwards; the context
         * is used only on that first call.
         */
        fun getInstance(context: Context): InvestIdempotencyRepository {
            if (instance == null) {
                instance =
                    InvestIdempotencyRepository(
                        IdempotencyKeyStore(context)
                    )
            }

            return instance!!
        }
    }

    private val idempotencyCache = HashMap<String, String>()

    fun loadIdempotencyKey(uuid: String): Single<String> {
        return Single.create<String> {
            var idempotencyKey: String? = idempotencyCache[uuid]

            // On a memory miss the stored value is read and copied into memory only if it is
            // non-null, so an absent key is looked up in storage again on the next load.
            if (idempotencyKey == null) {
                idempotencyKey = investIdempotencyLocalRepository.getValue(uuid)
                idempotencyKey?.let {
                    idempotencyCache[uuid] = it
                }
            }

            // A key missing from both layers ends the Single with a RuntimeException, which
            // Single.create delivers as an error instead of emitting null.
            if (idempotencyKey == null)
                throw RuntimeException()
            else
                it.onSuccess(idempotencyKey)
        }.subscribeOn(rxSchedulers.getDatabase())
    }

    /**
     * Empties both layers, so later loads fail until keys are stored again.
     */
    fun clearAll(): Completable = Completable.fromCallable {
        idempotencyCache.clear()
        investIdempotencyLocalRepository.clear()
    }.subscribeOn(rxSchedulers.getDatabase())

    fun storeIdempotencyKey(uuid: String, idempotencyKey: String): Completable =
        Completable.fromCallable {
            // Writes both layers and overwrites any existing key for the same uuid.
            idempotencyCache[uuid] = idempotencyKey
            investIdempotencyLocalRepository.putValue(uuid, idempotencyKey)

        }.subscribeOn(rxSchedulers.getDatabase())

}
