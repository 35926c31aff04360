/*
 * Shows one help or policy page inside this activity, chosen by the integer extra "PAGE" of the
 * launching intent. onCreate binds the view model, wires the app bar back button, maps the page
 * code either to a web view fragment or to one of two built-in fragments, and adds the result to
 * the fragment container. Back from the system or from the app bar runs the default back behavior,
 * schedules an app bar relayout, finishes and applies the shared transition animation.
 */
package com.evvetra.crowdfund.view.help.helpcontent

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.ui.binding.AppBarLayoutBinding2
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewFragment
import config.AppEnvironment
import app.resources4.ResourceIds
import app.ui2.BindingActivity
import app.ui.ActivityFragmentUtils
import app.ui.webview.AgreementFragment2
import app.ui.webview.RiskInfoFragment

class HelpContentActivity : BindingActivity<AppBarLayoutBinding2>() {

    /**
     * Created lazily through viewModelFactory; the first access happens in bindViewModel during
     * onCreate.
     */
    private val viewModel: HelpContentViewModel by viewModels { viewModelFactory }

    override fun inflateViewBinding() = AppBarLayoutBinding2.inflate(layoutInflater)

    /**
     * The cast requires the application object to be MyApplication, whose component injects this
     * activity's dependencies.
     */
    override fun setupViews() {
        (application as MyApplication).appComponent.inject(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The relayout runs 500 ms later on a Handler, so it fires after finish has already been
        // called below.
        postDelayedRefresh()
        finish()
        ActivityFragmentUtils.applyTransitionAnimation(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViewModel()
        // The app bar button goes through onBackPressed, so both back paths share the same
        // refresh, finish and animation steps.
        viewBinding.appBar.setButtonBackListener { onBackClicked(it) }
        val bundle = this.intent.extras

        bundle?.let {

            // getInt returns 0 when "PAGE" is absent, and 0 matches no case, so no fragment is
            // shown.
            val page = it.getInt("PAGE")

            val fragment =
                when (page) {
                    // Each web case appends view=mobile and the current language code to a path
                    // under the environment's web base URL, so the page loads in the user's
                    // language.
                    27 -> {
                        val url = "${AppEnvironment.webBaseUrl()}/faq?view=mobile&lang=${MyApplication.getLanguageCode()}"
                        WebViewFragment.newInstance(url)
                    }
                    29 -> {
                        val url = "${AppEnvironment.webBaseUrl()}/risiko-pemberian-pinjaman?view=mobile&lang=${MyApplication.getLanguageCode()}"
                        WebViewFragment.newInstance(url)
                    }
                    64 -> {
                        val url = "${AppEnvironment.webBaseUrl()}/risiko-penerima-pinjaman?view=mobile&lang=${MyApplication.getLanguageCode()}"
                        WebViewFragment.newInstance(url)
                    }
                    57 -> {
                        val url = "${AppEnvironment.webBaseUrl()}/ketentuan-layanan-pengaduan-pengguna?view=mobile&lang=${MyApplication.getLanguageCode()}"
                        WebViewFragment.newInstance(url)
                    }
                    84 -> {
                        val url = "${AppEnvironment.webBaseUrl()}/ketentuan-asuransi-kredit?view=mobile&lang=${MyApplication.getLanguageCode()}"
                        WebViewFragment.newInstance(url)
                    }
                    54 -> {
                        val url = "${AppEnvironment.webBaseUrl()}/ketentuan-auto-lending?view=mobile&lang=${MyApplication.getLanguageCode()}"
                        WebViewFragment.newInstance(url)
                    }
                    66 -> {
                        //auto withdrawal
                        val url = "${AppEnvironment.webBaseUrl()}/kebijakan-auto-withdrawal-untuk-dana-mengendap-lender?view=mobile&lang=${MyApplication.getLanguageCode()}"
                        WebViewFragment.newInstance(url)
                    }
                    // These two codes use their own fragments instead of a web view.
                    74 -> {
                        RiskInfoFragment.newInstance()
                    }
                    55 -> {
                        AgreementFragment2.newInstance()
                    }
                    else -> null
                }

            // Adding only on first creation avoids a second copy after recreation, because the
            // fragment manager restores the earlier fragment itself; an unknown code leaves the
            // container empty.
            if (savedInstanceState == null) fragment?.let { inflatedFragment ->
                showFragment(inflatedFragment)
            }
        }
    }

    private fun bindViewModel() {
        super.observeViewModel(viewModel)
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun postDelayedRefresh(){
        // Handler() binds to the looper of the calling thread, which here is the main thread.
        Handler().postDelayed({ refreshLayout() }, 500)
    }

    private fun refreshLayout(){
        viewBinding.appBar.requestLayout()
    }

    private fun showFragment(fragment: Fragment){
        ActivityFragmentUtils.addFragment(
            supportFragmentManager,
            fragment,
            ResourceIds.fragment_container,
            false
        )
    }

}
