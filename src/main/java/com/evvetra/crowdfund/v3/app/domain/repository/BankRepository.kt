package com.evvetra.crowdfund.v3.app.domain.repository

import api.MasterBusinessApi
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
    private var banks: List<Any> = listOf()

    /**
     * Returns the cached list without a request once a non-empty result has been stored.
     */
    fun getBanks(): v_2<List<Any>> {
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
    fun getRegions(): v_2<List<Any>> {
        return masterBusinessApi.getRegions()
            .subscribeOn(schedulers.getSecondHandle())
    }

    fun getCurrencies(): v_2<List<Any>> {
        return masterBusinessApi.getCurrencies()
            .subscribeOn(schedulers.getSecondHandle())
    }

    fun getPaymentMethods(): v_2<List<Any>> {
        return masterBusinessApi.getPaymentMethods()
            .subscribeOn(schedulers.getSecondHandle())
    }

    fun getCategories(): v_2<List<Any>> {
        return masterBusinessApi.getCategories()
            .subscribeOn(schedulers.getSecondHandle())
    }

    fun getProvinces(): v_2<List<Any>> {
        return masterBusinessApi.getProvinces()
            .subscribeOn(schedulers.getSecondHandle())
    }

    fun getCities(): v_2<List<Any>> {
        return masterBusinessApi.getCities()
            .subscribeOn(schedulers.getSecondHandle())
    }

    fun getDistricts(): v_2<List<Any>> {
        return masterBusinessApi.getDistricts()
            .subscribeOn(schedulers.getSecondHandle())
    }
}
