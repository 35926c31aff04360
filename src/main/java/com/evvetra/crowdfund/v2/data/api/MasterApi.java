/*
 * Retrofit interface for reference-data lookups. It covers countries, then provinces, cities,
 * districts and villages, each narrowed by the id of the level above, plus educations, religions,
 * business fields and banks. Each method only builds a Call, and the request is sent when the
 * caller executes or enqueues it. The nested DefaultArgs helpers fill the language parameter from
 * MyApplication.getLanguageCode() when a flag bit asks for it, then delegate to the matching
 * interface method.
 */
package com.evvetra.crowdfund.v2.data.api;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.tormerio.businessfield.BoBusinessFieldResponseModel;
import com.evvetra.crowdfund.v2.data.model.master.BankResponseModel;
import com.evvetra.crowdfund.v2.data.model.master.CityResponseModel;
import com.evvetra.crowdfund.v2.data.model.master.CountryResponseModel;
import com.evvetra.crowdfund.v2.data.model.master.DistrictResponseModel;
import com.evvetra.crowdfund.v2.data.model.master.EducationResponseModel;
import com.evvetra.crowdfund.v2.data.model.master.ProvinceResponseModel;
import com.evvetra.crowdfund.v2.data.model.master.ReligionResponseModel;
import com.evvetra.crowdfund.v2.data.model.master.VillageResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface MasterApi {
    @GET("countries")
    Call<List<CountryResponseModel>> getCountry();

    @GET("provinces")
    @Headers("Content-Type: application/json")
    Call<List<ProvinceResponseModel>> getProvince(@Query("country_id") int countryID);

    /**
     * Filters cities by province_id; the no-argument overload below uses the same path without
     * that query parameter, so it sends no province filter.
     */
    @GET("cities")
    @Headers("Content-Type: application/json")
    Call<List<CityResponseModel>> getCity(@Query("province_id") int provinceId);

    @GET("cities")
    @Headers("Content-Type: application/json")
    Call<List<CityResponseModel>> getCity();

    @GET("districts")
    @Headers("Content-Type: application/json")
    Call<List<DistrictResponseModel>> getDistrict(@Query("city_id") int cityUId);

    /**
     * The district id is a long here, unlike the int ids taken by the other levels.
     */
    @GET("villages")
    @Headers("Content-Type: application/json")
    Call<List<VillageResponseModel>> getVillage(@Query("district_id") long districtID);

    /**
     * Education, religion and bank lookups return one wrapper model rather than a List like the
     * location endpoints.
     */
    @GET("educations")
    @Headers("Content-Type: application/json")
    Call<EducationResponseModel> getEducation(@Query("lang") String language);

    @GET("religions")
    @Headers("Content-Type: application/json")
    Call<ReligionResponseModel> getReligion(@Query("lang") String language);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL that the relative paths keep.
     */
    @GET("/api/v1/company-nature-business")
    @Headers("Content-Type: application/json")
    Call<BoBusinessFieldResponseModel> getBusinnessFields(@Query("lang") String language);

    @GET("banks")
    @Headers("Content-Type: application/json")
    Call<BankResponseModel> getBank();

    // Default-argument bridges: bit 1 of the flag selects the app language
    public abstract class DefaultArgs {
        /**
         * Throws when argsHolder is non-null. Otherwise, if flag & 1 is set, the passed language
         * is discarded and the app language code is used. For example, flag 1 with "en" sends the
         * app code, while flag 0 sends "en" unchanged.
         */
        public static Call getBusinnessFieldsWithDefault(MasterApi receiver, String language, int flag, Object argsHolder) {
            if (argsHolder != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBusinnessFields");
            }
            if ((flag & 1) != 0) {
                language = MyApplication.getLanguageCode();
            }
            return receiver.getBusinnessFields(language);
        }

        public static Call getEducationWithDefault(MasterApi receiver, String language, int flag, Object argsHolder) {
            if (argsHolder != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEducation");
            }
            if ((flag & 1) != 0) {
                language = MyApplication.getLanguageCode();
            }
            return receiver.getEducation(language);
        }

        public static Call getReligionWithDefault(MasterApi receiver, String language, int flag, Object argsHolder) {
            if (argsHolder != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReligion");
            }
            if ((flag & 1) != 0) {
                language = MyApplication.getLanguageCode();
            }
            return receiver.getReligion(language);
        }
    }
}
