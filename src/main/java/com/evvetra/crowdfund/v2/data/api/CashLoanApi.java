/*
 * Retrofit service interface for two cash-loan endpoints. Each method only builds an unsent Call,
 * and each response body is decoded into the BaseResponseModel wrapper around its typed payload.
 */
package com.evvetra.crowdfund.v2.data.api;

import com.evvetra.crowdfund.v2.data.model.BaseResponseModel;
import com.evvetra.crowdfund.v2.data.model.cashloan.CashloanOutstandingResponse;
import com.evvetra.crowdfund.v2.data.model.cashloan.CheckInitialLoanResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface CashLoanApi {
    /**
     * facilityId is a primitive int, so a value always lands in the path and there is no null
     * case.
     */
    @GET("borrower-facility/loan-requests/cash-loan/check-initial-loan/{facility_id}")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<CheckInitialLoanResponse>> checkInitialLoan(@Path("facility_id") int facilityId);

    @GET("borrower-facility/loan-requests/cash-loan/outstanding")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<CashloanOutstandingResponse>> getCashLoanOutstanding();

}
