/*
 * Shows one web page from Domains.aboutDomain() in a WebView, with a progress bar over it.
 * setupWebView enables JavaScript and DOM storage and starts the load. It then installs a client
 * that hides the progress bar when a page finishes and keeps every followed link in the same
 * WebView. onResume reports a screen view using the analytics manager fetched in onViewCreated.
 */
package com.evvetra.crowdfund.view.about.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.ui.binding.WebProgressBinding3
import app.ui2.BaseFragment
import config.Domains
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication

class AboutUsFragment : BaseFragment<WebProgressBinding3>() {

    private lateinit var analyticManager: AnalyticManager

    companion object {
        fun newInstance(): Fragment {
            return AboutUsFragment()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebProgressBinding3 {
        return WebProgressBinding3.inflate(inflater, container, false)
    }

    private fun initAnalyticManager() {
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    override fun initView() {}

    override fun onResume() {
        super.onResume()
        AboutUsFragment::class.simpleName?.let {
            analyticManager.trackScreen("about us v3", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnalyticManager()
        setupWebView()
    }

    private fun setupWebView() {
        // The bar is shown only here. onPageFinished hides it, and that callback also fires for
        // later pages opened from tapped links.
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(Domains.aboutDomain())

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                try {
                    binding.progressBar.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing the link to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
    }
}
