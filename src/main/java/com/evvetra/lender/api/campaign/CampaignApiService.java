/*
 * Retrofit interface for campaign endpoints: reading one campaign's detail, a loan group's summary
 * and its member list, and posting a group investment. Each method returns an RxJava Single or
 * Completable, so no request goes out until it is subscribed. The group reads arrive wrapped in
 * ApiResponse, while getCampaignDetail yields its response type directly.
 */
package com.evvetra.lender.api.campaign;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.api.ApiResponse;
import com.evvetra.lender.api.campaign.request.InvestGroupCampaignRequest;
import com.evvetra.lender.api.campaign.response.CampaignDetailResponse;
import com.evvetra.lender.api.campaign.response.GroupCampaignDebitursResponse;
import com.evvetra.lender.api.campaign.response.GroupCampaignDetailResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CampaignApiService {

    @GET("campaigns/{id}")
    @Headers("Content-Type: application/json")
    Single<CampaignDetailResponse> getCampaignDetail(@Path("id") String campaignUuid, @Query("lang") String language);

    /**
     * Completable reports only success or an error. The caller supplies the Idempotency-Key header
     * value on each call.
     */
    @POST("loan-group/investment/invest")
    Completable investGroupCampaign(@Header("Idempotency-Key") String idempotencyKey, @Body InvestGroupCampaignRequest request);

    @GET("loan-group/campaign/member/detail")
    Single<ApiResponse<GroupCampaignDebitursResponse>> getGroupCampaignListDebitur(@Query("campaign_group_id") String campaignUuid);

    @GET("loan-group/campaign/summary/{uuid}")
    Single<ApiResponse<GroupCampaignDetailResponse>> getGroupCampaignDetail(@Path("uuid") String campaignUuid);
}
