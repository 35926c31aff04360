/*
 * Fragment that shows the URL given to newInstance in a WebView with JavaScript and DOM storage
 * enabled. The URL travels in the arguments under WEB_VIEW_URL and is loaded in onViewCreated. A
 * progress bar is shown until the client reports the page finished. The client overrides only
 * onPageFinished, so links load inside the same WebView.
 */
package com.evvetra.crowdfund.v3.app.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.WebViewBinding2
import app.ui2.BaseFragment
import ui.view.hide
import ui.view.show

class WebViewFragment : BaseFragment<WebViewBinding2>() {

    companion object {
        fun newInstance(url: String) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString("WEB_VIEW_URL", url)
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): WebViewBinding2 {
        return WebViewBinding2.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the page is never loaded and no client is installed.
        arguments?.let {
            binding.progressBar.show()
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.loadUrl(it.getString("WEB_VIEW_URL")!!)

            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    try {
                        // Any failure while hiding the bar is ignored.
                        binding.progressBar.hide()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Does nothing; all setup is in onViewCreated.
     */
    override fun initView() {
    }
}
