/*
 * Builds Retrofit clients over one OkHttp setup: TLS 1.2 only with a fixed cipher-suite list, the
 * platform's default trust store, optional certificate pinning from remote config, 60-second
 * timeouts and a chain of interceptors. Each call passes through a body logger that is active only
 * in debuggable builds, an optional bearer-token header, a rerouting step that swaps the URL and
 * adds referrer and client-hint headers, and an error reporter that sends each non-2xx response to
 * analytics. Remote config is read once per createRetrofit for pinning, and again on every request
 * for routing and the client-hint switch, so those per-request settings change without rebuilding
 * the client.
 */
package app.network3

import app.platform.DeviceInfoProvider
import app.remoteconfig.RemoteConfigHelper
import com.google.firebase.Firebase
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.api.routing.RoutingUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import android.content.pm.ApplicationInfo
import okhttp3.CertificatePinner
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Holds no state; each createRetrofit call builds a fresh OkHttpClient, so clients built for
 * different base URLs share no connection pool.
 */
object ApiClient {

    /**
     * Reads the token from preferences on every request, so a new token is used without rebuilding
     * the client; addHeader appends, so an Authorization header already on the request stays
     * alongside this one.
     */
    private fun addAuthHeader(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder().apply {
            addHeader(
                "Authorization",
                "Bearer ${MyApplication.getEvvetraPreference().getString("AUTH_TOKEN")}"
            )
        }
            .build()
        return chain.proceed(newRequest)
    }

    /**
     * Points the request at the routed URL and adds the referrer and app info headers.
     */
    private fun routeRequest(chain: Interceptor.Chain): Response {
        // Fetched per request, so a remote-config update changes routing on the next call; this
        // string, the original URL and the method go to RoutingUtil.reRouting, whose result
        // replaces the URL below.
        val urls = RemoteConfigHelper.getRemoteConfig(Firebase).getString("urls")
        val newRequestUrl = RoutingUtil.reRouting(
            chain.request().url,
            chain.request().method,
            urls,
        )
        // A new DeviceInfoProvider is made from the application context for every request.
        val deviceInfo: DeviceInfoProvider = MyApplication.getInstance().applicationContext
            .let(::DeviceInfoProvider)

        val newRequest = chain.request()
            .newBuilder()
            .url(newRequestUrl)
            .addHeader("REFERRER", "https://www.lendora.example")
            .apply {
                // Also checked per request; when false, only the URL change and the REFERRER
                // header are applied.
                if (RemoteConfigHelper.getRemoteConfig(Firebase).getBoolean(
                        "enable_header_app_info"
                    )
                ) {
                    // Values sit inside literal double quotes because client-hint headers carry
                    // structured-field strings, so the platform is sent as "Android" with the
                    // quotes.
                    addHeader("Sec-CH-UA-Platform", "\"Android\"")
                    addHeader("Sec-CH-UA-Platform-Version", "\"${deviceInfo.address}\"")
                    addHeader(
                        "Sec-CH-UA",
                        "\"Lendora\";v=\"${deviceInfo.bankInfo.asString()}\""
                    )
                    addHeader(
                        "Accept-language",
                        deviceInfo.phone
                    )
                }
            }
            .build()
        return chain.proceed(newRequest)
    }

    /**
     * Builds a Retrofit instance whose client allows only TLS 1.2 with the listed suites,
     * optionally pins certificates, and routes every call, logging it in debuggable builds.
     */
    fun createRetrofit(baseUrl: String, enableAuthHeader: Boolean): Retrofit {
        // Date fields are read and written in this pattern; a date string of any other shape makes
        // the converter throw while parsing that response.
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()

        val ok = OkHttpClient.Builder()
        // Built here but added to the client only when enableAuthHeader is true.
        val addAuthHeaderInterceptor = Interceptor {
            addAuthHeader(it)
        }
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        val routingInterceptor = Interceptor {
            routeRequest(it)
        }

        // Tests the FLAG_DEBUGGABLE bit: debuggable builds log full headers and bodies, other
        // builds log nothing.
        httpLoggingInterceptor.level = if ((MyApplication.getInstance().applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }

        // Uses the platform's default algorithm, and init with a null KeyStore makes JSSE fall
        // back to the system's installed CA certificates.
        var trustManagerFactory: TrustManagerFactory? = null
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        try {
            trustManagerFactory!!.init(null as KeyStore?)
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
        val trustManagers = trustManagerFactory!!.trustManagers
        // Passes only when the factory yields exactly one manager and that manager is an
        // X509TrustManager; any other result throws IllegalStateException listing the managers and
        // aborts createRetrofit.
        check(
            !(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)
        ) {
            "Unexpected default trust managers:" +
                    trustManagers.contentToString()
        }
        val trustManager = trustManagers[0] as X509TrustManager
        // The catches cover checked exceptions raised while making TlsSocketFactory; if one is
        // caught, sslSocketFactory is never called and the builder keeps OkHttp's default socket
        // factory.
        try {
            ok.sslSocketFactory(
                TlsSocketFactory(),
                trustManager
            )
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        ok.connectionSpecs(
            listOf(
                ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA,
                    )
                    .build()
            )
        )

        // Pinning is settled once, when the client is built; a later change to the flag or the
        // pins takes effect only through a new createRetrofit call.
        if (RemoteConfigHelper.getRemoteConfig(Firebase).getBoolean("enable_ssl_pin")) {
            val json = RemoteConfigHelper.getRemoteConfig(Firebase).getString("ssl_pin")
            // A blank remote value falls back to the bundled pins
            val ssl = json.ifBlank { "{\"**.lendora.example\": [\"sha256/a3QJzL+P6tU+DV8qezLOC5fuQbWF+cl3CqoB5TUXxI0=\",\"sha256/J2/oqMTsdhFWW/n85tys6b4yDBtb6idZayIEBx7QTxA=\",\"sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=\",\"sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=\",\"sha256/hS5jJ4P+iQUErBkvoWBQOd1T7VOAYlOVegvv1iMzpxA=\",\"sha256/FEzVOUp4dF3gI0ZVPRJhFbSJVXR+uQmMH65xhs1glH4=\",\"sha256/GzkZ4rAGjAMNj4L9V1f9ivTNas2p0Fmd7BICT0pRPvE=\",\"sha256/81Wf12bcLlFHQAfJluxnzZ6Frg+oJ9PWY/Wrwur8viQ=\",\"sha256/hxqRlPTu1bMS/0DITB1SSu0vd4u/8l8TjPgfaAp63Gc=\",\"sha256/K87oWBWM9UZfyddvDfoxL+8lpNyoUB2ptGtn0fv6G2Q=\"],\"**.lendora-id.example\": [\"sha256/hS5jJ4P+iQUErBkvoWBQOd1T7VOAYlOVegvv1iMzpxA=\",\"sha256/FEzVOUp4dF3gI0ZVPRJhFbSJVXR+uQmMH65xhs1glH4=\",\"sha256/vU3yZjhbxvI+XOB/WnyDjytJwS2yguwfK7z1remevZw=\",\"sha256/81Wf12bcLlFHQAfJluxnzZ6Frg+oJ9PWY/Wrwur8viQ=\",\"sha256/hxqRlPTu1bMS/0DITB1SSu0vd4u/8l8TjPgfaAp63Gc\",\"sha256/K87oWBWM9UZfyddvDfoxL+8lpNyoUB2ptGtn0fv6G2Q=\",\"sha256/sp8zxW3hQMO03DYLsTgDUFYCgmMVNyrZe9+i3M5JPbA=\",\"sha256/J2/oqMTsdhFWW/n85tys6b4yDBtb6idZayIEBx7QTxA=\",\"sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=\", \"sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=\"]}" }
            // Gson turns the JSON object into a Map of String keys to List values; a malformed
            // string throws here and stops the build, while "{}" yields a pinner with no pins,
            // which checks nothing.
            val pin = Gson().fromJson(ssl, Map::class.java)
            val certificatePinner = CertificatePinner.Builder()

            // Each host pattern gets every string pin in its list, and anything else is skipped;
            // for {"h": ["sha256/X", 7], "k": "y"}, one pin is added for h and none for k. A
            // pattern starting with ** matches the bare domain and subdomains of any depth.
            for (entry in pin.entries) {
                if (entry.value is List<*>) {
                    for (listPin in (entry.value as List<*>)) {
                        if (entry.key is String && listPin is String) {
                            certificatePinner.add(entry.key as String, listPin)
                        }
                    }
                }
            }

            ok.certificatePinner(certificatePinner.build())
        }

        // Both timeouts are 60 seconds; the write and call timeouts keep OkHttp's defaults.
        ok.readTimeout(60, TimeUnit.SECONDS)
        ok.connectTimeout(60, TimeUnit.SECONDS)
        // Application interceptors run in the order they are added, so the logger sees the request
        // before the auth header and rerouted URL are added; the error reporter, last in line,
        // sees the response first on its way back.
        ok.addInterceptor(httpLoggingInterceptor)
        if (enableAuthHeader) {
            ok.addInterceptor(addAuthHeaderInterceptor)
        }
        ok.addInterceptor(routingInterceptor)
        ok.addInterceptor(ErrorLoggingInterceptor())

        val client = ok.build()
        // Retrofit resolves paths against baseUrl before the routing interceptor runs, so the host
        // finally called can differ from it; Retrofit rejects a baseUrl whose path does not end in
        // "/".
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)

        return retrofitBuilder.build()
    }

    /**
     * Reports each non-2xx response to analytics and passes every response through unchanged; the
     * body is never read, so callers can still consume it.
     */
    class ErrorLoggingInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Network failures from proceed are not caught here and reach the caller as
            // IOException.
            val response = chain.proceed(request)
            if (!response.isSuccessful) {
                try {
                    // Clock time in milliseconds at which OkHttp received the response headers.
                    val responseReceivedAtMillis = response.receivedResponseAtMillis.toString()

                    // Holds the HTTP method despite its name, so a failed GET logs as "endpoint
                    // GET: <url>, code: 404 , message: Not Found, time: <millis>".
                    val endpoint = request.method
                    val url = request.url.toUrl()
                    val code = response.code
                    val message = response.message

                    val logMessage =
                        "endpoint $endpoint: $url, code: $code , message: $message, time: $responseReceivedAtMillis"
                    // Sent with a single property to one analytics type only; any Exception thrown
                    // while building or tracking the event is swallowed, so reporting does not
                    // alter the returned response.
                    MyApplication.getInstance().analyticManager.trackEventWithProperties(
                        event = Event.ERROR,
                        properties = listOf(Properties.Value(logMessage)),
                        runAnalytics = listOf(AnalyticType.CLEVERTAP),
                    )
                } catch (ignored: Exception) {

                }
            }
            return response
        }
    }
}
