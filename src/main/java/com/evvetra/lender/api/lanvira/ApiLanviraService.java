/*
 * Retrofit endpoint that posts a token request as JSON and gets back the user's profile wrapped in
 * an ApiResponse, delivered as an RxJava Single.
 */
package com.evvetra.lender.api.lanvira;

import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.api.ApiResponse;
import com.evvetra.lender.api.lanvira.request.GetUserLanviraRequest;
import com.evvetra.lender.api.lanvira.response.GetUserLanviraResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiLanviraService {
    /**
     * There is no leading slash, so this path is appended to the base URL's own path rather than
     * replacing it.
     */
    @POST("digital-signature/lanvira/get-profile")
    @Headers("Content-Type: application/json")
    Single<ApiResponse<GetUserLanviraResponse>> getUserLanviraByToken(@Body GetUserLanviraRequest getUserLanviraRequest);
}
