package com.evvetra.lender.api.campaign

import com.evvetra.crowdfund.v3.app.api.ApiResponse
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** A loan group as the app reads it from the server. */
class CampaignRepositoryImplTest {

    @Test
    fun anAnswerWithoutDataGivesAnEmptyGroupAndNoBorrowers() {
        // The server answers the group's summary and its borrower list with no data object.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CampaignApiService::class.java)) { _, _, _ ->
            Single.just(ApiResponse(null, 200, null))
        } as CampaignApiService
        val core = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoreCampaignApiService::class.java)) { _, _, _ -> null } as CoreCampaignApiService
        val repository = CampaignRepositoryImpl(service, core)
        assertEquals(null, repository.getGroupCampaignDetail("g-1").blockingGet().detail.campaignName)
        assertEquals(emptyList<Any>(), repository.getCampaignByCode("g-1").blockingGet())
    }
}
