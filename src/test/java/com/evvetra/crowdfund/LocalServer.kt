package com.evvetra.crowdfund

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The app's servers, on this machine: an HTTPS MockWebServer (the app's clients speak TLS 1.2 only and trust the
 * system's CAs, so the server's certificate is signed by a local CA that the JVM's trust store is pointed at).
 * [pointAppAt] writes its address into the app's server setting (the `url-preference` store) before the app
 * starts, and gives the device's active network internet access, which the app checks before some requests. Tests say what a path answers ([answer]) and read what the app sent ([request]); other paths answer 404.
 */
object LocalServer {
    private val answers = ConcurrentHashMap<String, MockResponse>()
    private val requests = java.util.Collections.synchronizedList(mutableListOf<RecordedRequest>())

    private val server: MockWebServer by lazy {
        val ca = HeldCertificate.Builder().certificateAuthority(0).build()
        val cert = HeldCertificate.Builder().addSubjectAlternativeName("localhost").signedBy(ca).build()
        val trust = File.createTempFile("local-ca", ".p12").apply { deleteOnExit() }
        KeyStore.getInstance("PKCS12").run {
            load(null, null)
            setCertificateEntry("local-ca", ca.certificate)
            trust.outputStream().use { store(it, "local".toCharArray()) }
        }
        System.setProperty("javax.net.ssl.trustStore", trust.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "local")
        MockWebServer().apply {
            useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    requests.add(request)
                    val url = request.requestUrl!!
                    return answers["${url.encodedPath}?${url.encodedQuery}"] ?: answers[url.encodedPath]
                        ?: MockResponse().setResponseCode(404).setBody("{}")
                }
            }
            start()
        }
    }

    @JvmStatic
    fun pointAppAt(context: Context) {
        val url = "https://localhost:${server.port}"
        answers.clear()
        requests.clear()
        context.getSharedPreferences("url-preference", Context.MODE_PRIVATE).edit().apply {
            listOf("BASE_URL", "API_URL", "CORE_URL", "CAS_URL", "LOG_URL").forEach { putString(it, url) }
        }.commit()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /** What [path] (as the server sees it, e.g. `/auth/login`, or with its query to answer only that request) answers from now on, with HTTP status [code]. */
    fun answer(path: String, json: String, code: Int = 200) {
        answers[path] = MockResponse().setResponseCode(code).setBody(json)
    }

    /** The first request the app sends to [path] within [seconds] (taken, so a second call waits for the next), or null. */
    fun request(path: String, seconds: Long = 10): RecordedRequest? {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (System.nanoTime() < end) {
            synchronized(requests) {
                requests.firstOrNull { it.requestUrl!!.encodedPath == path }?.let { requests.remove(it); return it }
            }
            Thread.sleep(50)
        }
        return null
    }
}
