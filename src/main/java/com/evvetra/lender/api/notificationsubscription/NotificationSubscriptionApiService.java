/*
 * Retrofit endpoints that read the user's notification subscription settings as a list and post
 * back updated settings. Both paths begin with a slash, so they resolve from the host root rather
 * than under the base URL's path.
 */
package com.evvetra.lender.api.notificationsubscription;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.api.ApiResponse;
import com.evvetra.lender.api.notificationsubscription.request.NotificationListRequest;
import com.evvetra.lender.api.notificationsubscription.response.NotificationResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NotificationSubscriptionApiService {
    @GET("/users/notifications")
    Single<ApiResponse<List<NotificationResponse>>> getNotificationSubscription();

    /**
     * Completable discards any response body and only reports completion or an error.
     */
    @POST("/users/notifications/settings/update")
    Completable updateNotificationSubcription(@Body NotificationListRequest notificationListRequest);
}
