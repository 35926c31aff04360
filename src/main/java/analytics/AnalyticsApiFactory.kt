/*
 * Builds the two analytic API service interfaces from a Retrofit instance the caller supplies;
 * each call asks Retrofit for a new implementation of the interface.
 */
package analytics

import com.evvetra.analytic.api.AnalyticApiService
import com.evvetra.analytic.api.CoreAnalyticApiService
import retrofit2.Retrofit

class AnalyticsApiFactory {
    fun provideAnalyticApiService(retrofit: Retrofit): AnalyticApiService =
        retrofit.create(AnalyticApiService::class.java)

    fun provideCoreAnalyticApiService(retrofit: Retrofit): CoreAnalyticApiService =
        retrofit.create(CoreAnalyticApiService::class.java)
}
