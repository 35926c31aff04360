/*
 * Retrofit interface with one GET that fetches the list at users/document/list, filtered by the
 * document_type query, as an RxJava Single of ApiResponse.
 */
package com.evvetra.crowdfund.v3.app.api.app;

import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.api.ApiResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppApiService {
    @GET("users/document/list")
    Single<ApiResponse<List<Object>>> getWebDocument(@Query("document_type") String type);
}
