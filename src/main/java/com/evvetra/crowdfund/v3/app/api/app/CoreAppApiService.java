/*
 * Retrofit interface with two JSON GET calls, both as RxJava Singles. System status comes back as
 * an untyped Object, and dashboard statistics are parsed into StatisticResponse.
 */
package com.evvetra.crowdfund.v3.app.api.app;

import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.api.app.response.StatisticResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface CoreAppApiService {

    @Headers("Content-Type: application/json")
    @GET("/api/v1/system-status")
    Single<Object> getSystemInfo();

    @Headers("Content-Type: application/json")
    @GET("/api/v1/dashboards/statistic")
    Single<StatisticResponse> getStatistic();

}
