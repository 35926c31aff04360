package app.misalio

import app.identity.MisaLio
import com.evvetra.crowdfund.v3.app.api.ApiResponse
import com.evvetra.crowdfund.v3.app.api.misalio.MisaLioApiService
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The KYC update details (MisaLio) as the app reads them from the server. */
class MisaLioRepositoryImplTest {

    @Test
    fun anAnswerWithoutDataGivesAnEmptyKyc() {
        // The server answers the KYC details with no data object.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MisaLioApiService::class.java)) { _, _, _ ->
            Single.just(ApiResponse(null, 200, null))
        } as MisaLioApiService
        assertEquals(MisaLio(), MisaLioRepositoryImpl(service).getKyc().blockingGet())
    }
}
