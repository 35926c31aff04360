package app.network4

import com.google.gson.Gson
import contract.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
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

    private val schedulers = object : SchedulerProvider {
        override fun getDatabase(): Scheduler = Schedulers.single()
        override fun getIo(): Scheduler = Schedulers.io()
        override fun getComputation(): Scheduler = Schedulers.single()
        override fun getStartTime() = 0L
        override fun getEndTime() = 0L
        override fun getMainThread(): Scheduler = Schedulers.single()
        override fun getFifthHandle(): Scheduler = Schedulers.single()
        override fun getTimeout() = 0L
    }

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
