/*
 * Shows a full-screen dialog with a WebView that loads a page from remote config and watches each
 * navigation for a redirect carrying a code. Dependencies are injected in onAttach, before
 * onCreateView logs through analyticManager. The WebView, close button and back-key handling are
 * set up again on every onStart. When a navigated URL starts with the configured redirect URI, the
 * code is taken either from after the last '=' (v1 API) or from a named query parameter. It is
 * then handed to a parent fragment or host activity that implements Listener, and the dialog is
 * dismissed. The close button and back key report onCancel to the same listener.
 */
package ui.signature

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentManager
import app.ui.binding.WebViewBinding
import app.ui2.BaseViewBindingFragment
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import app.config.RemoteConfigSource
import javax.inject.Inject

class LoginDigitalSignatureDialog : BaseViewBindingFragment<WebViewBinding>() {

    /**
     * Filled by the app component in setupViews. It supplies lanviraWebviewConfig, which is read
     * again on each WebView setup.
     */
    @Inject
    lateinit var firebaseRemoteConfig: RemoteConfigSource

    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Implemented by the parent fragment or the host activity. When both implement it, the parent
     * fragment receives the calls.
     */
    interface Listener {
        fun onSignatureResult(code: String)
        fun onCancel()
    }

    override fun setupViews() {
        val myApplication = requireActivity().application as MyApplication
        myApplication.appComponent.inject(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewBinding {
        return WebViewBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here sets both injected fields before onCreateView, onStart and onResume use
        // analyticManager.
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        logCreateViewEvent()
        dialog?.apply {
            // Window features must be requested before the dialog's content is set, which is why
            // this runs before super.onCreateView.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        analyticManager.trackEventWithProperties(
            Event.LOG,
            listOf(Properties.Value("LoginDigitalSignatureDialog on resume state")),
            listOf(AnalyticType.CLEVERTAP)
        )
    }

    override fun onStart() {
        super.onStart()
        logStartEvent()
        dialog?.apply {
            // Stretches the dialog window to fill the screen each time the dialog starts.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // This runs on every onStart; the configured url is only loaded while the web view has
        // none, so coming back to the dialog keeps page state.
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The client below captures this value, so the redirect rules in force are the ones
            // read at the most recent onStart.
            val lanvira = firebaseRemoteConfig.lanviraWebviewConfig
            if (url == null) {
                lanvira.url?.let {
                    loadUrl(it)
                }
            }

            // A new client replaces the old one on each setup.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {

                    // Query and fragment are left out, they may carry the token
                    analyticManager.trackEventWithProperties(
                        Event.LOG,
                        listOf(Properties.Value("LoginDigitalSignatureDialog url: ${url.substringBefore('?').substringBefore('#')}")),
                        listOf(AnalyticType.CLEVERTAP)
                    )
                    // usingV1Api picks the parsing rule: the text after the last '=' or the value
                    // of queryParamKey. Missing config strings become empty.
                    if (lanvira.usingV1Api){
                        handleTokenRedirect(url, lanvira.redirectUri.orEmpty())
                    } else {
                        handleRedirectUrl(url, lanvira.redirectUri.orEmpty(), lanvira.queryParamKey.orEmpty())
                    }

                    // Load the new URL in the WebView
                    view.loadUrl(url)
                    // Returning true after calling loadUrl keeps every navigation inside this
                    // WebView. The URL is loaded even when it matched the redirect and the dialog
                    // was just dismissed.
                    return true
                }
            }
        }

        setupCloseButton()

        dialog?.apply {
            // Every key is consumed; back cancels and closes the dialog
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    logBackKeyEvent()
                    notifyListenerCancel()
                    dismiss()
                }
                true
            }
        }
    }

    private fun handleTokenRedirect(url: String, redirectUri: String){
        // The token is the text after the last '='
        val codeArray = url.split("=")
        if (url.startsWith(redirectUri)) {
            notifyListenerResult(codeArray[codeArray.size - 1])
            // The dialog closes only after the listener has received the code.
            dialog?.dismiss()
        }
    }

    private fun handleRedirectUrl(url: String, redirectUri: String, queryKey: String) {
        if (url.startsWith(redirectUri)) {
            val uri = Uri.parse(url)
            val code = uri.getQueryParameter(queryKey)
            code?.let {
                notifyListenerResult(it)
                dialog?.dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Flushing pending transactions lets isAdded see a show that was committed but not yet
        // run, so a quick second call does not add the dialog twice.
        manager.executePendingTransactions()
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    /**
     * Logged after the host activity, not a parent fragment, received the code.
     */
    private fun logActivityLanviraEvent() {
        analyticManager.trackEventWithProperties(
            Event.LOG,
            listOf(Properties.Value("activity get lanvira by token on login digital signature dialog")),
            listOf(AnalyticType.CLEVERTAP)
        )
    }

    /**
     * Logged after the parent fragment received the code.
     */
    private fun logFragmentLanviraEvent() {
        analyticManager.trackEventWithProperties(
            Event.LOG,
            listOf(Properties.Value("fragment get lanvira by token on login digital signature dialog")),
            listOf(AnalyticType.CLEVERTAP)
        )
    }

    private fun logBackKeyEvent() {
        analyticManager.trackEventWithProperties(
            Event.LOG,
            listOf(Properties.Value("key code back on login digital signature dialog")),
            listOf(AnalyticType.CLEVERTAP)
        )
    }

    private fun logCreateViewEvent() {
        analyticManager.trackEventWithProperties(
            Event.LOG,
            listOf(Properties.Value("on create view on login digital signature dialog")),
            listOf(AnalyticType.CLEVERTAP)
        )
    }

    private fun logStartEvent() {
        analyticManager.trackEventWithProperties(
            Event.LOG,
            listOf(Properties.Value("on start on login digital signature dialog")),
            listOf(AnalyticType.CLEVERTAP)
        )
    }

    private fun setupCloseButton() {
        binding.imageView.setOnClickListener { onCloseClick(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        // Cancel is reported before the dialog closes.
        notifyListenerCancel()
        dialog?.dismiss()
    }

    private fun notifyListenerResult(code: String) {
        (parentFragment as? Listener)?.run {
            onSignatureResult(code)
            logFragmentLanviraEvent()
        }
            ?: (activity as? Listener)?.run {
                onSignatureResult(code)
                logActivityLanviraEvent()
            }
    }

    /**
     * Same rule as for results: the parent fragment first, the activity only when the parent
     * fragment is not a Listener.
     */
    private fun notifyListenerCancel() {
        (parentFragment as? Listener)?.run { onCancel() }
            ?: (activity as? Listener)?.run { onCancel() }
    }

}
