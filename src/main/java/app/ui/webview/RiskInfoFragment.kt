/*
 * Shows an information page under the configured web base URL in a WebView, with the current
 * language code added as a query parameter. One button opens the lender home screen.
 */
package app.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.RiskInfoBinding
import app.ui2.BaseFragment
import com.evvetra.crowdfund.MyApplication
import config.AppEnvironment
import navigation.HomeLenderNavigator

class RiskInfoFragment : BaseFragment<RiskInfoBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = RiskInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        setupButtons()
    }

    private fun setupWebView() {
        // Built each time the view is created, so a language change takes effect on the next
        // visit.
        val url =
            "${AppEnvironment.ApiConfigInstance.webBaseUrl()}" +
                    "/info-penilaian-risiko?view=mobile&lang=${MyApplication.getLanguageCode()}"

        // JavaScript and DOM storage are both enabled before the page loads.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(url)
        // The client only calls the base onPageFinished, so navigation follows WebViewClient's
        // default handling.
        binding.webView.webViewClient = RiskInfoWebViewClient()
    }

    class RiskInfoWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    private fun setupButtons() {
        binding.button.setOnClickListener { onInfoButtonClicked(it) }
    }

    private fun onInfoButtonClicked(view: View) {
        // A new navigator is created on each tap, with null passed as the second argument.
        HomeLenderNavigator().openHomeLender(requireActivity(), null)
    }

    override fun initView() {}

    companion object {
        fun newInstance() = RiskInfoFragment()
    }

}
