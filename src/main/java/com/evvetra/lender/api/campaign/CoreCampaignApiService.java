/*
 * Retrofit interface for the core campaign API under api/v1. It covers the campaign dashboard,
 * investment history for single and loan-group campaigns, a first-investment check, investment
 * calculation, payment schedules, agreement generation and the invest call. Requests go out only
 * on subscription, and HTTP failures reach subscribers as errors. DefaultImpls supplies "single"
 * for the list_sum query when a caller omits listSum, then calls investHistory or
 * loanGroupInvestHistory.
 */
package com.evvetra.lender.api.campaign;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.evvetra.lender.api.campaign.request.CalculateInvestmentRequest;
import com.evvetra.lender.api.campaign.request.GetInvestAgreementRequest;
import com.evvetra.lender.api.campaign.request.GetInvestLoanGroupAgreementRequest;
import com.evvetra.lender.api.campaign.request.InvestRequest;
import com.evvetra.lender.api.campaign.response.CalculateInvestmentResponse;
import com.evvetra.lender.api.campaign.response.CampaignDashboardResponse;
import com.evvetra.lender.api.campaign.response.GetPaymentLoanScheduleResponse;
import com.evvetra.lender.api.campaign.response.InvestAgreementResponse;
import com.evvetra.lender.api.campaign.response.InvestHistoryResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CoreCampaignApiService {

    @Headers("Content-Type: application/json")
    @GET("api/v1/campaigns/dashboard/{campaign_uuid}/{user_id}")
    Single<CampaignDashboardResponse> getCampaignDashboard(
            @Path("campaign_uuid") String campaignUuid, @Path("user_id") String userId, @Query("lang") String language
    );

    @GET("api/v1/investments/{user_uuid}/{campaign_group_uuid}")
    Single<InvestHistoryResponse> investHistory(
            @Path("user_uuid") String userUuid,
            @Path("campaign_group_uuid") String campaignBatchUuid,
            @Query("list_sum") String listSum
    );

    /**
     * Same parameters and response type as investHistory, but sent under the investments/group
     * path.
     */
    @GET("api/v1/investments/group/{user_uuid}/{campaign_group_uuid}")
    Single<InvestHistoryResponse> loanGroupInvestHistory(
            @Path("user_uuid") String userUuid,
            @Path("campaign_group_uuid") String campaignBatchUuid,
            @Query("list_sum") String listSum
    );

    /**
     * Typed as Single<Object>, so callers must inspect the converted result's shape at runtime.
     */
    @GET("api/v1/investments/check-for-first-investment/{user_uuid}")
    @Headers("Content-Type: application/json")
    Single<Object> checkFirstInvestment(@Path("user_uuid") String userUuid);

    @Headers("Content-Type: application/json")
    @POST("api/v1/investments/calculators")
    Single<CalculateInvestmentResponse> calculateInvestment(@Body CalculateInvestmentRequest request);

    /**
     * loanId and userId are ints, sent in the query as their decimal string form.
     */
    @GET("api/v1/payments/loan/schedules")
    @Headers("Content-Type: application/json")
    Single<GetPaymentLoanScheduleResponse> getCampaignPaymentLoanSchedule(
            @Query("loan_id") int loanId, @Query("user_id") int userId
    );

    /**
     * The request object is serialized as the JSON body. Single-campaign and loan-group agreements
     * share InvestAgreementResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/documents/generate/investment-agreement")
    Single<InvestAgreementResponse> getAgreement(@Body GetInvestAgreementRequest request);

    @Headers("Content-Type: application/json")
    @POST("api/v1/documents/generate/investment-agreement-loan-group")
    Single<InvestAgreementResponse> getInvestLoanGroupAgreement(@Body GetInvestLoanGroupAgreementRequest request);

    /**
     * Completable discards any response body and signals only success or an error. The key travels
     * as the Idempotency-Key header.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/users/invest")
    Completable invest(@Header("Idempotency-Key") String key, @Body InvestRequest request);

    // Default-argument helpers: listSum falls back to "single" when bit 4 of the mask is set
    abstract class DefaultImpls {
        /**
         * Throws when superMarker is non-null. Otherwise mask 4 sends list_sum=single whatever
         * listSum holds, even null, and mask 0 sends listSum unchanged.
         */
        public static Single investHistory$default(CoreCampaignApiService service, String userUuid, String campaignBatchUuid, String listSum, int mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: investHistory");
            }
            return service.investHistory(userUuid, campaignBatchUuid, (mask & 4) != 0 ? "single" : listSum);
        }

        /**
         * Same superMarker check and "single" fallback as investHistory$default, aimed at the
         * loan-group endpoint.
         */
        public static Single loanGroupInvestHistory$default(CoreCampaignApiService service, String userUuid, String campaignBatchUuid, String listSum, int mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loanGroupInvestHistory");
            }
            return service.loanGroupInvestHistory(userUuid, campaignBatchUuid, (mask & 4) != 0 ? "single" : listSum);
        }
    }
}
