/*
 * Retrofit interface for account deactivation calls: listing reasons, requesting an OTP,
 * validating it with a request body, resending an OTP and cancelling. The reason and validation
 * calls return data wrapped in ApiResponse. The other calls are Completable and report only
 * success or failure. DefaultImpls fills in lang for the resend call when a caller leaves it out.
 */
package com.evvetra.crowdfund.v3.app.api.deactiveaccount;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v3.app.api.ApiResponse;
import com.evvetra.crowdfund.v3.app.api.deactiveaccount.request.DeactiveAccountValidateOtpRequest;
import com.evvetra.crowdfund.v3.app.api.deactiveaccount.response.DeactiveAccountReasonResponse;
import com.evvetra.crowdfund.v3.app.api.deactiveaccount.response.DeactiveAccountValidateOtpResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeactiveApiService {


    @Headers("Content-Type: application/json")
    @POST("/users/deactivate/cancel")
    Completable cancelDeactive();

    /**
     * This resend posts to /users/otp/request, while requestOTPDeactive below posts to
     * /users/deactivate/otp/request.
     */
    @Headers("Content-Type: application/json")
    @POST("/users/otp/request")
    Completable resendOTPDeactive(@Query("lang") String lang);

    @GET("/users/deactivate/reasons")
    @Headers("Content-Type: application/json")
    Single<ApiResponse<List<DeactiveAccountReasonResponse>>> getReasonDeactive(
            @Query("lang") String lang);

    @Headers("Content-Type: application/json")
    @POST("/users/deactivate/otp/validate")
    Single<ApiResponse<DeactiveAccountValidateOtpResponse>> validateOtpDeactive(
            @Body DeactiveAccountValidateOtpRequest request);

    @Headers("Content-Type: application/json")
    @POST("/users/deactivate/otp/request")
    Completable requestOTPDeactive();

    // Default-argument helpers: bit 1 of the mask means the app language is used for "lang".
    abstract class DefaultImpls {
        /**
         * Example: mask 1 sends MyApplication.getLanguageCode() whatever lang holds, while mask 0
         * sends lang as given, even if it is null. A non-null marker throws
         * UnsupportedOperationException before any request is built.
         */
        public static Completable resendOTPDeactive$default(DeactiveApiService service, String lang, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resendOTPDeactive");
            }
            return service.resendOTPDeactive((mask & 1) != 0 ? MyApplication.getLanguageCode() : lang);
        }
    }

}
