/*
 * Lists report projections and opens the detail screen for a tapped one. launch packs a title and
 * an adapter position into the intent. onCreate styles the header, then readIntentExtras shows the
 * title and, only for position 0, builds the adapter and starts loading. The view model fetches
 * from the report projections endpoint, and the observer hides the progress bar and appends each
 * returned item. A tap sends that item's payment due date, with type "REPORT_PROJECTION", to
 * MyReportDetailActivity.
 */
package com.evvetra.crowdfund.view.my.report

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.network.ApiResult
import app.ui.ActivityNavigator
import app.ui.ApiEndpoints
import app.ui.binding.RecyclerListBinding
import app.ui2.BindingActivity
import app.resources4.DrawableRes
import app.resources4.StringIds
import app.viewmodel.ReportListViewModel
import com.evvetra.crowdfund.view.my.report.model.list.ReportProjectionList

class MyReportListActivity : BindingActivity<RecyclerListBinding>() {

    private var title: String? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so a launch without POSITION still loads the
     * list.
     */
    private var position: Int = 0
    /**
     * Assigned only in setupAdapter, which also registers the click listener and the observer that
     * read it.
     */
    private lateinit var adapter: ReportListAdapter
    private val viewModel: ReportListViewModel by viewModels()

    private fun setupBackButton() {
        viewBinding.emptyState.backButton.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
        ActivityNavigator.applyTransition(this)
    }

    private fun readIntentExtras() {
        if (intent.extras != null) {
            title = intent.extras?.getString("TITLE")
            position = intent.extras?.getInt("POSITION") ?: 0
            viewBinding.subtitle.text = title
            loadInitialData()
        }
    }

    private fun loadInitialData() {
        // For example, launch(activity, title, 2) shows only the title: no adapter is set and no
        // request is made.
        if (position == 0) {
            setupAdapter()
        }
    }

    private fun observeReports() {
        viewBinding.progress.visibility = View.VISIBLE
        viewModel.loadReports(ApiEndpoints.reportProjections())
        // LiveData delivers its latest value once this activity is active, so a result set before
        // the observer is attached still reaches handleReports.
        viewModel.reports.observe(this) { result: ApiResult? -> handleReports(result) }
    }

    private fun handleReports(result: ApiResult?) {
        viewBinding.progress.visibility = View.GONE
        // A null result or a body of another type leaves the progress bar hidden and the list
        // unchanged.
        val projections = result?.getBody() as? ReportProjectionList
        if (projections != null) {
            showReports(projections)
        }
    }

    private fun setupAdapter() {
        adapter = ReportListAdapter()
        viewBinding.list.adapter = adapter
        adapter.setOnItemClickListener { parent, view, position, id ->
            onReportClick(parent, view, position, id)
        }
        observeReports()
    }

    /**
     * The position indexes adapter.items directly.
     */
    private fun onReportClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val arguments = Bundle().apply {
            putString("PAYMENT_DUE_DATE", adapter.items[position].paymentDueDate)
            // MyReportDetailActivity compares this exact string to decide whether to add its
            // projection fragment.
            putString("REPORT_TYPE", "REPORT_PROJECTION")
        }
        ActivityNavigator.startActivityWithBundle(this, MyReportDetailActivity::class.java, false, arguments)
    }

    private fun showReports(projections: ReportProjectionList) {
        // For example, three items make the title visible, hide the empty header and append the
        // items after any existing entries. An empty list shows the header instead.
        if (projections.data.size > 0) {
            viewBinding.title.visibility = View.VISIBLE
            viewBinding.header.visibility = View.GONE
            for (data in projections.data) {
                adapter.items.add(data)
                adapter.notifyItemInserted(adapter.items.size - 1)
            }
            adapter.notifyDataSetChanged()
        } else {
            viewBinding.title.visibility = View.GONE
            viewBinding.header.visibility = View.VISIBLE
        }
    }

    private fun setupHeader() {
        viewBinding.emptyState.headerContainer.setBackgroundColor(
            ContextCompat.getColor(applicationContext, StringIds.stringSlot03)
        )
        viewBinding.emptyState.headerIcon.setImageResource(DrawableRes.backIcon)
    }

    override fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupHeader()
        readIntentExtras()
        setupBackButton()
    }

    companion object {
        fun launch(activity: Activity, title: String, adapterPosition: Int) {
            val arguments = Bundle().apply {
                putString("TITLE", title)
                // Read back as POSITION in readIntentExtras, where only 0 triggers loading.
                putInt("POSITION", adapterPosition)
            }
            ActivityNavigator.startActivityWithBundle(activity, MyReportListActivity::class.java, false, arguments)
        }
    }

    override fun inflateViewBinding(): RecyclerListBinding {
        return RecyclerListBinding.inflate(layoutInflater)
    }
}
