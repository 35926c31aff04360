/*
 * Shows a bundled HTML intro page in a WebView, with a confirm button that reports to the hosting
 * activity through Listener. The page is chosen by a LINK value passed to newInstance, carried in
 * the arguments under KEY_LINK, and loaded in onViewCreated. initView injects the AnalyticManager
 * from the application component, and onResume needs it for screen and event tracking. The host
 * activity must implement Listener, because the click handler casts it without a check.
 */
package com.evvetra.crowdfund.v2.ui.facility.cashloan.lanvira

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui2.BaseFragment
import app.ui.binding.WebButtonBinding
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import javax.inject.Inject

class LanviraIntroFragment : BaseFragment<WebButtonBinding>() {

    interface Listener {
        fun onIntroConfirmed()
    }

    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Each URL embeds MyApplication.getLanguageCode() once, when the enum constants are first
     * initialized, so a later language change does not alter the stored values.
     */
    enum class LINK(
        val value: String
    ) {
        CONNECT_LANVIRA_INTRO(
            "file:///android_asset/html/privyintro/connect_lanvira_intro-" + MyApplication.getLanguageCode() + ".html"
        ),
        SIGN_LANVIRA_DOCUMENT_INTRO(
            "file:///android_asset/html/privyintro/sign_lanvira_document_intro-" + MyApplication.getLanguageCode() + ".html"
        )
    }

    private fun loadPage() {
        val bundle = arguments

        // Falls back to an empty URL when no arguments were set, for example when the fragment is
        // created without newInstance.
        var linkValue = ""
        if (bundle != null) {
            linkValue = requireArguments().getString(KEY_LINK, "")
        }

        binding.webView.loadUrl(linkValue)
        Log.i("WebViewUrl", linkValue)

        binding.actionButton.setEnable(true)
        binding.actionButton.setOnClickListener {
            if (activity != null) {
                val listener = activity as Listener
                listener.onIntroConfirmed()
            }
        }
    }

    override fun initView() {
        val application = requireActivity().application as MyApplication
        application.appComponent.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WebButtonBinding {
        return WebButtonBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // simpleName is nullable in Kotlin, so the screen is tracked only when a name is
        // available.
        val tag = LanviraIntroFragment::class.simpleName
        if (tag != null) {
            analyticManager.trackScreen("lanvira intro", tag)
        }
        // On every resume, a log event is sent only to the CLEVERTAP analytic type.
        analyticManager.trackEventWithProperties(Event.LOG, listOf(
            Properties.Value("lanvira intro fragment on resume state")), listOf(AnalyticType.CLEVERTAP))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPage()
    }

    companion object {

        private const val KEY_LINK = "KEY_LINK"
        /**
         * Stores the LINK's string value in the arguments, so the URL is restored from the
         * arguments when the fragment is recreated.
         */
        fun newInstance(link: LINK): LanviraIntroFragment {
            val bundle = Bundle()
            bundle.putString(KEY_LINK, link.value)
            val fragment = LanviraIntroFragment()

            fragment.arguments = bundle
            return fragment
        }
    }
}
