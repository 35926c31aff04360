/*
 * Retrofit endpoints for the referral program. They read the summary, a paged and filtered list of
 * referred friends, one friend's detail, the monthly reports and one month's report detail, plus
 * the date and sort options a client can pass back into the friend list. Every call returns an
 * ApiResponse in an RxJava Single. The paths have no leading slash, so each is appended to the
 * base URL's path.
 */
package com.evvetra.lender.api.referral;

import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.api.ApiResponse;
import com.evvetra.lender.api.referral.response.ReferralFriendDateFilterResponse;
import com.evvetra.lender.api.referral.response.ReferralFriendDetailResponse;
import com.evvetra.lender.api.referral.response.ReferralFriendResponse;
import com.evvetra.lender.api.referral.response.ReferralFriendSortFilterResponse;
import com.evvetra.lender.api.referral.response.ReferralMonthlyReportDetailResponse;
import com.evvetra.lender.api.referral.response.ReferralMonthlyReportResponse;
import com.evvetra.lender.api.referral.response.ReferralProgramResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CoreReferralApiService {
    @GET("api/v1/promos/referrals-summary")
    @Headers("Content-Type: application/json")
    Single<ApiResponse<ReferralProgramResponse>> getReferralProgram();

    /**
     * The referrer UUID is URL-encoded into the path. offset and limit are always sent. A null
     * date, sortField or sortDirection is dropped from the query, so leaving all of them null asks
     * for an unfiltered, unsorted page.
     */
    @GET("api/v1/promos/referrals/{referrer_user_uuid}")
    @Headers("Content-Type: application/json")
    Single<ApiResponse<ReferralFriendResponse>> getReferralFriend(@Path("referrer_user_uuid") String referrerUuid,
                                                                  @Query("offset") int offset,
                                                                  @Query("limit") int limit,
                                                                  @Query("referral_register_start_date") String registerStartDate,
                                                                  @Query("referral_register_end_date") String registerEndDate,
                                                                  @Query("sort_field") String sortField,
                                                                  @Query("sort_direction") String sortDirection);

    /**
     * Both path segments are URL-encoded. offset and limit page the detail for the referral id
     * under the given referrer.
     */
    @GET("api/v1/promos/referrals/{referrer_user_uuid}/{referral_id}")
    @Headers("Content-Type: application/json")
    Single<ApiResponse<ReferralFriendDetailResponse>> getReferralFriendDetail(@Path("referrer_user_uuid") String referrerUserUuid,
                                                                              @Path("referral_id") String referralId,
                                                                              @Query("offset") int offset,
                                                                              @Query("limit") int limit);

    /**
     * month and year are boxed Integers, so passing null for either drops that filter from the
     * query instead of sending zero.
     */
    @GET("api/v1/promos/referrals-monthly-reports")
    @Headers("Content-Type: application/json")
    Single<ApiResponse<ReferralMonthlyReportResponse>> getReferralMonthlyReport(@Query("offset") int offset,
                                                                                @Query("limit") int limit,
                                                                                @Query("month") Integer month,
                                                                                @Query("year") Integer year);

    /**
     * effectivePeriod is a string inserted into the path as-is, apart from URL encoding; its
     * format is whatever the monthly report endpoint expects.
     */
    @GET("api/v1/promos/referrals-monthly-reports/{effective_period}")
    @Headers("Content-Type: application/json")
    Single<ApiResponse<ReferralMonthlyReportDetailResponse>> getReferralMonthlyReportDetail(@Path("effective_period") String effectivePeriod);

    /**
     * Returns the choices a client can offer as date filters when it builds the friend list query.
     */
    @GET("api/v1/promos/referrals-date-filter-options")
    @Headers("Content-Type: application/json")
    Single<ApiResponse<List<ReferralFriendDateFilterResponse>>> getReferralFriendDateFilter();

    /**
     * Returns the sort choices that feed the sort_field and sort_direction parameters of the
     * friend list.
     */
    @GET("api/v1/promos/referrals-sort-options")
    @Headers("Content-Type: application/json")
    Single<ApiResponse<List<ReferralFriendSortFilterResponse>>> getReferralFriendSortFilter();
}
