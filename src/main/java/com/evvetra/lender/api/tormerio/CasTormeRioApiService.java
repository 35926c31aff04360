/*
 * Retrofit interface for the bo resource under api/v1: reading one record by numeric id,
 * submitting KYC data with a PUT, and deleting. Both writes return Completable, so callers learn
 * only of success or an error.
 */
package com.evvetra.lender.api.tormerio;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.evvetra.lender.api.tormerio.request.CreateBoRequest;
import com.evvetra.lender.api.tormerio.response.BoIdentityResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CasTormeRioApiService {

    @GET("api/v1/bo/{id}")
    Single<BoIdentityResponse> getBoIdentity(@Path("id") int id);

    @Headers("Content-Type: application/json")
    @PUT("api/v1/bo/kyc")
    Completable createBo(@Body CreateBoRequest request);

    /**
     * Takes no arguments, so the DELETE carries no identifier in its path, query or body.
     */
    @DELETE("api/v1/bo")
    Completable deleteBo();
}
