/*
 * Declares Retrofit calls that fetch personal-profile reference lists: education levels, marital
 * statuses, relationship options and religions. Each call is keyed only by a lang query parameter
 * and emits one wrapper model through a Single. Each of the four nested helpers follows the same
 * rule. When bit 0x0001 of the mask is set, the helper replaces the passed lang with the
 * application's current language code before calling the matching interface method. A non-null
 * final argument makes every helper throw instead.
 */
package com.evvetra.crowdfund.v3.app.api.master.personal;

import io.reactivex.Single;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.tormerio.BoRelationshipResponseModel;
import com.evvetra.crowdfund.view.master.education.model.Education;
import com.evvetra.crowdfund.view.master.maritalstatus.model.MaritalStatus;
import com.evvetra.crowdfund.view.master.religion.model.Religion;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface MasterPersonalApiService {
    @Headers({"Content-Type: application/json"})
    @GET("api/v1/educations")
    Single<Education> getEducation (@Query("lang") String lang);

    @Headers({"Content-Type: application/json"})
    @GET("api/v1/marital-status")
    Single<MaritalStatus> getMaritalStatus (@Query("lang") String lang);

    /**
     * Unlike the other three requests, this one declares no Content-Type header.
     */
    @GET("api/v1/bo/relationship")
    Single<BoRelationshipResponseModel> getRelationship(@Query("lang") String lang);

    @Headers({"Content-Type: application/json"})
    @GET("api/v1/religions")
    Single<Religion> getReligions (@Query("lang") String lang);

    // Fills in the default argument values when the bit for a parameter is set in the mask.
    abstract class DefaultArgs {
        /**
         * Worked example: with mask 1 and lang "en", the request carries the app's language code,
         * not "en". With mask 0 it sends "en" as given, and with mask 0 and a null lang the query
         * parameter is dropped from the URL.
         */
        public static Single getEducationWithDefault(MasterPersonalApiService _this, String lang, int _defaultMask, Object _toBeIgnored) {
            if (_toBeIgnored != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEducation");
            } else {

                if ((_defaultMask & 0x0001) != 0) {

                    // The language code is read on every call here and is not stored in the
                    // helper, so each request uses the value MyApplication returns at that moment.
                    lang = MyApplication.getLanguageCode();
                }
                return _this.getEducation(lang);}
        }
        /**
         * Uses the same mask rule as getEducationWithDefault, applied to the marital-status
         * request.
         */
        public static Single getMaritalStatusWithDefault(MasterPersonalApiService _this, String lang, int _defaultMask, Object _toBeIgnored) {
            if (_toBeIgnored != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMaritalStatus");
            } else {

                if ((_defaultMask & 0x0001) != 0) {
                    lang = MyApplication.getLanguageCode();
                }
                return _this.getMaritalStatus(lang);}
        }

        /**
         * Uses the same mask rule again, applied to the relationship request, which is the one
         * sent without a Content-Type header.
         */
        public static Single getRelationshipWithDefault(MasterPersonalApiService _this, String lang, int _defaultMask, Object _toBeIgnored) {
            if (_toBeIgnored != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRelationship");
            } else {
                if ((_defaultMask & 0x0001) != 0) {
                    lang = MyApplication.getLanguageCode();
                }
                return _this.getRelationship(lang);
            }
        }

        /**
         * Uses the same mask rule, applied to the religions request.
         */
        public static Single getReligionsWithDefault(MasterPersonalApiService _this, String lang, int _defaultMask, Object _toBeIgnored) {
            if (_toBeIgnored != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReligions");
            } else {

                if ((_defaultMask & 0x0001) != 0) {

                    lang = MyApplication.getLanguageCode();
                }
                return _this.getReligions(lang);}
        }
    }
}
