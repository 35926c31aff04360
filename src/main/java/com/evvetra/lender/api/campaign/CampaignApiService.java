package com.evvetra.lender.api.campaign;

import Gd.a_2;
import Gd.v_2;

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

/**
 * The paths here have no api/v1 prefix, unlike CoreCampaignApiService, so this interface is
 * expected to sit on a different base URL.
 */
public interface CampaignApiService {

    @GET("campaigns/{id}")
    @Headers("Content-Type: application/json")
    v_2<CampaignDetailResponse> getCampaignDetail(@Path("id") String campaignUuid, @Query("lang") String language);

    /**
     * Reuse the same Idempotency-Key when retrying one investment so the server can tell it is a
     * repeat; use a new key for each new investment.
     */
    @POST("loan-group/investment/invest")
    a_2 investGroupCampaign(@Header("Idempotency-Key") String idempotencyKey, @Body InvestGroupCampaignRequest request);

    /**
     * The query parameter is named campaign_group_id, even though the Java argument is named
     * campaignUuid.
     */
    @GET("loan-group/campaign/member/detail")
    v_2<ApiResponse<GroupCampaignDebitursResponse>> getGroupCampaignListDebitur(@Query("campaign_group_id") String campaignUuid);

    @GET("loan-group/campaign/summary/{uuid}")
    v_2<ApiResponse<GroupCampaignDetailResponse>> getGroupCampaignDetail(@Path("uuid") String campaignUuid);
}
