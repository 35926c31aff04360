/*
 * Retrofit interface for the signed-in user's account. It covers OCR and document upload as
 * multipart requests, profile and identity reads, profile update, phone OTP request and
 * validation, email activation, password reset, and biometric registration and toggling.
 * Non-multipart bodies are passed as Gson JsonObject values, and every response except the OCR one
 * arrives wrapped in BaseResponseModel, whose type argument carries the payload. Each method only
 * builds a Call for the caller to execute or enqueue. Several endpoints take a lang query value,
 * which the DefaultArgs helpers fill from MyApplication.getLanguageCode() when a flag bit asks for
 * it.
 */
package com.evvetra.crowdfund.v2.data.api;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.BiometricUpdateStatusResponse;
import com.evvetra.crowdfund.v2.data.model.user.UserBiometricResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.UserIdentityResponseModel;
import com.evvetra.crowdfund.view.user.model.ocr.UserOCR;
import com.evvetra.crowdfund.v2.data.model.user.UserOTPValidateResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.v3.app.api.user.response.RegisterEmailResponse;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * Sends the ktp part as the single multipart body and gets UserOCR directly, not inside
     * BaseResponseModel.
     */
    @Multipart
    @POST("ocr")
    Call<UserOCR> ocr(@Part MultipartBody.Part ktp);

    /**
     * document_type travels as its own text part next to the image part, so the server receives
     * both in one multipart request.
     */
    @Multipart
    @POST("users/upload")
    Call<BaseResponseModel<Object>> uploadUser(@Part("document_type") RequestBody documentType, @Part MultipartBody.Part image);

    @PUT("users/update")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> updateUser(@Body JsonObject requestModel);

    @GET("users/profile")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<UserProfileResponseModel>> getUserProfile();

    /**
     * lang is the only argument and goes in the query string; this POST carries no body.
     */
    @POST("users/otp/request")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> requestOtpPhoneNumber(@Query("lang") String lang);

    @POST("users/emails/resend-activation")
    Call<BaseResponseModel<Object>> resendVerificationEmail(@Query("lang") String lang);

    /**
     * The JsonObject becomes the JSON body while lang is appended as a query parameter, so the
     * caller supplies the two separately.
     */
    @POST("users/otp/validate")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<UserOTPValidateResponseModel>> validateOtpPhoneNumber(
            @Body JsonObject requestModel,
            @Query("lang") String lang);

    @POST("users/field-validation")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<RegisterEmailResponse>> validateUserRegister(@Body JsonObject requestModel,
                                                                        @Query("lang") String lang);

    @POST("auth/forgot-password")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> forgotPassword(
            @Body JsonObject requestModel,
            @Query("lang") String lang
    );

    @POST("auth/renew-password")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> renewPassword(@Body JsonObject requestModel);

    @POST("auth/biometric/register")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<UserBiometricResponseModel>> registerBiometric(@Body JsonObject requestModel);

    /**
     * Uses PUT, unlike registerBiometric, and returns a BiometricUpdateStatusResponse payload.
     */
    @PUT("auth/biometric/toggle")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<BiometricUpdateStatusResponse>> UpdateStatusBiometric(@Body JsonObject requestModel);

    @POST("users/otp/change-phone-number")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> changePhoneNumber(@Body JsonObject requestModel);

    @POST("users/emails/activate")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> verificationEmailToken(@Body JsonObject requestModel);

    /**
     * The response is parsed as a BaseResponseModel with an untyped Object payload, not as raw
     * file bytes.
     */
    @GET("documents/templates/download/loan-tc")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> getTermCondition();

    @GET("users/identity")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<UserIdentityResponseModel>> getUserIdentity();

    // Default-argument bridges: the flag bit of the lang parameter selects the app language
    public abstract class DefaultArgs {
        /**
         * Throws when argsHolder is non-null. Otherwise, a set flag & 1 swaps in the app language
         * code, and a clear bit passes lang as given. For example, flag 1 sends the app code,
         * while flag 0 sends the caller's lang even when it is null.
         */
        public static Call requestOtpPhoneNumberWithDefault(UserApi receiver, String lang, int flag, Object argsHolder) {
            if (argsHolder != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestOtpPhoneNumber");
            }
            if ((flag & 1) != 0) {
                lang = MyApplication.getLanguageCode();
            }
            return receiver.requestOtpPhoneNumber(lang);
        }

        public static Call resendVerificationEmailWithDefault(UserApi receiver, String lang, int flag, Object argsHolder) {
            if (argsHolder != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resendVerificationEmail");
            }
            if ((flag & 1) != 0) {
                lang = MyApplication.getLanguageCode();
            }
            return receiver.resendVerificationEmail(lang);
        }

        /**
         * Here lang is the second parameter and the test is flag & 2. So flag 1 leaves lang
         * untouched, while flag 2 or 3 replaces it with the app language code. requestModel is
         * always passed through as given.
         */
        public static Call validateOtpPhoneNumberWithDefault(UserApi receiver, JsonObject requestModel, String lang, int flag, Object argsHolder) {
            if (argsHolder != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateOtpPhoneNumber");
            }
            if ((flag & 2) != 0) {
                lang = MyApplication.getLanguageCode();
            }
            return receiver.validateOtpPhoneNumber(requestModel, lang);
        }

        /**
         * Follows the same rule as validateOtpPhoneNumberWithDefault: only bit value 2 swaps lang,
         * and requestModel is passed through unchanged.
         */
        public static Call validateUserRegisterWithDefault(UserApi receiver, JsonObject requestModel, String lang, int flag, Object argsHolder) {
            if (argsHolder != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateUserRegister");
            }
            if ((flag & 2) != 0) {
                lang = MyApplication.getLanguageCode();
            }
            return receiver.validateUserRegister(requestModel, lang);
        }
    }
}
