/*
 * Retrofit endpoint that reads the active promo balance countdown. It returns an ApiResponse
 * wrapped in an RxJava Single.
 */
package com.evvetra.lender.api.promo;

import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.api.ApiResponse;
import com.evvetra.lender.api.promo.response.PromoCountDownResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface PromoApiService {
    @GET("promo/active-balance")
    @Headers("Content-Type: application/json")
    Single<ApiResponse<PromoCountDownResponse>> getPromoCountDown();

}
