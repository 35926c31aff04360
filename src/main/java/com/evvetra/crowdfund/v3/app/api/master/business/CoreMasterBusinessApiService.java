/*
 * Retrofit interface with one JSON GET that fetches the bank data at /api/v1/banks, parsed into a
 * Bank Single.
 */
package com.evvetra.crowdfund.v3.app.api.master.business;

import io.reactivex.Single;

import com.evvetra.crowdfund.view.master.bank.model.Bank;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface CoreMasterBusinessApiService {

    @Headers("Content-Type: application/json")
    @GET("/api/v1/banks")
    Single<Bank> getBanks();

}
