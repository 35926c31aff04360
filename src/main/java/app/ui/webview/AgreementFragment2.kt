/*
 * Shows a fixed PDF agreement in a WebView by loading it through an external embedded document
 * viewer. A loading indicator stays visible until a page finishes. The client retries the load
 * once when the finished page has no content height, and it keeps link navigation inside the same
 * WebView.
 */
package app.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.AgreementBinding
import app.ui2.BaseFragment
import ui.view.hide
import ui.view.show

class AgreementFragment2 : BaseFragment<AgreementBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = AgreementBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }
    private fun setupWebView() {
        val progress = binding.progressLoading
        // Shown before the load starts; onPageFinished hides it.
        progress.show()

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(
            "https://docs.google.com/gview"
                    + "?embedded=true"
                    + "&url=https://core.lendingplatform.example/media/documents/" +
                    "template-documents/draft_perjanjian_standard_lendingplatform.pdf"
        )

        binding.webView.webViewClient = object : WebViewClient() {

            // Belongs to this one client instance, so at most one automatic reload happens per
            // setupWebView.
            private var reloaded = false

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                try {
                    // Runs on every finished page, including the retry, and the indicator is not
                    // shown again during the reload.
                    binding.progressLoading.hide()
                    // The embedded viewer sometimes renders an empty page; retry once if no content shows
                    if (view.contentHeight == 0 && !reloaded) {
                        reloaded = true
                        view.reload()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Loading the URL here and returning true keeps each followed link inside this WebView
            // instead of passing it elsewhere.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }

    }

    /**
     * Left empty because all setup happens in onViewCreated.
     */
    override fun initView() {

    }

    companion object {
        fun newInstance() = AgreementFragment2()
    }

}
