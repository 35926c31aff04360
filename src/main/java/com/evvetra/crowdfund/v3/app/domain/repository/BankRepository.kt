/*
 * Loads lists of Item from MasterBusinessApi, with each network request subscribed on the IO
 * scheduler from SchedulerProvider. Only the bank list is kept in memory after the first success.
 * Every other method returns a fresh request, so each subscription calls the API again.
 */
package com.evvetra.crowdfund.v3.app.domain.repository

import app.api.services.MasterBusinessApi
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import contract.SchedulerProvider
import io.reactivex.Single
class BankRepository(
    private val masterBusinessApi: MasterBusinessApi,
    private val schedulers: SchedulerProvider
) {
    /**
     * An empty list means "not loaded yet", so an API result that is itself empty is fetched again
     * on every call.
     */
    private var banks: List<Item> = listOf()

    fun getBanks(): Single<List<Item>> {
        // Serve the cached list once it has been loaded
        if (banks.isNotEmpty()) return Single.just(banks)
        // The request runs only when the Single is subscribed. doOnSuccess fills the cache only on
        // success, so after an error the next call tries the API again.
        return masterBusinessApi.getBank()
            .doOnSuccess { banks = it }
            .subscribeOn(schedulers.getIo())
    }

    fun getRegions(): Single<List<Item>> {
        return masterBusinessApi.getIncomeSources()
            .subscribeOn(schedulers.getIo())
    }

    fun getCurrencies(): Single<List<Item>> {
        return masterBusinessApi.getRelations()
            .subscribeOn(schedulers.getIo())
    }

    fun getPaymentMethods(): Single<List<Item>> {
        return masterBusinessApi.getMaritalStatuses()
            .subscribeOn(schedulers.getIo())
    }

    fun getCategories(): Single<List<Item>> {
        return masterBusinessApi.getEducations()
            .subscribeOn(schedulers.getIo())
    }

    fun getProvinces(): Single<List<Item>> {
        return masterBusinessApi.getReligions()
            .subscribeOn(schedulers.getIo())
    }

    fun getCities(): Single<List<Item>> {
        return masterBusinessApi.getPurposes()
            .subscribeOn(schedulers.getIo())
    }

    fun getDistricts(): Single<List<Item>> {
        return masterBusinessApi.getOccupations()
            .subscribeOn(schedulers.getIo())
    }
}
