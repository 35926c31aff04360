package app.di2

import android.content.Context
import android.content.pm.ApplicationInfo
import app.config.url.UrlSelector
import app.contract.AccountSettings
import app.coroutines.DispatcherProvider
import app.coroutines.RepositoryImpl
import app.network4.CallAdapters
import com.evvetra.crowdfund.MyApplication
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import contract.SchedulerProvider
import contract.SchedulersImpl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The HTTP client, Gson, schedulers and the three Retrofits of the dependency graph. Each Retrofit
 * takes its host from the UrlSelector, so the url-preference store decides where requests go:
 * the API host for the plain services, the CAS host for the Cas* services and the core host for
 * the Core* services.
 */
class NetworkModule {

    fun createGson(): Gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()

    fun createSchedulers(): SchedulerProvider = SchedulersImpl()

    fun provideDefaultRepository(): DispatcherProvider = RepositoryImpl()

    /**
     * Adds the stored token as a bearer Authorization header, read on every request so a token
     * saved after the client was built is still sent.
     */
    fun createOkHttpClient(
        urlSelector: UrlSelector,
        appInfo: AccountSettings,
        context: Context
    ): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        logging.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        logging.redactHeader("Authorization")
        return OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = MyApplication.getEvvetraPreference().getString("AUTH_TOKEN")
                chain.proceed(
                    chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer $token")
                        .build()
                )
            }
            .addInterceptor(logging)
            .build()
    }

    fun createApiRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        schedulers: SchedulerProvider,
        urlSelector: UrlSelector
    ): Retrofit = createRetrofit(urlSelector.selectPrimaryUrl(), okHttpClient, gson, schedulers)

    fun createAlternateRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        schedulers: SchedulerProvider,
        urlSelector: UrlSelector
    ): Retrofit = createRetrofit(urlSelector.selectTertiaryUrl(), okHttpClient, gson, schedulers)

    fun createBackupRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        schedulers: SchedulerProvider,
        urlSelector: UrlSelector
    ): Retrofit = createRetrofit(urlSelector.selectQuaternaryUrl(), okHttpClient, gson, schedulers)

    private fun createRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        gson: Gson,
        schedulers: SchedulerProvider
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(CallAdapters.create(schedulers, gson))
        .addCallAdapterFactory(com.evvetra.crowdfund.v3.app.api.flow.FlowCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
