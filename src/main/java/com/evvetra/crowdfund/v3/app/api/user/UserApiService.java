/*
 * Declares the Retrofit endpoints for the account lifecycle: social and email login and
 * registration, logout, password renewal, forgot and change, biometric registration, login and
 * toggling, terms agreement, email change, identity and field validation, OTP request and
 * verification, and profile and identity reads. Calls that yield data return a Single, most
 * wrapped in ApiResponse and some in BaseResponseModel. Calls that only act return a Completable,
 * which completes on a 2xx reply and errors otherwise. Paths with a leading slash resolve from the
 * host root, and the rest resolve relative to the base URL's path.
 */
package com.evvetra.crowdfund.v3.app.api.user;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.evvetra.crowdfund.v2.data.model.BaseResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.BiometricUpdateStatusResponse;
import com.evvetra.crowdfund.v2.data.model.user.UserBiometricResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.UserIdentityResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.v3.app.api.ApiResponse;
import com.evvetra.crowdfund.v3.app.api.user.request.ChangeEmailRequest;
import com.evvetra.crowdfund.v3.app.api.user.request.CheckIdentityRequest;
import com.evvetra.crowdfund.v3.app.api.user.request.LoginBiometricRequest;
import com.evvetra.crowdfund.v3.app.api.user.request.LoginEmailRequest;
import com.evvetra.crowdfund.v3.app.api.user.request.LoginFacebookRequest;
import com.evvetra.crowdfund.v3.app.api.user.request.LoginGoogleRequest;
import com.evvetra.crowdfund.v3.app.api.user.request.OtpRequest;
import com.evvetra.crowdfund.v3.app.api.user.request.OtpVerificationRequest;
import com.evvetra.crowdfund.v3.app.api.user.request.RegisterBiometricRequest;
import com.evvetra.crowdfund.v3.app.api.user.request.RegisterEmailRequest;
import com.evvetra.crowdfund.v3.app.api.user.request.RegisterFacebookRequest;
import com.evvetra.crowdfund.v3.app.api.user.request.RegisterFieldValidationRequest;
import com.evvetra.crowdfund.v3.app.api.user.request.RegisterGoogleRequest;
import com.evvetra.crowdfund.v3.app.api.user.request.RequestRenewPassword;
import com.evvetra.crowdfund.v3.app.api.user.request.UpdateStatusBiometricRequest;
import com.evvetra.crowdfund.v3.app.api.user.requestmodel.ChangePasswordRequest;
import com.evvetra.crowdfund.v3.app.api.user.response.LoginBiometricResponse;
import com.evvetra.crowdfund.v3.app.api.user.response.LoginEmailResponse;
import com.evvetra.crowdfund.v3.app.api.user.response.RegisterEmailResponse;
import com.evvetra.crowdfund.v3.app.api.user.response.RegisterFacebookResponse;
import com.evvetra.crowdfund.v3.app.api.user.response.RegisterGoogleResponse;
import com.evvetra.crowdfund.v3.app.api.user.response.VerifyOtpResponse;
import com.google.gson.JsonObject;

import kotlinx.coroutines.flow.Flow;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Because leading-slash and relative paths resolve differently, a base URL that has a path segment
 * sends these two groups of endpoints to different prefixes. Changing the base URL therefore
 * affects them unevenly.
 */
public interface UserApiService {

    /**
     * loginGoogle, registerGoogle, loginFacebook and registerFacebook all post to the same
     * /auth/oauth/login path. They differ only in the request class that is serialized and the
     * model the reply is parsed into, so changing this path affects all four.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("/auth/oauth/login")
    Single<ApiResponse<LoginEmailResponse>> loginGoogle(@Body
                                                                LoginGoogleRequest loginGoogleRequest);

    /**
     * Sends a Google registration body to the shared OAuth path and parses the reply as
     * RegisterGoogleResponse rather than LoginEmailResponse.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("/auth/oauth/login")
    Single<ApiResponse<RegisterGoogleResponse>> registerGoogle(@Body
                                                                       RegisterGoogleRequest registerGoogleRequest);

    /**
     * Parses its reply into the same LoginEmailResponse as loginGoogle and loginEmail, so one
     * login-result handler can serve all three.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("/auth/oauth/login")
    Single<ApiResponse<LoginEmailResponse>> loginFacebook(@Body
                                                                  LoginFacebookRequest loginFacebookRequest);

    /**
     * This is the Facebook counterpart of registerGoogle, and it uses its own response model.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("/auth/oauth/login")
    Single<ApiResponse<RegisterFacebookResponse>>
    registerFacebook(@Body
                             RegisterFacebookRequest registerFacebookRequest);

    /**
     * Sends no body and declares no Content-Type header. The Completable discards any reply body
     * and reports only success or error.
     */
    @POST("/auth/logout")
    Completable logout();

    /**
     * lang travels as a query parameter next to the JSON body. A null lang drops the parameter
     * from the URL.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("/auth/login")
    Single<ApiResponse<LoginEmailResponse>> loginEmail(@Query("lang")
                                                       String lang, @Body
                                                               LoginEmailRequest loginEmailRequest);

    /**
     * Register Email
     **/
    @Headers({
            "Content-Type: application/json"
    })
    @POST("/users/register")
    Single<ApiResponse<RegisterEmailResponse>>
    registerEmail(@Body RegisterEmailRequest registerEmailRequest);

    /**
     * Takes the same request class as registerEmail but posts to the relative users/v2/register
     * path. Unlike /users/register, this path sits under the base URL's own path.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("users/v2/register")
    Single<ApiResponse<RegisterEmailResponse>>
    registerEmailV2(@Body RegisterEmailRequest registerEmailRequest);

    /**
     * The payload type is Object, so no typed data comes back. Callers can read only what the
     * ApiResponse wrapper itself exposes.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("auth/renew-password")
    Single<ApiResponse<Object>>
    renewPassword(@Body
                          RequestRenewPassword requestRenewPassword);


    /**
     * Forgot Password: the body is {"email": "<address>"}; lang picks the language of the mail.
     **/
    @Headers({
            "Content-Type: application/json"
    })
    @POST("auth/forgot-password")
    Single<ApiResponse<Object>> forgotPassword(@Body JsonObject requestModel,
                                               @Query("lang") String lang);


    /**
     * Register Biometric
     **/

    @Headers({
            "Content-Type: application/json"
    })
    @POST("auth/biometric/register")
    Single<BaseResponseModel<UserBiometricResponseModel>> registerBiometric(@Body
                                                                                    RegisterBiometricRequest registerBiometricRequest);

    /**
     * Login Bio
     **/

    @Headers({
            "Content-Type: application/json"
    })
    @POST("/auth/biometric/login")
    Single<ApiResponse<LoginBiometricResponse>>
    loginBiometric(@Body
                           LoginBiometricRequest loginBiometricRequest);

    /**
     * Agree with TnC
     **/

    @Headers({
            "Content-Type: application/json"
    })
    @POST("/users/agree-tnc")
    Completable agreeTnC();


    /**
     * Change Email
     **/

    @Headers({
            "Content-Type: application/json"
    })
    @PUT("users/email/change")
    Completable changeEmail(@Body
                                    ChangeEmailRequest changeEmailRequest);

    /**
     * Check Identity
     **/
    @Headers({
            "Content-Type: application/json"
    })
    @POST("/users/identity-number-validation")
    Completable checkIdentity(@Body
                                      CheckIdentityRequest checkIdentityRequest,
                              @Query("lang") String lang);


    /**
     * Register Field Validation
     **/

    @Headers({
            "Content-Type: application/json"
    })
    @POST("users/field-validation")
    Completable registerFieldValidation(@Body
                                                RegisterFieldValidationRequest
                                                registerFieldValidationRequest);


    /**
     * Otp Request
     **/

    @POST("users/verification/request")
    Completable requestOtp(@Body OtpRequest otpRequest);

    /**
     * Otp Verification
     **/

    @POST("users/verification/validate")
    Single<ApiResponse<VerifyOtpResponse>> verifyOtpCode(@Body
                                                            OtpVerificationRequest
                                                            otpVerificationRequest);


    /**
     * Toggle Biometric Status
     **/

    @Headers({
            "Content-Type: application/json"
    })
    @PUT("auth/biometric/toggle")
    Single<BaseResponseModel<BiometricUpdateStatusResponse>> updateStatusBiometric(@Body
                                                                                           UpdateStatusBiometricRequest updateStatusBiometricRequest);


    /**
     * Get User Profile
     **/

    @GET("/users/profile")
    @Headers({
            "Content-Type: application/json"
    })
    Single<ApiResponse<UserProfileResponseModel>> getProfile();

    /**
     * Requests the same /users/profile resource as getProfile, but returns a Kotlin Flow. The
     * Retrofit instance that creates this service needs a call adapter for Flow. Without one,
     * calling the method fails instead of sending the request.
     */
    @GET("/users/profile")
    @Headers({
            "Content-Type: application/json"
    })
    Flow<ApiResponse<UserProfileResponseModel>> getProfileFlow();

    /**
     * Change Password
     **/

    @Headers({
            "Content-Type: application/json"
    })
    @POST("/auth/password/change")
    Completable changePassword(@Body ChangePasswordRequest changePasswordRequest);


    /**
     * Uses the relative users/identity path, not /users/..., and parses the reply directly into
     * UserIdentityResponseModel without an ApiResponse wrapper.
     */
    @GET("users/identity")
    @Headers({"Content-Type: application/json"})
    Single<UserIdentityResponseModel> getUserIdentity();
}
