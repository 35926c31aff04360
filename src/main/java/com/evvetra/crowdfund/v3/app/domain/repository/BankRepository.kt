package com.evvetra.crowdfund.v3.app.domain.repository

import app.api.services.BankApi as MasterBusinessApi
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import contract.ConfigSource
import io.reactivex.Single as v_2

class BankRepository(
    private val masterBusinessApi: MasterBusinessApi,
    private val schedulers: ConfigSource
) {
    /**
     * An empty list means not loaded yet; an empty server response is therefore never cached and
     * will be fetched again.
     */
    private var banks: List<Item> = listOf()

    /**
     * Returns the cached list without a request once a non-empty result has been stored.
     */
    fun getBanks(): v_2<List<Item>> {
        // Serve the cached list once it has been loaded
        if (banks.isNotEmpty()) return v_2.just(banks)
        // The cache is filled only when the request emits, so concurrent first calls may each hit
        // the server.
        return masterBusinessApi.getBank()
            .doOnSuccess { banks = it }
            .subscribeOn(schedulers.getSecondHandle())
    }

    /**
     * Unlike banks, the remaining lookups are never cached and request the server on every call.
     */
    fun getRegions(): v_2<List<Item>> {
        return masterBusinessApi.getIncomeSources()
            .subscribeOn(schedulers.getSecondHandle())
    }

    fun getCurrencies(): v_2<List<Item>> {
        return masterBusinessApi.getRelations()
            .subscribeOn(schedulers.getSecondHandle())
    }

    fun getPaymentMethods(): v_2<List<Item>> {
        return masterBusinessApi.getMaritalStatuses()
            .subscribeOn(schedulers.getSecondHandle())
    }

    fun getCategories(): v_2<List<Item>> {
        return masterBusinessApi.getEducations()
            .subscribeOn(schedulers.getSecondHandle())
    }

    fun getProvinces(): v_2<List<Item>> {
        return masterBusinessApi.getReligions()
            .subscribeOn(schedulers.getSecondHandle())
    }

    fun getCities(): v_2<List<Item>> {
        return masterBusinessApi.getPurposes()
            .subscribeOn(schedulers.getSecondHandle())
    }

    fun getDistricts(): v_2<List<Item>> {
        return masterBusinessApi.getOccupations()
            .subscribeOn(schedulers.getSecondHandle())
    }
}
