package com.evvetra.lender.ui.investloangroupagreement

import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.MutableState

/**
 * Turns off the screen's web loading flag when a page finishes.
 */
class AgreementWebViewClient(
    val loading: MutableState<Boolean>
): WebViewClient() {
    private var reloaded = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.let {
            // A page that finishes with zero content height is reloaded once. The loading flag is
            // still cleared right after, so the spinner can hide while that reload is running.
            if (it.contentHeight == 0 && !reloaded) {
                reloaded = true
                it.reload()
            }
        }
        loading.value = false
    }
}
