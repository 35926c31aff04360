/*
 * Serves URLs read from NetworkStore. Five of them are cached lazily, and their setters update
 * both memory and the store. The other five are read once at construction and stay fixed for this
 * instance. Each fixed field reads the same store key that one of the setters writes, so a setter
 * call never changes that fixed value.
 */
package com.evvetra.crowdfund.v3.app.domain.repository

import app.storage.NetworkStore

class UrlRepository(
    private val localRepository: NetworkStore
) {

    // In-memory copies; a blank value is reloaded from the local store on read
    private var webUrl: String? = null
    private var supportUrl: String? = null
    private var helpUrl: String? = null
    private var assetUrl: String? = null
    private var privacyUrl: String? = null

    /**
     * These are snapshots. For example, setWebUrl writes the base URL key, but apiBaseUrl keeps
     * the value it read at construction.
     */
    private val apiBaseUrl: String = localRepository.getBaseUrl()
    private val cdnUrl: String = localRepository.getCasUrl()
    private val imageUrl: String = localRepository.getCoreUrl()
    private val termsUrl: String = localRepository.getApiUrl()
    private val socialUrl: String = localRepository.getLogUrl()

    fun getPrivacyUrl(): String {
        // A null or blank cached value triggers a store read. If the store also returns blank,
        // that blank is returned, and the store is read again on the next call.
        if (privacyUrl.isNullOrBlank()) {
            privacyUrl = localRepository.getLogUrl()
        }
        return privacyUrl!!
    }

    fun getAssetUrl(): String {
        if (assetUrl.isNullOrBlank()) {
            assetUrl = localRepository.getApiUrl()
        }
        return assetUrl!!
    }

    fun getWebUrl(): String {
        if (webUrl.isNullOrBlank()) {
            webUrl = localRepository.getBaseUrl()
        }
        return webUrl!!
    }

    fun getSupportUrl(): String {
        if (supportUrl.isNullOrBlank()) {
            supportUrl = localRepository.getCasUrl()
        }
        return supportUrl!!
    }

    fun getHelpUrl(): String {
        if (helpUrl.isNullOrBlank()) {
            helpUrl = localRepository.getCoreUrl()
        }
        return helpUrl!!
    }

    fun getTermsUrl(): String {
        return termsUrl
    }

    fun getApiBaseUrl(): String {
        return apiBaseUrl
    }

    fun getCdnUrl(): String {
        return cdnUrl
    }

    fun getImageUrl(): String {
        return imageUrl
    }

    fun getSocialUrl(): String {
        return socialUrl
    }

    fun setAssetUrl(url: String) {
        // The setter updates memory before persisting, so the matching getter returns url without
        // touching the store, unless url is blank.
        assetUrl = url
        localRepository.setApiUrl(url)
    }

    fun setWebUrl(url: String) {
        webUrl = url
        localRepository.setBaseUrl(url)
    }

    fun setSupportUrl(url: String) {
        supportUrl = url
        localRepository.setCasUrl(url)
    }

    fun setHelpUrl(url: String) {
        helpUrl = url
        localRepository.setCoreUrl(url)
    }

    fun setPrivacyUrl(url: String) {
        privacyUrl = url
        localRepository.setLogUrl(url)
    }
}
