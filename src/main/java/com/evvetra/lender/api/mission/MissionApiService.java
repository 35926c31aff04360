/*
 * Retrofit endpoints for missions. Two of them read paged mission investments: one filtered by
 * status, the other a list that mixes promos and missions. The other two share the onboardings
 * path, where GET reads missions for a language and POST records a checkpoint. The reads return
 * RxJava Singles and the checkpoint returns a Kotlin Flow, so the Retrofit instance needs call
 * adapters for both kinds.
 */
package com.evvetra.lender.api.mission;

import io.reactivex.Single;

import kotlin.Unit;

import com.evvetra.crowdfund.v3.app.api.ApiResponse;
import com.evvetra.lender.api.mission.request.OnboardingMissionRequest;
import com.evvetra.lender.api.mission.response.MissionInvestmentsResponse;
import com.evvetra.lender.api.mission.response.MissionsResponse;
import com.evvetra.lender.api.mission.response.PromoAndMissionInvestmentResponse;
import com.evvetra.lender.domain.entity.enums.MissionInvestmentStatus;

import kotlinx.coroutines.flow.Flow;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MissionApiService {
    /**
     * Retrofit turns the enum status into a query string through its converters, which fall back
     * to toString(); a null status leaves the parameter out.
     */
    @GET("mission-service/user-missions")
    Single<ApiResponse<MissionInvestmentsResponse>> getMissionInvestment(@Query("status") MissionInvestmentStatus status,
                                                                         @Query("offset") int offset,
                                                                         @Query("limit") int limit);

    @GET("mission-service/promo-mission-list")
    Single<ApiResponse<java.util.List<PromoAndMissionInvestmentResponse>>> getPromoAndMissionInvestment(@Query("offset") int offset,
                                                                                         @Query("limit") int limit);

    /**
     * This GET and the POST below use the same path and differ only in HTTP method.
     */
    @GET("marketing-analytics/onboardings")
    Single<ApiResponse<MissionsResponse>> getMission(@Query("lang") String lang);

    /**
     * The JSON response body is not mapped to a model; the Flow only signals Unit on success or
     * emits an error.
     */
    @POST("marketing-analytics/onboardings")
    @Headers("Content-Type: application/json")
    Flow<Unit> checkPointMission(@Body OnboardingMissionRequest onboardingMissionRequest);

}
