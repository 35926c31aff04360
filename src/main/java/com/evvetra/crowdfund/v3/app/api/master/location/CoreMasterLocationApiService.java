/*
 * Declares the Retrofit endpoints that load the location hierarchy: countries, then provinces by
 * country id, cities by province id, districts by city id and villages by district id. Each call
 * emits its whole list once through an RxJava Single. A caller walks the levels in order, passing
 * the id picked at one level into the next request. The nested helper can supply a value for the
 * one country parameter and then calls getCountry.
 */
package com.evvetra.crowdfund.v3.app.api.master.location;

import io.reactivex.Single;

import com.evvetra.crowdfund.v2.data.model.master.CityResponseModel;
import com.evvetra.crowdfund.v2.data.model.master.CountryResponseModel;
import com.evvetra.crowdfund.v2.data.model.master.DistrictResponseModel;
import com.evvetra.crowdfund.v2.data.model.master.ProvinceResponseModel;
import com.evvetra.crowdfund.v2.data.model.master.VillageResponseModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CoreMasterLocationApiService {
    @GET("api/v1/countries")
    Single<List<CountryResponseModel>> getCountry(@Query("all_countries") String
                                                          allCountries);

    @Headers({"Content-Type: application/json"})
    @GET("api/v1/provinces")
    Single<List<ProvinceResponseModel>> getProvince(@Query("country_id")
                                                            int countryId);

    @Headers({"Content-Type: application/json"})
    @GET("api/v1/cities")
    Single<List<CityResponseModel>> getCities(@Query("province_id") int
                                                        provinceId);

    @Headers({"Content-Type: application/json"})
    @GET("api/v1/districts")
    Single<List<DistrictResponseModel>> getDistrict(@Query("city_id")
                                                            int cityId);

    @Headers({"Content-Type: application/json"})
    @GET("api/v1/villages")
    Single<List<VillageResponseModel>> getVillage(@Query("district_id") long
                                                          districtId);

    // Fills in the default argument values when the bit for a parameter is set in the mask.
    abstract class DefaultArgs {
        /**
         * A non-null last argument always throws before any request is built. Only bit 0x0001 of
         * the mask is read, so mask 1 or 3 sends "TRUE". Mask 0 or 2 passes allCountries through
         * unchanged, and a null value leaves the query parameter out of the URL.
         */
        public static Single getCountryWithDefault(CoreMasterLocationApiService _this, String allCountries, int _defaultMask, Object _toBeIgnored) {
            if (_toBeIgnored != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCountry");
            } else {;

                if ((_defaultMask & 0x0001) != 0) {

                    allCountries = "TRUE";
                }
                return _this.getCountry(allCountries);} }
    }
}
