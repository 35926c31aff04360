/*
 * Fetches one user's documents by numeric id and language, returning a Kotlin Flow rather than an
 * RxJava type.
 */
package com.evvetra.lender.api.user;

import com.evvetra.crowdfund.view.my.document.model.MyDocument;

import kotlinx.coroutines.flow.Flow;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CoreUserApiService {

    @GET("api/v1/documents/users/{userid}")
    Flow<MyDocument> getDocuments(@Path("userid") int userid, @Query("lang") String language);

}
