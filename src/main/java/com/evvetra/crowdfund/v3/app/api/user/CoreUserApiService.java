/*
 * Declares the one call that registers a Firebase push token with the backend. It returns a
 * Completable, so callers learn only whether the call succeeded or failed.
 */
package com.evvetra.crowdfund.v3.app.api.user;

import io.reactivex.Completable;

import com.evvetra.crowdfund.v3.app.api.user.request.RegisterFirebaseTokenRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CoreUserApiService {
    @Headers({
            "Content-Type: application/json"
    })
    @POST("/api/v1/push-notification")
    Completable registerFirebaseToken(@Body
                                              RegisterFirebaseTokenRequest
                                              registerFirebaseTokenRequest);
}
