/*
 * Retrofit interface for seven master-data lookups: business fields, company income levels, two
 * fund-source lists, company types, investment objectives and monthly gross incomes. Each one is a
 * GET that takes a lang query and returns an RxJava Single of its response model. DefaultImpls
 * holds one static helper per call that sends the app language when the caller leaves lang out.
 */
package com.evvetra.crowdfund.v3.app.api.master.business;

import io.reactivex.Single;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.tormerio.businessfield.BoBusinessFieldResponseModel;
import com.evvetra.crowdfund.v2.ui.master.companyincomelevels.CompanyIncomeLevels;
import com.evvetra.crowdfund.v3.app.api.master.business.response.CompanyTypeResponseModel;
import com.evvetra.crowdfund.v3.app.api.master.business.response.FundPurposeResponseModel;
import com.evvetra.crowdfund.view.master.monthlygrossincome.model.MonthlyGrossIncome;
import com.evvetra.crowdfund.view.master.dorvotra.company.CompanyDorvoTra;
import com.evvetra.crowdfund.view.master.dorvotra.model.DorvoTra;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface MasterBusinessApiService {

    @Headers("Content-Type: application/json")
    @GET("/api/v1/company-nature-business")
    Single<BoBusinessFieldResponseModel> getBusinessFields(@Query("lang") String lang);

    @Headers("Content-Type: application/json")
    @GET("/api/v1/company-income-levels")
    Single<CompanyIncomeLevels> getCompanyIncome(@Query("lang") String lang);

    /**
     * This call uses the company-source-funds path, while getSourceOfFund below uses source-funds,
     * so the two return different lists and models.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/company-source-funds")
    Single<CompanyDorvoTra> getCompanyDorvoTra(@Query("lang") String lang);

    @Headers("Content-Type: application/json")
    @GET("/api/v1/source-funds")
    Single<DorvoTra> getSourceOfFund(@Query("lang") String lang);

    /**
     * Unlike the other calls, this one sets no Content-Type header. Its path has no leading slash,
     * as does getFundPurpose, so Retrofit resolves both against the base URL's path instead of the
     * host root.
     */
    @GET("api/v1/company-types")
    Single<CompanyTypeResponseModel> getCompanyTypes(@Query("lang") String lang);

    @Headers("Content-Type: application/json")
    @GET("api/v1/investment-objectives")
    Single<FundPurposeResponseModel> getFundPurpose(@Query("lang") String lang);

    @Headers("Content-Type: application/json")
    @GET("/api/v1/monthly-gross-incomes")
    Single<MonthlyGrossIncome> getMonthlyIncomes(@Query("lang") String lang);

    // Default-argument helpers: bit 1 of the mask means the app language is used for "lang".
    abstract class DefaultImpls {
        /**
         * Each helper below follows this pattern. When bit 1 of mask is set, lang is replaced by
         * MyApplication.getLanguageCode(), so mask 1 ignores the passed lang and mask 0 sends it
         * as is, null included. A non-null marker throws UnsupportedOperationException before any
         * request is built. The return type is a raw Single, so callers must cast to the typed
         * response themselves.
         */
        public static Single getBusinessFields$default(MasterBusinessApiService service, String lang, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBusinessFields");
            }
            return service.getBusinessFields((mask & 1) != 0 ? MyApplication.getLanguageCode() : lang);
        }

        /**
         * Same rule for company income levels; for example, mask 0 with lang "en" sends lang=en,
         * while mask 1 with the same lang sends the app language.
         */
        public static Single getCompanyIncome$default(MasterBusinessApiService service, String lang, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCompanyIncome");
            }
            return service.getCompanyIncome((mask & 1) != 0 ? MyApplication.getLanguageCode() : lang);
        }

        /**
         * Same rule for the company fund-source list, using the name getCompanyDorvoTra as given
         * in the interface.
         */
        public static Single getCompanyDorvoTra$default(MasterBusinessApiService service, String lang, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCompanyDorvoTra");
            }
            return service.getCompanyDorvoTra((mask & 1) != 0 ? MyApplication.getLanguageCode() : lang);
        }

        /**
         * Same rule for company types. The request goes to the relative api/v1/company-types path
         * and carries no Content-Type header.
         */
        public static Single getCompanyTypes$default(MasterBusinessApiService service, String lang, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCompanyTypes");
            }
            return service.getCompanyTypes((mask & 1) != 0 ? MyApplication.getLanguageCode() : lang);
        }

        /**
         * Same rule for investment objectives, which are parsed into FundPurposeResponseModel.
         */
        public static Single getFundPurpose$default(MasterBusinessApiService service, String lang, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFundPurpose");
            }
            return service.getFundPurpose((mask & 1) != 0 ? MyApplication.getLanguageCode() : lang);
        }

        /**
         * Same rule for monthly gross incomes. As with the others, an explicit lang is overridden
         * only when bit 1 of mask is set.
         */
        public static Single getMonthlyIncomes$default(MasterBusinessApiService service, String lang, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMonthlyIncomes");
            }
            return service.getMonthlyIncomes((mask & 1) != 0 ? MyApplication.getLanguageCode() : lang);
        }

        /**
         * Same rule for the source-funds list. It is listed last here, though getSourceOfFund is
         * declared fourth in the interface; the order has no effect.
         */
        public static Single getSourceOfFund$default(MasterBusinessApiService service, String lang, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSourceOfFund");
            }
            return service.getSourceOfFund((mask & 1) != 0 ? MyApplication.getLanguageCode() : lang);
        }
    }
}
