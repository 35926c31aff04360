/*
 * Shows a two-entry report menu in a list and turns taps into navigation. Setup in onViewCreated
 * creates the adapter before filling it. The click handler maps the tapped item's id to a view
 * model call. The fragment then observes the view model's two LiveData streams and opens either
 * the report list activity or a web view. Each event arrives in a SingleUseHolder and is acted on
 * only when take() returns a non-null value.
 */
package com.evvetra.crowdfund.view.my.myreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.MenuAdapter
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import app.ui.binding.MyReportBinding
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewActivity
import com.evvetra.crowdfund.view.my.report.MyReportListActivity
import com.evvetra.crowdfund.view.other.OtherMenu
import com.evvetra.crowdfund.R

class MyReportFragment : BaseFragment<MyReportBinding>() {
    /**
     * Assigned in setupRecyclerView, so that must run before populateMenu or any click; setupViews
     * keeps this order.
     */
    private lateinit var menuAdapter: MenuAdapter

    // Created with the factory supplied by the base fragment
    private val viewModel by viewModels<MyReportViewModel> { viewModelFactory }

    /**
     * Injects this fragment's dependencies from the application component; the cast requires the
     * application to be MyApplication.
     */
    override fun initView() {
        (requireActivity().application as MyApplication).appComponent.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = MyReportBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }
    /**
     * The order of adds fixes list positions: the projection entry is at 0 and the monthly report
     * at 1. That position is later passed on through requestReport.
     */
    private fun populateMenu() {
        val menuItems = mutableListOf<OtherMenu>()

        menuItems.add(
            OtherMenu(
                ReportMenu.MONTHLY_RETURN_PROJECTION.id,
                R.drawable.ic_file,
                getString(R.string.menu_report_profit_title),
                false,
                R.drawable.ic_arrow_right
            )
        )

        menuItems.add(
            OtherMenu(
                ReportMenu.MONTHLY_REPORT.id,
                R.drawable.ic_file,
                getString(R.string.menu_report_monthly_title),
                false,
                R.drawable.ic_arrow_right
            )
        )

        (0 until menuItems.size).forEach { index ->
            menuAdapter.addItem(menuItems[index])
            menuAdapter.notifyItemInserted(menuAdapter.itemCount - 1)
        }
        menuAdapter.notifyDataSetChanged()
    }
    private fun observeViewModel(){
        super.observeViewModel(viewModel)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, while the
        // view model keeps its last value.
        viewModel.reportData.observe(viewLifecycleOwner) { openReportList(it) }
        viewModel.urlData.observe(viewLifecycleOwner) { openWebView(it) }
    }
    /**
     * The pair is unpacked into the title and position that the view model stored in
     * requestReport.
     */
    private fun openReportList(holder: SingleUseHolder<Pair<String, Int>>) {
        holder.take()?.let { (title, position) ->
            MyReportListActivity.launch(requireActivity(), title, position)
        }
    }

    private fun openWebView(holder: SingleUseHolder<String>) {
        holder.take()?.let { url ->
            WebViewActivity.open(requireActivity(), url)
        }
    }
    private fun setupViews() {
        setupRecyclerView()
        populateMenu()
    }
    private fun setupRecyclerView() {
        menuAdapter = MenuAdapter()
        binding.rvMenu.adapter = menuAdapter
        binding.rvMenu.layoutManager = LinearLayoutManager(activity)
        menuAdapter.setOnItemClickListener { parent, view, position, id ->
            onMenuItemClick(parent, view, position, id)
        }
    }

    private fun onMenuItemClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        // The safe cast gives a null id for a missing item, which matches no branch, so the tap is
        // ignored.
        val menuId = (menuAdapter.getItem(position) as OtherMenu?)?.id
        when (menuId) {
            // For example, tapping row 0 with id 1 calls requestReport(title, 0), which sets
            // reportData. openReportList then launches MyReportListActivity with that title and 0.
            // A null title throws here.
            ReportMenu.MONTHLY_RETURN_PROJECTION.id -> {
                val item = menuAdapter.getItem(position) as OtherMenu
                viewModel.requestReport(item.title!!, position)
            }
            // Only asks the view model to build the URL; urlData's observer opens the web view.
            ReportMenu.MONTHLY_REPORT.id -> {
                viewModel.loadMonthlyReportUrl()
            }
        }
    }

    companion object {
        /**
         * Rows are told apart by these ids, not by position, so the ids must stay distinct and
         * match those given to OtherMenu in populateMenu.
         */
        enum class ReportMenu(val id: Int) {
            MONTHLY_RETURN_PROJECTION(1),
            MONTHLY_REPORT(2)
        }

        fun newInstance(): MyReportFragment = MyReportFragment()
    }
}
