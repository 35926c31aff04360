/*
 * Retrofit interface with one JSON GET to the update-user-action endpoint for campaign
 * notifications. It sends the notification UUID and user UUID as query parameters and returns an
 * ApiResponse Single.
 */
package com.evvetra.crowdfund.v3.app.api.automicnotif;

import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.api.ApiResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CoreAutomaticNotifApiService {

    @Headers("Content-Type: application/json")
    @GET("api/v1/campaigns/notification/update-user-action")
    Single<ApiResponse<Object>> getClickAction(
            @Query("campaign_notification_uuid") String campaignNotificationUUID,
            @Query("user_uuid") String userUUID);

}
