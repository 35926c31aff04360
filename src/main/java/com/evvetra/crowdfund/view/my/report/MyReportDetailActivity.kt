/*
 * Shows a report's detail screen. onCreate styles the header panel, then reads the intent extras,
 * then wires the back icon. The two fields carry those extras to openProjectionDetail, so
 * readIntentExtras must set them before that call. A MyReportProjectionDetailFragment holding the
 * payment due date is added to the fragment container only when the report type is
 * "REPORT_PROJECTION".
 */
package com.evvetra.crowdfund.view.my.report

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.ActivityFragmentUtils
import app.ui.ActivityNavigator
import app.ui.binding.ProgressPanelBinding
import app.ui2.BindingActivity
import app.resources4.DrawableRes
import app.resources4.ResourceIds
import app.resources4.StringIds

class MyReportDetailActivity : BindingActivity<ProgressPanelBinding>() {

    private var paymentDueDate: String? = null
    private var reportType: String? = null

    private fun openProjectionDetail() {
        // Any other type, or null when the extra is missing, adds no fragment, so only the header
        // panel is shown.
        if (reportType == "REPORT_PROJECTION") {
            val arguments = Bundle().apply {
                // Passes on the same key and value that MyReportListActivity packed into this
                // activity's extras.
                putString("PAYMENT_DUE_DATE", paymentDueDate)
            }
            val fragment = MyReportProjectionDetailFragment.newInstance().apply {
                this.arguments = arguments
            }
            ActivityFragmentUtils.addFragment(
                supportFragmentManager, fragment, ResourceIds.fragmentContainer, false
            )
        }
    }

    private fun setupHeader() {
        viewBinding.includedPanel.container.setBackgroundColor(
            ContextCompat.getColor(applicationContext, StringIds.stringSlot03)
        )
        viewBinding.includedPanel.leftIcon.setImageResource(DrawableRes.backIcon)
    }

    private fun setupBackButton() {
        viewBinding.includedPanel.leftIcon.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
        ActivityNavigator.applyTransition(this)
    }

    private fun readIntentExtras() {
        // Without extras both fields stay null and openProjectionDetail is never called.
        if (intent.extras != null) {
            paymentDueDate = intent.extras?.getString("PAYMENT_DUE_DATE")
            reportType = intent.extras?.getString("REPORT_TYPE")
            openProjectionDetail()
        }
    }

    override fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupHeader()
        // Runs after setupHeader, so the header is already styled when the fragment is added.
        readIntentExtras()
        setupBackButton()
    }

    override fun inflateViewBinding(): ProgressPanelBinding {
        return ProgressPanelBinding.inflate(layoutInflater)
    }
}
