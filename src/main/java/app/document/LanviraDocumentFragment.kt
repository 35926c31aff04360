/*
 * Shows a web document in a WebView, taking its link from the fragment arguments that newInstance
 * sets. When the view is created, the fragment looks up the analytics manager and starts loading
 * the link while a toolbar overlay covers the page. A WebViewClient hides that overlay once a page
 * finishes and keeps later navigation inside the same view. Each resume records a screen view.
 */
package app.document

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.WebContentBinding
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication

class LanviraDocumentFragment : BaseFragment<WebContentBinding>() {

    private lateinit var analyticManager: AnalyticManager

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WebContentBinding.inflate(layoutInflater)

    private fun initAnalytics() {
        // The !! throws if the application has no analytics manager, and onResume depends on this
        // lateinit field being set here first.
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
        // Relies on onViewCreated, which calls initAnalytics, running before onResume in the
        // fragment lifecycle; if simpleName is null, no event is sent.
        LanviraDocumentFragment::class.simpleName?.let {
            analyticManager.trackScreen(
                "sign lanvira document",
                it
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnalytics()
        loadDocumentUrl()
    }

    private fun loadDocumentUrl() {
        // A missing argument yields an empty string, which is still passed to loadUrl.
        val documentLink = arguments?.getString("KEY_DOCUMENT_LINK") ?: ""
        // The overlay is shown before loading starts and stays visible until onPageFinished hides
        // it.
        binding.toolbarInclude.overlayLayout.visibility = View.VISIBLE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(documentLink)
        Log.i("WebViewUrl", documentLink)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                try {
                    // Runs after each finished page, so pages loaded later just set the overlay to
                    // GONE again.
                    binding.toolbarInclude.overlayLayout.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Keep every navigation inside this WebView
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                // Returning true tells the WebView that the app has handled the URL itself.
                return true
            }
        }
    }

    companion object {
        fun newInstance(documentLink: String): LanviraDocumentFragment {
            val args = Bundle()
            // This key must match the one read in loadDocumentUrl, or the fragment loads an empty
            // link.
            args.putString("KEY_DOCUMENT_LINK", documentLink)
            val fragment = LanviraDocumentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
