/*
 * Sorts URLs caught by WebViewActivity into native actions. handleUrl tests a URL against a fixed
 * order of rules and posts a SingleUseHolder to the matching LiveData, which the activity
 * observes. A URL that matches no rule returns false, so the caller loads it itself.
 */
package com.evvetra.crowdfund.v3.app.ui.webview

import androidx.lifecycle.MutableLiveData
import app.config.url.UrlSelector
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder

class WebViewModel(private val getUrlUseCase: UrlSelector) : BaseViewModel() {

    /**
     * Values are set with postValue, so observers receive them on the main thread after handleUrl
     * has returned.
     */
    val mailtoEvent = MutableLiveData<SingleUseHolder<Any>>()
    val telEvent = MutableLiveData<SingleUseHolder<Any>>()
    val termsEvent = MutableLiveData<SingleUseHolder<Any>>()
    val pdfEvent = MutableLiveData<SingleUseHolder<Any>>()
    val profileEvent = MutableLiveData<SingleUseHolder<Any>>()

    // Returns true when the URL is handled natively instead of in the WebView
    fun handleUrl(overrideUrl: String): Boolean {

        if (overrideUrl.startsWith("tel:")) {
            telEvent.postValue(SingleUseHolder(overrideUrl))
        } else if (overrideUrl.contains("mailto:")) {
            mailtoEvent.postValue(SingleUseHolder(overrideUrl))
        } else if (overrideUrl == "https://www.lender-platform.example/ketentuan-layanan-pengaduan-pengguna"
            || overrideUrl == getUrlUseCase.selectSecondaryUrl() + "/ketentuan-layanan-pengaduan-pengguna") {
            // Both terms checks compare the whole string exactly, so a query string or trailing
            // slash falls through to the later rules.
            termsEvent.postValue(SingleUseHolder(Any()))
        } else if (overrideUrl.endsWith(".pdf")) {
            pdfEvent.postValue(SingleUseHolder(overrideUrl))
        } else if (overrideUrl.startsWith("/profil-saya", true)) {
            profileEvent.postValue(SingleUseHolder(overrideUrl))
        } else {
            return false
        }

        return true
    }
}
