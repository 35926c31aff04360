/*
 * Declares the Retrofit HTTP endpoints for loan requests: listing and reading them, calculating an
 * amount, creating and updating them, managing their documents, and the cash-loan package, submit
 * and OTP requests. Each method only builds an unsent Call, and the request goes out when the
 * caller executes or enqueues it. Every response except calculatorFinance's is wrapped in
 * BaseResponseModel. The nested DefaultArguments helpers let callers leave the language out: they
 * substitute MyApplication.getLanguageCode() when the matching mask bit is set, then delegate to
 * the interface method.
 */
package com.evvetra.crowdfund.v2.data.api;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel;
import com.evvetra.crowdfund.v2.data.model.disbursement.CashloanOTPRequest;
import com.evvetra.crowdfund.v2.data.model.disbursement.DisbursementCalculatorFinanceResponseModel;
import com.evvetra.crowdfund.v2.data.model.disbursement.DisbursementCreateResponseModel;
import com.evvetra.crowdfund.v2.data.model.disbursement.DisbursementDetailResponseModel;
import com.evvetra.crowdfund.v2.data.model.disbursement.DisbursementDocumentApprovalResponseModel;
import com.evvetra.crowdfund.v2.data.model.disbursement.DisbursementDocumentResponseModel;
import com.evvetra.crowdfund.v2.data.model.disbursement.DisbursementListResponseModel;
import com.evvetra.crowdfund.v2.data.model.disbursement.DocumentList;
import com.evvetra.crowdfund.v2.data.model.disbursement.DraftDisbursementPackageRequest;
import com.evvetra.crowdfund.v2.data.model.disbursement.GetDisbursementDetailResponse;
import com.evvetra.crowdfund.v2.data.model.disbursement.GetDisbursementPackageResponse;
import com.evvetra.crowdfund.v2.data.model.disbursement.SubmitCashLoanOTPRequest;
import com.evvetra.crowdfund.v2.data.model.disbursement.SubmitDisbursementPackageRequest;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DisbursementApi {

    /**
     * Retrofit leaves null query values out of the URL, so any Integer or String filter here can
     * be skipped by passing null. getFacilityDisbursementListWithDefaults can fill in lang.
     */
    @GET("borrower-facility/loan-requests/borrower/list")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<DisbursementListResponseModel>> getFacilityDisbursementList(
            @Query("facility_id") Integer facility_id,
            @Query("sorting_category") String sorting_category,
            @Query("page") Integer page,
            @Query("per_page") Integer per_page,
            @Query("loan_request_status") String loan_request_status,
            @Query("digital_signature_status") String digital_signature_status,
            @Query("lang") String lang
    );

    /**
     * loan_request_uuid goes into the path and must be non-null, because Retrofit refuses a null
     * path value when building the request.
     */
    @GET("borrower-facility/loan-requests/borrower/{loan_request_uuid}")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<DisbursementDetailResponseModel>> getFacilityDetail(
            @Path("loan_request_uuid") String loan_request_uuid,
            @Query("lang") String lang
    );

    /**
     * Decodes straight into the calculator model rather than a BaseResponseModel wrapper. The
     * JsonObject is serialized as given, so its field names are not checked here.
     */
    @POST("finance/calculators/loan-amount")
    @Headers("Content-Type: application/json")
    Call<DisbursementCalculatorFinanceResponseModel> calculatorFinance(@Body JsonObject body
    );

    @POST("borrower-facility/loan-requests/borrower")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<DisbursementCreateResponseModel>> createDisbursement(@Body JsonObject body
    );

    /**
     * Same path as createDisbursement but with PUT. The body is again an untyped JsonObject.
     */
    @PUT("borrower-facility/loan-requests/borrower")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> saveUpdateDisbursement(@Body JsonObject body
    );

    @GET("borrower-facility/loan-requests/document/validation/{loan_request_uuid}")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<DisbursementDocumentResponseModel>> getDocument(
            @Path("loan_request_uuid") String loan_request_uuid,
            @Query("collateral_type") String collateral_type,
            @Query("lang") String lang
    );

    /**
     * Retrofit's plain DELETE annotation forbids a request body, so the generic HTTP annotation
     * with hasBody = true is used to send the JSON body.
     */
    @HTTP(method = "DELETE", path = "borrower-facility/loan-requests/document",  hasBody = true)
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> deleteDocument(@Body JsonObject body
    );

    /**
     * No Content-Type header is declared because Retrofit sets the multipart type with its
     * boundary. The part named loan_request_id is filled from the facilityId argument, and the
     * file part carries its own name inside MultipartBody.Part.
     */
    @Multipart
    @POST("borrower-facility/loan-requests/upload")
    Call<BaseResponseModel<DocumentList>> uploadDocument(
            @Part("loan_request_id") RequestBody facilityId,
            @Part("document_type_id") RequestBody documentTypeId,
            @Part("document_sub_type_id") RequestBody documentSubTypeId,
            @Part MultipartBody.Part file
    );

    /**
     * Declares no Content-Type header. The Integer id is a path value, so it must be non-null.
     */
    @GET("borrower-facility/lanvira/document-assign/borrower/{loan_request_id}")
    Call<BaseResponseModel<DisbursementDocumentApprovalResponseModel>> getDocumentApproval(
            @Path("loan_request_id") Integer loan_request_id
    );

    @GET("borrower-facility/loan-requests/loan-package/{loan_request_uuid}")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<GetDisbursementPackageResponse>> getDisbursementCashLoanPackage(
        @Path("loan_request_uuid") String loanRequestUuid
    );

    @GET("borrower-facility/loan-requests/cash-loan/{loan_request_uuid}")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<GetDisbursementDetailResponse>> getDisbursementCashLoanDetail(
        @Path("loan_request_uuid") String loanRequestUuid
    );

    /**
     * The typed request object is serialized by the Retrofit converter instead of being passed as
     * a prebuilt JsonObject.
     */
    @PUT("borrower-facility/loan-requests/cash-loan/draft")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> draftDisbursementCashLoanPackage(
            @Body DraftDisbursementPackageRequest request
    );

    @GET("")
    @Headers({"Content-Type: application/json"})
    Call<BaseResponseModel<Object>> getDraftDisbursementCashLoanPackage(
    );

    @PUT("borrower-facility/loan-requests/cash-loan/submit")
    @Headers({"Content-Type: application/json"})
    Call<BaseResponseModel<Object>> submitDisbursementCashLoanPackage(
            @Body SubmitDisbursementPackageRequest request
    );

    @POST("borrower-facility/loan-requests/cash-loan/request-otp")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> requestCashLoanOTP(@Body CashloanOTPRequest request);

    /**
     * Uses PUT on submit-otp, while requestCashLoanOTP above uses POST on request-otp. Each takes
     * its own request type.
     */
    @PUT("borrower-facility/loan-requests/cash-loan/submit-otp")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> submitCashLoanOTP(@Body SubmitCashLoanOTPRequest request);

    // Fills in default arguments for the parameters whose bits are set in defaultMask.
    public static abstract class DefaultArguments {
        /**
         * Each mask bit matches a parameter position as 1 << index, so lang at index 1 is bit 2. A
         * mask of 2 replaces the caller's lang with MyApplication.getLanguageCode(), and a mask of
         * 0 passes it through unchanged. Bits for other parameters are ignored, since they have no
         * default.
         */
        public static Call getFacilityDetailWithDefaults(DisbursementApi instance, String loan_request_uuid, String lang, int defaultMask, Object marker) {
            // A non-null marker is rejected with UnsupportedOperationException before any argument
            // is looked at, so callers must pass null.
            if(marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFacilityDetail");
            else {
                if((defaultMask & 2) != 0) {
                    lang = MyApplication.getLanguageCode();
                }

                return instance.getFacilityDetail(loan_request_uuid, lang);
            }
        }

        /**
         * lang is the seventh parameter (index 6), hence bit 64. For example, mask 64 with lang
         * null sends the current app language, while mask 0 with lang null drops lang from the
         * query.
         */
        public static Call getFacilityDisbursementListWithDefaults(DisbursementApi instance, Integer facility_id, String sorting_category, Integer page, Integer per_page, String loan_request_status, String digital_signature_status, String lang, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFacilityDisbursementList");
            } else {
                if ((defaultMask & 64) != 0) {
                    lang = MyApplication.getLanguageCode();
                }
                return instance.getFacilityDisbursementList(facility_id, sorting_category, page, per_page, loan_request_status, digital_signature_status, lang);
            }
        }

        /**
         * lang sits at index 2, so bit 4 selects the default. The uuid and collateral_type have no
         * default and are forwarded as given.
         */
        public static Call getDocumentWithDefaults(DisbursementApi instance, String loan_request_uuid, String collateral_type, String lang, int defaultMask, Object marker) {
            if(marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDocument");
            else {
                if((defaultMask & 4) != 0) {
                    lang = MyApplication.getLanguageCode();
                }

                return instance.getDocument(loan_request_uuid, collateral_type, lang);
            }
        }
    }
}
