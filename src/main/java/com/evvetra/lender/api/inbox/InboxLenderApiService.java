/*
 * Retrofit endpoints for a user's notification inbox: a paged read of one user's notifications,
 * and an update sent as a JSON body. Both methods return a Kotlin Flow, so the Retrofit instance
 * they are built from needs a call adapter that can produce Flow.
 */
package com.evvetra.lender.api.inbox;

import kotlin.Unit;

import com.evvetra.crowdfund.view.inbox.model.Inbox;
import com.evvetra.lender.api.inbox.request.UpdateInboxLenderRequest;

import kotlinx.coroutines.flow.Flow;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InboxLenderApiService {
    /**
     * The leading slash makes this path absolute, so it resolves from the host root and ignores
     * any path segment in the base URL; limit and offset are primitives and are always sent.
     */
    @GET("/api/v1/notifications/users/{user_uuid}")
    @Headers("Content-Type: application/json")
    Flow<Inbox> getNotificationUser(@Path("user_uuid") String userUUID,
                                                       @Query("limit") int limit,
                                                       @Query("offset") int offset,
                                                       @Query("lang") String lang);

    @PUT("/api/v1/notifications")
    @Headers("Content-Type: application/json")
    Flow<Unit> updateAdminNotification(@Body UpdateInboxLenderRequest updateInboxLenderRequest);
}
