package app.network4

import com.google.gson.Gson
import com.evvetra.crowdfund.TestSchedulers
import io.reactivex.Observable
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.http.GET

/** The app's Retrofit call adapter: a service method the Rx factory can adapt gets its stream. */
class CallAdaptersTest {

    private interface Service {
        @GET("/events")
        fun events(): Observable<ResponseBody>
    }

    private val schedulers = TestSchedulers

    @Test
    fun anObservableMethodGetsTheServersAnswer() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("ok"))
        server.start()
        try {
            val service = Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addCallAdapterFactory(CallAdapters.create(schedulers, Gson()))
                .build()
                .create(Service::class.java)
            assertEquals("ok", service.events().blockingFirst().string())
        } finally {
            server.shutdown()
        }
    }
}
