/*
 * Hosts a platform WebView in Compose. The factory builds and configures the view once, and the
 * update block loads the url after creation and on later updates.
 */
package com.evvetra.design.v2.component.webview

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Composable WebView sederhana.
 *
 * Tidak memakai Accompanist.
 *
 * Contoh:
 * ```
 * EvvetraWebView(url = "https://example.com")
 * ```
 */
@Composable
fun EvvetraWebView(
    modifier: Modifier = Modifier,
    url: String,
    webViewClient: WebViewClient = WebViewClient(),
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // This is set only in the factory, so passing a different client on a later
                // recomposition does not change the existing view.
                this.webViewClient = webViewClient
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webChromeClient = WebChromeClient()
            }
        },
        update = { webView ->
            if (url.isNotBlank()) {
                // A blank url is skipped, so the page that is already shown stays in place.
                webView.loadUrl(url)
            }
        }
    )
}
