/*
 * Fetches statistics from the core API service and converts each response into the domain
 * Statistic type through the response's own toStatistic method.
 */
package service

import io.reactivex.Single
import app.api.services.StatisticApi
import app.identity.Statistic
import com.evvetra.crowdfund.v3.app.api.app.AppApiService
import com.evvetra.crowdfund.v3.app.api.app.CoreAppApiService
import com.evvetra.crowdfund.v3.app.api.app.response.StatisticResponse

class StatisticRepositoryImpl(
    private val coreAppApiService: CoreAppApiService,
    private val appApiService: AppApiService
) : StatisticApi {
    /**
     * map runs only on success; errors pass through unchanged.
     */
    override fun getStatistic(): Single<Statistic> {
        return coreAppApiService.getStatistic().map {
            this.extractStatistic(it)
        }
    }

    private fun extractStatistic(response: StatisticResponse): Statistic {
        return response.toStatistic()
    }
}
