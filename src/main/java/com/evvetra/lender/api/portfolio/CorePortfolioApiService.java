/*
 * Retrofit endpoint that reads one page of the user's portfolio for a given status. The result is
 * a PaginationResponse delivered as an RxJava Single.
 */
package com.evvetra.lender.api.portfolio;

import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.api.PaginationResponse;
import com.evvetra.lender.api.portfolio.response.PortfolioResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CorePortfolioApiService {
    /**
     * The status is URL-encoded into the path. The path is relative to the base URL. A null sortBy
     * drops the sort_by parameter.
     */
    @GET("api/v3/users/portfolio/{status}")
    Single<PaginationResponse<PortfolioResponse>> getPortfolio(@Path("status") String status,
                                                               @Query("limit") int limit,
                                                               @Query("offset") int offset,
                                                               @Query("sort_by") String sortBy);
}
