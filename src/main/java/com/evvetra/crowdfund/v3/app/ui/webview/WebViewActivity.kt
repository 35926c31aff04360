/*
 * Shows one web page in a WebView and turns some in-page links into native screens or system
 * intents. open stores the URL as the KEY_URL extra, and onCreate loads it with JavaScript and DOM
 * storage enabled. Every navigation the page starts passes through shouldOverrideUrlLoading, which
 * logs it and asks WebViewModel.handleUrl to claim it. Claimed links come back as LiveData events,
 * and the matching on...Event handler opens the dialer, a viewer intent, the help content screen
 * or the referral home. Unclaimed links are loaded back into the same WebView.
 */
package com.evvetra.crowdfund.v3.app.ui.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import app.ui.ActivityNavigator
import app.ui.binding.WebViewBinding3
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.help.helpcontent.HelpContentActivity
import javax.inject.Inject
import navigation.ReferralHomeNavigator
import ui.view.hide
import ui.view.show

class WebViewActivity : BindingActivity<WebViewBinding3>() {

    companion object {
        /**
         * Packs the URL under KEY_URL, the same key onCreate reads back with getStringExtra.
         */
        fun open(activity: Activity, url: String) {
            val intent = Bundle()
            intent.putString("KEY_URL", url)

            ActivityNavigator.startActivityWithBundle(
                activity,
                WebViewActivity::class.java,
                false,
                intent
            )
        }
    }

    private val viewModel: WebViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var analyticManager: AnalyticManager

    override fun inflateViewBinding(): WebViewBinding3 {
        return WebViewBinding3.inflate(this.layoutInflater)
    }

    /**
     * Fills analyticManager from the app component; this must have run before loadUrlPage, which
     * reads it.
     */
    override fun setupViews() {
        (application as MyApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("KEY_URL")

        viewBinding.appBar.setButtonBackListener { onBackClick() }

        // LiveData keeps the last posted value, so a link event posted before observeViewModel
        // attaches its observers is still delivered afterwards.
        loadUrlPage(url!!)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Registers the base-class observers for this view model before the five link events
        // below.
        observeViewModel(viewModel)

        viewModel.mailtoEvent.observe(this) {
            onMailtoEvent(it)
        }

        viewModel.telEvent.observe(this) {
            onTelEvent(it)
        }

        viewModel.termsEvent.observe(this) {
            onTermsEvent(it)
        }

        viewModel.pdfEvent.observe(this) {
            onPdfEvent(it)
        }

        viewModel.profileEvent.observe(this) {
            onProfileEvent(it)
        }
    }

    private fun onProfileEvent(holder: SingleUseHolder<Any>) {
        // Each handler acts only when take() returns a non-null value, and here the value itself
        // is ignored.
        holder.take()?.let {
            ReferralHomeNavigator().openReferralHomeInNewTask(this, isNewTask = true)
        }
    }

    private fun onPdfEvent(holder: SingleUseHolder<Any>) {
        // The holder carries the full URL string, which is cast back and sent with ACTION_VIEW,
        // leaving the choice of viewer to the system.
        holder.take()?.let {path ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path as String)))
        }
    }

    private fun onTermsEvent(holder: SingleUseHolder<Any>) {
        // The terms link never stays in the WebView; it always opens HelpContentActivity with PAGE
        // set to 57.
        holder.take()?.let {
            val intent = Bundle()
            intent.putInt("PAGE", 57)

            ActivityNavigator.startActivityWithBundle(
                this,
                HelpContentActivity::class.java,
                false,
                intent
            )
        }
    }

    private fun onTelEvent(holder: SingleUseHolder<Any>) {
        // ACTION_DIAL with the tel: URI opens the dialer with the number filled in but does not
        // place the call.
        holder.take()?.let {path ->
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(path as String)))
        }
    }

    private fun onMailtoEvent(holder: SingleUseHolder<Any>) {
        // The whole URL, including whatever comes before mailto:, is parsed into the URI sent with
        // ACTION_VIEW.
        holder.take()?.let {path ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path as String)))
        }
    }

    private fun onBackClick() {
        // Routes the app bar back button through the dispatcher, so it behaves like the system
        // back action.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun loadUrlPage(url: String) {
        // The bar stays visible until onPageFinished in the client below hides it.
        viewBinding.progressBar.show()
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.settings.domStorageEnabled = true
        Log.d("WebViewActivity", url)

        // Each first load and each intercepted navigation is logged as a LOG event, sent only to
        // CleverTap, with the URL as its property.
        analyticManager.trackEventWithProperties(
            event = Event.LOG,
            properties = listOf(
                Properties.Value("WebViewActivity url: $url")
            ),
            runAnalytics = listOf(AnalyticType.CLEVERTAP)
        )
        viewBinding.webView.loadUrl(url)

        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                try {
                    // Wrapped so that a failure while hiding the bar is printed rather than thrown
                    // out of the WebView callback.
                    viewBinding.progressBar.hide()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                val overrideUrl: String = request.url.toString()
                Log.d("overrideurl", overrideUrl)

                analyticManager.trackEventWithProperties(
                    event = Event.LOG,
                    properties = listOf(
                        Properties.Value("WebViewActivity overrideurl: $overrideUrl")
                    ),
                    runAnalytics = listOf(AnalyticType.CLEVERTAP)
                )

                // URLs not handled natively are loaded inside the WebView
                if (!viewModel.handleUrl(overrideUrl)) {
                    view.loadUrl(overrideUrl)
                }
                // Returning true for every URL means the WebView never navigates on its own. For
                // example, a tel: link posts telEvent and leaves the current page in place, while
                // an ordinary https link is reloaded through the loadUrl call above.
                return true
            }
        }
    }
}
