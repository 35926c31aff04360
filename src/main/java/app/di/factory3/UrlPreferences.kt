/*
 * Keeps five service URLs in a private preferences file, with built-in defaults. Each getter
 * returns the stored URL if one was set, otherwise its default, so callers never get null. The
 * setters use apply, which writes to disk in the background, although the in-memory value is
 * visible to the getters at once.
 */
package app.di.factory3

import android.content.Context

import app.storage.NetworkStore

/**
 * Manages cached service URLs.
 */
class UrlPreferences(context: Context): NetworkStore {

    private val prefs = context.getSharedPreferences("url-preference", Context.MODE_PRIVATE)

    override fun setBaseUrl(url: String) {
        prefs.edit().putString("BASE_URL", url).apply()
    }

    override fun setLogUrl(url: String) {
        prefs.edit().putString("LOG_URL", url).apply()
    }

    override fun setCasUrl(url: String) {
        prefs.edit().putString("CAS_URL", url).apply()
    }

    override fun setCoreUrl(url: String) {
        prefs.edit().putString("CORE_URL", url).apply()
    }

    override fun setApiUrl(url: String) {
        prefs.edit().putString("API_URL", url).apply()
    }

    override fun getDefaultBaseUrl(): String {
        // Unlike the other defaults, this one has no trailing slash to drop and is returned as
        // written.
        return "https://app.example"
    }

    // The defaults below drop their trailing slash.
    override fun getDefaultApiUrl(): String {
        // With nothing stored, getApiUrl returns this string, which therefore ends without a
        // slash.
        return "https://api.service.example/".dropLast(1)
    }

    override fun getDefaultCoreUrl(): String {
        return "https://core.app.example/".dropLast(1)
    }

    override fun getDefaultLogUrl(): String {
        return "https://log.service.example/".dropLast(1)
    }

    override fun getDefaultCasUrl(): String {
        return "https://cas.app.example/".dropLast(1)
    }

    override fun getBaseUrl(): String {
        // The elvis fallback covers the case where getString returns null despite the default, for
        // example when a null was stored, so the method always returns a non-null URL.
        return prefs.getString("BASE_URL", getDefaultBaseUrl()) ?: getDefaultBaseUrl()
    }

    override fun getApiUrl(): String {
        return prefs.getString("API_URL", getDefaultApiUrl()) ?: getDefaultApiUrl()
    }

    override fun getCoreUrl(): String {
        return prefs.getString("CORE_URL", getDefaultCoreUrl()) ?: getDefaultCoreUrl()
    }

    override fun getLogUrl(): String {
        return prefs.getString("LOG_URL", getDefaultLogUrl()) ?: getDefaultLogUrl()
    }

    override fun getCasUrl(): String {
        return prefs.getString("CAS_URL", getDefaultCasUrl()) ?: getDefaultCasUrl()
    }

}
