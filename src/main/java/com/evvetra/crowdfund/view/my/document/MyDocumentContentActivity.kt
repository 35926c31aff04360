/*
 * Shows one document in a fragment under a titled app bar. The "TITLE" extra becomes the app bar's
 * message text, and the "URL" extra is passed in the arguments of a DocumentFragment. That
 * fragment is added to the container without a back stack entry. Each start and each back press
 * logs an analytics event to CleverTap. The toolbar's back button routes through onBackPressed, so
 * it is logged the same way as system back.
 */
package com.evvetra.crowdfund.view.my.document

import android.os.Bundle
import android.view.View
import app.ui2.BindingActivity
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import app.ui.binding.LoadingAppBarBinding
import app.resources4.DrawableIds
import app.resources4.ResourceIds
import app.ui.ActivityFragmentUtils
import ui.view.ViewVisibility
import web.DocumentFragment

class MyDocumentContentActivity: BindingActivity<LoadingAppBarBinding>() {


    override fun inflateViewBinding() = LoadingAppBarBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is set before the title and fragment load, so the back button works from
        // the first frame.
        viewBinding.appBar.setButtonBackListener { handleBackClick(this, it) }
        setupToolbarStyle()
        loadDocumentContent()
    }

    override fun onStart() {
        super.onStart()
        MyApplication.getInstance().analyticManager.trackEventWithProperties(
            Event.LOG,
            listOf(Properties.Value("contract page on started")),
            listOf(AnalyticType.CLEVERTAP))
    }

    private fun setupToolbarStyle() {
        viewBinding.appBar.showBackButton()
        viewBinding.appBar.setBackgroundResource(DrawableIds.appBarBackground)
    }

    override fun onBackPressed() {
        // The event is logged after super.onBackPressed, so it is still sent when that call
        // finishes the activity.
        super.onBackPressed()
        MyApplication.getInstance().analyticManager.trackEventWithProperties(Event.LOG, listOf(Properties.Value("back button on clicked")),
            listOf(AnalyticType.CLEVERTAP))
    }
    private fun loadDocumentContent() {
        // Without extras, no title is shown and no fragment is added, leaving only the app bar.
        intent.extras?.let {
            val title = it.getString("TITLE")
            val url = it.getString("URL")
            ViewVisibility.show(viewBinding.messageText)
            viewBinding.messageText.setText(title)
            showDocumentFragment(url)
        }
    }

    private fun showDocumentFragment(url: String?) {
        val extras = Bundle().apply {
            // A missing URL is passed on as null; this activity does not check it.
            putString("URL", url)
        }
        val documentFragment = DocumentFragment.newInstance().apply {
            arguments = extras
        }
        // Shown without a back stack entry, so back is handled by the activity rather than by
        // removing this fragment.
        ActivityFragmentUtils.addFragment(supportFragmentManager, documentFragment, ResourceIds.fragmentContainer, false)
    }

    override fun setupViews() {
    }

    companion object {
        private fun handleBackClick(
            activity: MyDocumentContentActivity,
            view: View?
        ) {
            activity.onBackPressed()
        }
    }
}
