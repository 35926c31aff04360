/*
 * Retrofit interface declaring two JSON POST endpoints, one for page view events and one for
 * referral events. Each returns a Completable, so callers learn only whether the request completed
 * or failed.
 */
package com.evvetra.analytic.api;

import io.reactivex.Completable;

import com.evvetra.analytic.api.model.ReferralEventRequest;
import com.evvetra.analytic.api.model.ViewEventRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AnalyticApiService {
    
    @Headers("Content-Type: application/json")
    @POST("marketing-analytics/micro_events")
    Completable analyticViewPage(@Body ViewEventRequest body);
    
    @Headers("Content-Type: application/json")
    @POST("users/referral-event")
    Completable referralEvent(@Body ReferralEventRequest body);
}
