/*
 * Declares the Retrofit HTTP endpoints for loan facilities: bank-account and underwriting checks,
 * creating, reading, updating and deleting facilities, requirement lookups, document listing,
 * upload, duplication and deletion, and partner lists. Each method returns an unsent Call that
 * runs only when executed or enqueued, and every response is decoded into a BaseResponseModel
 * wrapper. Several endpoints share one path but differ in body or result type, so the method
 * chosen decides how the same resource is sent or read. DefaultArguments supplies the language and
 * paging values selected by a bit mask, then calls the matching interface method.
 */
package com.evvetra.crowdfund.v2.data.api;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel;
import com.evvetra.crowdfund.v2.data.model.facility.Document;
import com.evvetra.crowdfund.v2.data.model.facility.FacilityCashloanSubmissionResponse;
import com.evvetra.crowdfund.v2.data.model.facility.FacilityCheckUpdateBankStatusResponse;
import com.evvetra.crowdfund.v2.data.model.facility.FacilityDetailResponseModel;
import com.evvetra.crowdfund.v2.data.model.facility.FacilityDocumentListResponseModel;
import com.evvetra.crowdfund.v2.data.model.facility.FacilityPartnerResponseModel;
import com.evvetra.crowdfund.v2.data.model.facility.FacilityTypeOfCollateralResponseModel;
import com.evvetra.crowdfund.v2.data.model.facility.FacilityUploadDocumentsResponseModel;
import com.evvetra.crowdfund.v2.data.model.facility.maxloantenor.FacilityMaxLoanTenorResponse;
import com.evvetra.crowdfund.v2.data.model.facility.request.UpdateFacilityCashloanRequest;
import com.google.gson.JsonObject;

import java.util.List;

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

public interface FacilityApi {
    /**
     * Takes no parameters, so only the path and header define the request.
     */
    @GET("borrower-facility/loan-facility/check-bank-account")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<FacilityCheckUpdateBankStatusResponse>> checkUpdateBankStatus(
    );

    @GET("borrower-facility/loan-facility/cash-loan/underwriting-rule")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<FacilityMaxLoanTenorResponse>> getMaxLoanTenor();

    /**
     * Facility fields travel in an untyped JsonObject, so this interface does not check their
     * names or types.
     */
    @POST("borrower-facility/loan-facility")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> createFacility(@Body JsonObject body
    );

    /**
     * Shares its PUT path with saveUpdateFacility, but sends a typed UpdateFacilityCashloanRequest
     * instead of a JsonObject. facility_id must be non-null as a path value, while a null lang is
     * dropped from the query.
     */
    @PUT("borrower-facility/loan-facility/{facility_id}")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> updateFacilityCashLoan(@Body UpdateFacilityCashloanRequest request,
                                                           @Path("facility_id") Integer facilityId,
                                                           @Query("lang") String lang
    );

    /**
     * Shares its GET path with getFacilityCashLoanSubmission. The two differ only in the payload
     * type the JSON is decoded into.
     */
    @GET("borrower-facility/loan-facility/{facility_id}")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<FacilityDetailResponseModel>> getFacilityDetail(
            @Path("facility_id") Integer facility_id,
            @Query("lang") String lang
    );

    /**
     * HTTP with hasBody = true is needed here because Retrofit's DELETE annotation does not allow
     * a request body.
     */
    @HTTP(method = "DELETE", path = "borrower-facility/delete-documents", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> deleteDocument(@Body JsonObject body
    );

    @HTTP(method = "DELETE", path = "borrower-facility/loan-facility/{facility_id}", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> deleteDraft(
            @Path("facility_id") Integer facility_id,
            @Query("lang") String lang
    );

    /**
     * The payload is a list of untyped Object values, so callers must interpret each element
     * themselves.
     */
    @POST("borrower-facility/duplicate-documents")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<List<Object>>> duplicateDocument(@Body JsonObject body
    );

    /**
     * Every filter is nullable, and Retrofit omits null query values. For example, facility_id
     * null, product_id 3 and the rest null sends only product_id=3.
     */
    @GET("borrower-facility/facility-requirements")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<FacilityTypeOfCollateralResponseModel>> getFacilityRequirement(
            @Query("facility_id") Integer facility_id,
            @Query("product_id") Integer product_id,
            @Query("collateral_type") String collateral_type,
            @Query("loan_amount") Long loan_amount,
            @Query("lang") String lang
    );

    /**
     * The payload is a bare list inside the wrapper, with no paging fields around it.
     */
    @GET("borrower-facility/document-closing/uncomplete/{facility_id}")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<List<FacilityDocumentListResponseModel>>> getDocumentClosingFacility(
            @Path("facility_id") Integer facility_id
    );

    /**
     * The body parameter sits between the path and query parameters. Parameter order does not
     * change the request layout, because each annotation decides where its value goes.
     */
    @PUT("borrower-facility/loan-facility/{facility_id}")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> saveUpdateFacility(
            @Path("facility_id") Integer facility_id,
            @Body JsonObject body,
            @Query("lang") String lang
    );

    /**
     * Query-only lookup, so any null id is simply left out of the URL rather than rejected.
     */
    @GET("borrower-facility/get-documents")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<FacilityUploadDocumentsResponseModel>> getDocument(
            @Query("facility_id") Integer facility_id,
            @Query("document_type_id") Integer document_type_id,
            @Query("document_sub_type_id") Integer document_sub_type_id
    );

    /**
     * The payload is a single Integer, not a model object.
     */
    @GET("borrower-facility/loan-facility/existing-facility/{product_id}")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Integer>> getExistingFacility(
            @Path("product_id") Integer product_id
    );

    @GET("borrower-facility/loan-facility/check-lanvira")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> getCheckLanvira(
    );

    @GET("borrower-facility/loan-facility/{facility_id}")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<FacilityCashloanSubmissionResponse>> getFacilityCashLoanSubmission(
            @Path("facility_id") Integer facilityId,
            @Query("lang") String lang
    );

    /**
     * Multipart upload with the same part layout as the loan-request upload, but the first part is
     * named facility_id and the payload is a single Document.
     */
    @Multipart
    @POST("borrower-facility/upload-documents")
    Call<BaseResponseModel<Document>> uploadDocument(
            @Part("facility_id") RequestBody facilityId,
            @Part("document_type_id") RequestBody documentTypeId,
            @Part("document_sub_type_id") RequestBody documentSubTypeId,
            @Part MultipartBody.Part file
    );

    /**
     * page and per_page are primitive ints and always sent. getFacilityPartnerWithDefaults can set
     * them to 1 and 999.
     */
    @GET("borrower-facility/partners/{product_id}")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<FacilityPartnerResponseModel>> getFacilityPartner(
            @Path("product_id") Integer product_id,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    /**
     * Same path as getFacilityPartner, with an added keywords filter. A null keywords value drops
     * that filter, which leaves a request identical to getFacilityPartner.
     */
    @GET("borrower-facility/partners/{product_id}")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<FacilityPartnerResponseModel>> searchFacilityPartner(
            @Path("product_id") Integer product_id,
            @Query("keywords") String keywords,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    // Fills in default arguments for the parameters whose bits are set in defaultMask.
    public static abstract class DefaultArguments {
        /**
         * lang is at index 1, so bit 2 replaces it with MyApplication.getLanguageCode(). Other
         * bits have no effect.
         */
        public static Call getFacilityDetailWithDefaults(FacilityApi instance, Integer facility_id, String lang, int defaultMask, Object marker) {
            // A non-null marker throws UnsupportedOperationException in every helper of this
            // class, so callers pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFacilityDetail");
            } else {
                if ((defaultMask & 2) != 0) {
                    lang = MyApplication.getLanguageCode();
                }

                return instance.getFacilityDetail(facility_id, lang);
            }
        }

        /**
         * Same mask layout as getFacilityDetailWithDefaults: bit 2 selects the language default
         * before delegating to deleteDraft.
         */
        public static Call deleteDraftWithDefaults(FacilityApi instance, Integer facility_id, String lang, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteDraft");
            } else {
                if ((defaultMask & 2) != 0) {
                    lang = MyApplication.getLanguageCode();
                }

                return instance.deleteDraft(facility_id, lang);
            }
        }

        /**
         * lang is the fifth parameter (index 4), so bit 16 selects the default. The ids,
         * collateral_type and loan_amount are forwarded unchanged, nulls included.
         */
        public static Call getFacilityRequirementWithDefaults(FacilityApi instance, Integer facility_id, Integer product_id, String collateral_type, Long loan_amount, String lang, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFacilityRequirement");
            } else {
                if ((defaultMask & 16) != 0) {
                    lang = MyApplication.getLanguageCode();
                }

                return instance.getFacilityRequirement(facility_id, product_id, collateral_type, loan_amount, lang);
            }
        }

        /**
         * lang follows the body at index 2, hence bit 4. The body itself has no default.
         */
        public static Call saveUpdateFacilityWithDefaults(FacilityApi instance, Integer facility_id, JsonObject body, String lang, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveUpdateFacility");
            } else {
                if ((defaultMask & 4) != 0) {
                    lang = MyApplication.getLanguageCode();
                }

                return instance.saveUpdateFacility(facility_id, body, lang);
            }
        }

        /**
         * lang at index 1 maps to bit 2, as in getFacilityDetailWithDefaults, even though the two
         * target the same path with different result types.
         */
        public static Call getFacilityCashLoanSubmissionWithDefaults(FacilityApi instance, Integer facility_id, String lang, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFacilityCashLoanSubmission");
            } else {
                if ((defaultMask & 2) != 0) {
                    lang = MyApplication.getLanguageCode();
                }

                return instance.getFacilityCashLoanSubmission(facility_id, lang);
            }
        }

        /**
         * page (index 1) maps to bit 2 and per_page (index 2) to bit 4. A mask of 6 yields page 1
         * and per_page 999, while a mask of 2 yields page 1 with the caller's per_page. A
         * defaulted slot overwrites whatever int the caller passed.
         */
        public static Call getFacilityPartnerWithDefaults(FacilityApi instance, Integer product_id, int page, int per_page, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFacilityPartner");
            } else {
                if ((defaultMask & 2) != 0) {
                    page = 1;
                }

                if ((defaultMask & 4) != 0) {
                    per_page = 999;
                }

                return instance.getFacilityPartner(product_id, page, per_page);
            }
        }

        /**
         * keywords at index 1 shifts the paging bits: page is bit 4 and per_page is bit 8. So the
         * same mask means something different here than in getFacilityPartnerWithDefaults; for
         * example, mask 4 sets only page to 1 here, but sets only per_page to 999 there.
         */
        public static Call searchFacilityPartnerWithDefaults(FacilityApi instance, Integer product_id, String keywords, int page, int per_page, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchFacilityPartner");
            } else {
                if ((defaultMask & 4) != 0) {
                    page = 1;
                }

                if ((defaultMask & 8) != 0) {
                    per_page = 999;
                }
                return instance.searchFacilityPartner(product_id, keywords, page, per_page);
            }
        }

        /**
         * request is index 0 and facility_id index 1, so lang at index 2 uses bit 4.
         */
        public static Call updateFacilityCashLoanWithDefaults(FacilityApi instance, UpdateFacilityCashloanRequest request, Integer facility_id, String lang, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateFacilityCashLoan");
            } else {
                if ((defaultMask & 4) != 0) {
                    lang = MyApplication.getLanguageCode();
                }

                return instance.updateFacilityCashLoan(request, facility_id, lang);
            }
        }
    }
}
