/*
 * Declares a Retrofit interface in which each method maps to one HTTP call on user identity and
 * related endpoints. Each call returns an RxJava Completable or Single, so the request runs when
 * subscribed. Identity is read with GET and written with PUT on the same path, while documents go
 * to a separate uploader path.
 */
package com.evvetra.lender.api.user;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.evvetra.lender.api.user.request.UpdateUserIdentityRequest;
import com.evvetra.lender.api.user.response.GetPositionAndBusinessFieldResponse;
import com.evvetra.lender.api.user.response.UploadDocumentUserResponse;
import com.evvetra.lender.api.user.response.UserIdentityResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface CasUserApiService {

    @Headers("Content-Type: application/json")
    @PUT("api/v1/user/identity")
    Completable updateUserIdentity(@Body UpdateUserIdentityRequest request);

    /**
     * Sent as multipart form data, with the file type in its own part named file_type next to the
     * file part built by the caller.
     */
    @Multipart
    @POST("api/v1/uploader/user/identity")
    Single<UploadDocumentUserResponse> uploadUserDocument(@Part MultipartBody.Part filePart, @Part("file_type") RequestBody fileType);

    @Headers("Content-Type: application/json")
    @GET("api/v1/user/identity")
    Single<UserIdentityResponse> getUserIdentity();

    /**
     * Retrofit leaves out a query parameter whose value is null, so any of the three codes may be
     * omitted.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/position-business-field")
    Single<GetPositionAndBusinessFieldResponse> getPositionAndBusinessFieldResponse(
            @Query("bca_code") Integer bcaCode,
            @Query("tier_2_id") Integer tier2Id,
            @Query("tier_3_id") Integer tier3Id
    );

    @POST("api/v1/user/open-bca-email")
    Completable sendEmailBca();
}
