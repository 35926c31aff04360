/*
 * Declares Retrofit endpoints for home-screen content: banners, blog entries, a guideline video,
 * campaign lists and campaign categories. Unlike the borrower services, these decode responses
 * directly into their models or a String, with no BaseResponseModel wrapper. Three of them send an
 * Accept header rather than Content-Type. DefaultArguments supplies the app language, a blog sort
 * order and the multi_sort flag when the caller's mask selects them.
 */
package com.evvetra.crowdfund.v2.data.api;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.home.BlogResponse;
import com.evvetra.crowdfund.v2.data.model.home.HomeCampaignCategoryResponseModel;
import com.evvetra.crowdfund.v2.data.model.home.HomeCampaignListResponseModel;
import com.evvetra.crowdfund.v2.data.model.home.NewsResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HomeApi {
    @GET("banner/home/list")
    @Headers({"Accept: application/json"})
    Call<NewsResponse> getNewsData();

    @GET("banner/blog")
    @Headers({"Accept: application/json"})
    Call<BlogResponse> getBlogsData(
            @Query("sort") String sort
    );

    /**
     * The response body is read as a plain String rather than a model.
     */
    @GET("guideline/video")
    @Headers({"Accept: application/json"})
    Call<String> getGuidelineVideoData();

    /**
     * limit, offset and multi_sort are primitives and always appear in the query, while null
     * Strings are dropped. getCampaignList calls the same endpoint with a free-form parameter map.
     */
    @GET("campaigns")
    Call<HomeCampaignListResponseModel> getCampaignHome(
            @Query("campaign_visibility") String campaign_visibility,
            @Query("campaign_status") String campaign_status,
            @Query("location") String location,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("keywords") String keywords,
            @Query("lang") String lang,
            @Query("sort") String sort,
            @Query("multi_sort") boolean multi_sort
    );

    /**
     * Each map entry becomes one query parameter. Retrofit rejects a null key or value in the map
     * when building the request.
     */
    @GET("campaigns")
    Call<HomeCampaignListResponseModel> getCampaignList(
            @QueryMap Map<String, String> options
    );

    /**
     * The category list is decoded directly, with no wrapper object.
     */
    @GET("campaigns/categories")
    @Headers("Content-Type: application/json")
    Call<List<HomeCampaignCategoryResponseModel>> getCampaignCategories(@Query("lang") String lang);
    // Fills in default arguments for the parameters whose bits are set in defaultMask.
    public static abstract class DefaultArguments {
        /**
         * lang is the only parameter, so bit 1 selects MyApplication.getLanguageCode().
         */
        public static Call getCampaignCategoriesWithDefaults(HomeApi instance, String lang, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCampaignCategories");
            } else {
                if ((defaultMask & 1) != 0) {
                    lang = MyApplication.getLanguageCode();
                }

                return instance.getCampaignCategories(lang);
            }
        }
        /**
         * lang is index 6 (bit 64) and multi_sort is index 8 (bit 256). For example, mask 320 sets
         * both, and mask 64 keeps the caller's multi_sort. limit, offset and the other Strings
         * have no default.
         */
        public static Call getCampaignHomeWithDefaults(HomeApi instance, String campaign_visibility, String campaign_status, String location, int limit, int offset, String keywords, String lang, String sort,
                                                  boolean multi_sort, int defaultMask, Object marker) {
            // A non-null marker throws UnsupportedOperationException in each helper here, so
            // callers pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCampaignHome");
            } else {
                if ((defaultMask & 64) != 0) {
                    lang = MyApplication.getLanguageCode();
                }

                if ((defaultMask & 256) != 0) {
                    multi_sort = true;
                }

                return instance.getCampaignHome(campaign_visibility, campaign_status, location, limit, offset, keywords, lang, sort, multi_sort);
            }
        }

        /**
         * sort is the only parameter, bit 1. When that bit is set, blogs are requested with
         * sort=priority_asc whatever sort was passed in.
         */
        public static Call getBlogsDataWithDefaults(HomeApi instance, String sort, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBlogsData");
            } else {
                if ((defaultMask & 1) != 0) {
                    sort = "priority_asc";
                }

                return instance.getBlogsData(sort);
            }
        }
    }
}
