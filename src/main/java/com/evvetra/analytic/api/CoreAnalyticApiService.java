/*
 * Retrofit interface with one JSON POST that reports loan calculator usage. The Completable
 * signals only completion or error and carries no response body.
 */
package com.evvetra.analytic.api;

import io.reactivex.Completable;

import com.evvetra.analytic.api.model.UseLoanCalculatorEventRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CoreAnalyticApiService {
    
    @Headers("Content-Type: application/json")
    @POST("api/v1/investments/calculators")
    Completable analyticUseCalculator(@Body UseLoanCalculatorEventRequest body);
}
