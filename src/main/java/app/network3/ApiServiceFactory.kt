/*
 * Builds Retrofit service proxies, one method per API interface. Every method hands its base URL
 * and flag to ApiClient.createRetrofit and asks the resulting Retrofit for an implementation of
 * the interface through create. The object keeps no state, so whether instances are reused depends
 * on ApiClient and on callers holding on to the returned proxy.
 */
package app.network3

import com.evvetra.crowdfund.v2.data.api.CashLoanApi
import com.evvetra.crowdfund.v2.data.api.DisbursementApi
import com.evvetra.crowdfund.v2.data.api.FacilityApi
import com.evvetra.crowdfund.v2.data.api.HomeApi
import com.evvetra.crowdfund.v2.data.api.HomeBorrowerApi
import com.evvetra.crowdfund.v2.data.api.MasterApi
import com.evvetra.crowdfund.v2.data.api.IxlaRexAPI
import com.evvetra.crowdfund.v2.data.api.UserApi

object ApiServiceFactory {

    /**
     * The IxlaRex API is the only one built with the flag fixed to false rather than taken from
     * the caller.
     */
    fun provideIxlaRexApi(baseUrl: String): IxlaRexAPI {
        return ApiClient.createRetrofit(baseUrl, false)
            .create(IxlaRexAPI::class.java)
    }

    /**
     * shouldAdd passes through unchanged; its meaning lives in ApiClient.createRetrofit.
     */
    fun provideHomeApi(baseUrl: String, shouldAdd: Boolean): HomeApi {
        return ApiClient.createRetrofit(baseUrl, shouldAdd)
            .create(HomeApi::class.java)
    }

    fun provideHomeBorrowerApi(baseUrl: String, shouldAdd: Boolean): HomeBorrowerApi {
        return ApiClient.createRetrofit(baseUrl, shouldAdd)
            .create(HomeBorrowerApi::class.java)
    }

    fun provideUserApi(baseUrl: String, shouldAdd: Boolean): UserApi {
        return ApiClient.createRetrofit(baseUrl, shouldAdd)
            .create(UserApi::class.java)
    }

    fun provideDisbursementApi(baseUrl: String, shouldAdd: Boolean): DisbursementApi {
        return ApiClient.createRetrofit(baseUrl, shouldAdd)
            .create(DisbursementApi::class.java)
    }

    fun provideFacilityApi(baseUrl: String, shouldAdd: Boolean): FacilityApi {
        return ApiClient.createRetrofit(baseUrl, shouldAdd)
            .create(FacilityApi::class.java)
    }

    fun provideCashLoanApi(baseUrl: String, shouldAdd: Boolean): CashLoanApi {
        return ApiClient.createRetrofit(baseUrl, shouldAdd)
            .create(CashLoanApi::class.java)
    }

    fun provideMasterApi(baseUrl: String, shouldAdd: Boolean): MasterApi {
        return ApiClient.createRetrofit(baseUrl, shouldAdd)
            .create(MasterApi::class.java)
    }

}
