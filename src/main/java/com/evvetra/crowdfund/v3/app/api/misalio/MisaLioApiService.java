/*
 * Retrofit interface for KYC contact-verification calls: fetching KYC details, requesting and
 * validating a phone OTP, requesting and validating email verification, the reset-phone-email call
 * and the no-changes call. Only getKyc returns data, wrapped in ApiResponse. The others are
 * Completable, so callers learn only whether each request succeeded.
 */
package com.evvetra.crowdfund.v3.app.api.misalio;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.api.ApiResponse;
import com.evvetra.crowdfund.v3.app.api.misalio.request.MisaLioSendEmailVerifcationRequest;
import com.evvetra.crowdfund.v3.app.api.misalio.request.MisaLioSendPhoneNumberVerificationRequest;
import com.evvetra.crowdfund.v3.app.api.misalio.request.MisaLioVerifyEmailRequest;
import com.evvetra.crowdfund.v3.app.api.misalio.request.MisaLioVerifyPhoneNumberRequest;
import com.evvetra.crowdfund.v3.app.api.misalio.response.MisaLioResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface MisaLioApiService {
    @GET("/users/kyc/details")
    Single<ApiResponse<MisaLioResponse>> getKyc();

    /**
     * This path starts with a slash and resolves from the host root, while the request, email,
     * reset and no-changes paths below are relative to the base URL.
     */
    @POST("/users/kyc/validate-phone-otp")
    Completable verifyPhoneNumber(@Body MisaLioVerifyPhoneNumberRequest misaLioVerifyPhoneNumberRequest);

    @POST("users/kyc/request-phone-otp")
    Completable requestPhoneNumberVerification(@Body MisaLioSendPhoneNumberVerificationRequest misaLioSendPhoneNumberVerificationRequest);

    @POST("users/kyc/request-email-verification")
    Completable requestEmailVerification(@Body MisaLioSendEmailVerifcationRequest misaLioSendEmailVerifcationRequest);

    @POST("users/kyc/validate-request-email")
    Completable verifyEmail(@Body MisaLioVerifyEmailRequest misaLioVerifyEmailRequest);

    /**
     * Both PUT calls send no body; the endpoint path alone selects the action.
     */
    @PUT("users/kyc/reset-phone-email")
    Completable resetOtp();

    @PUT("users/kyc/me/no-changes")
    Completable noChanges();
}
