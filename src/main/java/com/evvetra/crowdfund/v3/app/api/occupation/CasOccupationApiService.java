/*
 * Declares Retrofit calls for occupation data. One returns the occupation list for a language. The
 * other looks up position and business-field data for a bca_code plus optional tier ids. The
 * nested helper fills in the app's language code when bit 0x0001 of the mask is set, then
 * delegates to getOccupations.
 */
package com.evvetra.crowdfund.v3.app.api.occupation;

import io.reactivex.Single;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v3.app.api.occupation.response.CheckPositionAndBusinessFieldResponse;
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.Occupation;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CasOccupationApiService {
    @Headers({"Content-Type: application/json"})
    @GET("api/v2/occupations")
    Single<Occupation>  getOccupations(@Query("lang") String language);

    /**
     * tier_2_id and tier_3_id are boxed Integers, so they may be null, and Retrofit leaves a null
     * query value out of the URL. Passing null for tier 3 therefore sends only bca_code and
     * tier_2_id. bca_code is a primitive int and is always sent.
     */
    @Headers({"Content-Type: application/json"})
    @GET("api/v1/position-business-field")
    Single<CheckPositionAndBusinessFieldResponse> getPositionAndBusinessField (@Query("bca_code") int bca_code,
                                                                           @Query("tier_2_id") Integer tier_2_id,
                                                                           @Query("tier_3_id") Integer tier_3_id);

    // Fills in the default argument values when the bit for a parameter is set in the mask.
    abstract class DefaultArgs {
        /**
         * A non-null last argument throws. Mask 0 sends language as given, while mask 1 replaces
         * it with the app's language code.
         */
        public static Single getOccupationsWithDefault(CasOccupationApiService _this, String language, int _defaultMask, Object _toBeIgnored) {
            if (_toBeIgnored != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOccupations");
            } else {;

                if ((_defaultMask & 0x0001) != 0) {

                    language = MyApplication.getLanguageCode();}
                return _this.getOccupations(language); }
        }

    }
}
