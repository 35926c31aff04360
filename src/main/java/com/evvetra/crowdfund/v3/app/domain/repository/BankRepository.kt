package com.evvetra.crowdfund.v3.app.domain.repository

import api.MasterBusinessApi
import contract.ConfigSource
import Gd.v_2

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
        if (banks.isNotEmpty()) return v_2.p(banks)
        // The cache is filled only when the request emits, so concurrent first calls may each hit
        // the server.
        return masterBusinessApi.getBank()
            .i { banks = it }
            .z(schedulers.getSecondHandle())
    }

    /**
     * Unlike banks, the remaining lookups are never cached and request the server on every call.
     */
    fun getRegions(): v_2<List<Any>> {
        return masterBusinessApi.getRegions()
            .z(schedulers.getSecondHandle())
    }

    fun getCurrencies(): v_2<List<Any>> {
        return masterBusinessApi.getCurrencies()
            .z(schedulers.getSecondHandle())
    }

    fun getPaymentMethods(): v_2<List<Any>> {
        return masterBusinessApi.getPaymentMethods()
            .z(schedulers.getSecondHandle())
    }

    fun getCategories(): v_2<List<Any>> {
        return masterBusinessApi.getCategories()
            .z(schedulers.getSecondHandle())
    }

    fun getProvinces(): v_2<List<Any>> {
        return masterBusinessApi.getProvinces()
            .z(schedulers.getSecondHandle())
    }

    fun getCities(): v_2<List<Any>> {
        return masterBusinessApi.getCities()
            .z(schedulers.getSecondHandle())
    }

    fun getDistricts(): v_2<List<Any>> {
        return masterBusinessApi.getDistricts()
            .z(schedulers.getSecondHandle())
    }
}
