/*
 * Shows an intro screen whose texts come from HTML string resources. The app bar back button and
 * the primary button both close it, the secondary button starts OpenValriFenAccountActivity, and
 * tapping the title opens an external web page. Listeners and texts are set once by initViews,
 * which onCreate calls after super.onCreate; setupViews does nothing.
 */
package com.evvetra.crowdfund.v2.ui.setting.openrdlbca.intro

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import app.ui2.BindingActivity
import com.evvetra.crowdfund.v2.ui.setting.openrdlbca.account.OpenValriFenAccountActivity
import app.ui.binding.AppBarButtonsBinding
import com.evvetra.crowdfund.R

internal class OpenValriFenIntroActivity : BindingActivity<AppBarButtonsBinding>() {
    private fun handleBackPressed(v: View) {
        super.onBackPressed()
    }

    private fun onBackClicked(v: View?) {
        super.onBackPressed()
    }


    private fun onAccountClicked(v: View?) {
        OpenValriFenAccountActivity.start(this)
    }

    private fun onLinkClicked(v: View?) {
        openBcaWebsite()
    }

    private fun openBcaWebsite() {
        // An ACTION_VIEW intent with an https Uri goes to whichever installed app handles web
        // links; if no app does, startActivity throws ActivityNotFoundException.
        val i = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://www.bca.co.id/bukarekening")
        }
        startActivity(i)
    }

    private fun initViews() {
        viewBinding.appBar.setButtonBackListener { v ->
            handleBackPressed(v)
        }
        viewBinding.primaryButton.setOnClickListener { v ->
            onBackClicked(v)
        }
        viewBinding.secondaryButton.setOnClickListener { v ->
            onAccountClicked(v)
        }

        // String.format with no arguments still parses the resource as a format string, so a
        // literal percent sign must be written as %% in that resource.
        val bcaSource = String.format(getString(R.string.desc_open_bca_tx1))
        viewBinding.titleView.text = HtmlCompat.fromHtml(bcaSource, HtmlCompat.FROM_HTML_MODE_COMPACT)
        viewBinding.valueView.text = HtmlCompat.fromHtml(
            getString(R.string.msg_open_bca_tx1),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        viewBinding.subtitleView.text = HtmlCompat.fromHtml(
            getString(R.string.desc_open_bca_tx2),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        viewBinding.titleView.setOnClickListener { v ->
            onLinkClicked(v)
        }
    }

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun inflateViewBinding(): AppBarButtonsBinding {
        return AppBarButtonsBinding.inflate(layoutInflater)
    }
}
