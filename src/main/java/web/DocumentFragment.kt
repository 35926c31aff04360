package web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.WebContentBinding
import app.ui2.BaseFragment

/**
 * Shows the document at the "URL" argument in a web view, with the progress overlay up until the
 * page has loaded. MyDocumentContentActivity hosts it and passes the URL it was opened with.
 */
class DocumentFragment : BaseFragment<WebContentBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WebContentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val overlay = binding.toolbarInclude.overlayLayout
        overlay.visibility = View.VISIBLE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                overlay.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(arguments?.getString("URL") ?: "")
    }

    companion object {
        fun newInstance(): DocumentFragment = DocumentFragment()
    }
}
