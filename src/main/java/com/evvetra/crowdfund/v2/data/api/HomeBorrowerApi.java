/*
 * Declares Retrofit endpoints for the borrower home screen: facility group counts, a paged
 * facility list, and two calls that send a JsonObject to the same users/credolab path. Each
 * returns an unsent Call whose body decodes into a BaseResponseModel wrapper. DefaultArguments
 * fills in the language for getFacilityList when its mask bit is set.
 */
package com.evvetra.crowdfund.v2.data.api;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel;
import com.evvetra.crowdfund.v2.data.model.facility.FacilityGroupCountResponseModel;
import com.evvetra.crowdfund.v2.data.model.facility.FacilityListResponseModel;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface HomeBorrowerApi {

    @GET("borrower-facility/loan-facility/group-count")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<FacilityGroupCountResponseModel>> getFacilityGroupCount(
    );

    /**
     * Shares its path with updateScoreForExistingFacility. The two differ only in HTTP method, PUT
     * here and POST there.
     */
    @PUT("users/credolab")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> updateCredoLabRefNumber(@Body JsonObject body
    );

    @POST("users/credolab")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<Object>> updateScoreForExistingFacility(@Body JsonObject body
    );

    /**
     * offset and limit are primitives and always sent, while a null product_id, facility_status or
     * lang is left out of the query.
     */
    @GET("borrower-facility/loan-facility")
    @Headers("Content-Type: application/json")
    Call<BaseResponseModel<FacilityListResponseModel>> getFacilityList(
            @Query("product_id") Integer product_id,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("facility_status") String facility_status,
            @Query("lang") String lang
    );

    // Fills in default arguments for the parameters whose bits are set in defaultMask.
    public static abstract class DefaultArguments {
        /**
         * lang is index 4, so bit 16 selects MyApplication.getLanguageCode(). For example, mask 16
         * with offset 0 and limit 10 sends those paging values with the current app language.
         */
        public static Call getFacilityListWithDefaults(HomeBorrowerApi instance, Integer product_id, int offset, int limit, String facility_status, String lang, int defaultMask, Object marker) {
            // A non-null marker is rejected with UnsupportedOperationException before anything
            // else, so callers pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFacilityList");
            } else {
                if ((defaultMask & 16) != 0) {
                    lang = MyApplication.getLanguageCode();
                }

                return instance.getFacilityList(product_id, offset, limit, facility_status, lang);
            }
        }
    }
}
