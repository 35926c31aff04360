/*
 * Shows the projection detail for one payment due date: a header with the date, amounts and next
 * payment date, over a list of campaign cards that each carry a row of installment steps. Setup
 * runs only after the view is created and only when arguments exist. The due date then goes with
 * the projection endpoint to the view model, whose detail reply fills both the header and the card
 * adapter.
 */
package com.evvetra.crowdfund.view.my.report

import app.viewmodel.ReportListViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.format2.MoneyFormat
import app.resources4.ResourceIds2
import app.ui.ApiEndpoints
import app.ui.binding.ProgressListBinding
import app.ui2.BaseFragment
import com.evvetra.crowdfund.view.my.report.model.detail.ReportProjectionDetail
import com.evvetra.crowdfund.view.my.report.model.progress.ReportProjectionDetailProgress

class MyReportProjectionDetailFragment : BaseFragment<ProgressListBinding>() {

    companion object {

        fun newInstance(): MyReportProjectionDetailFragment {
            return MyReportProjectionDetailFragment()
        }
    }

    private lateinit var adapter: ReportDetailAdapter
    /**
     * Scoped to this fragment, so the detail reply is kept here and not shared with the host
     * activity.
     */
    private val viewModel by viewModels<ReportListViewModel>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProgressListBinding {
        return ProgressListBinding.inflate(inflater, container, false)
    }


    /**
     * Null when the arguments lack the key, and it is still passed on to the load as it is.
     */
    private var paymentDueDate: String? = null

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
    }

    private fun readArguments() {
        // Without arguments nothing below runs, so the adapter is never created and no load
        // starts.
        arguments?.apply {
            paymentDueDate = getString("PAYMENT_DUE_DATE")
            setupList()
        }
    }

    private fun setupList() {
        adapter = ReportDetailAdapter()
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(activity)
        adapter.setOnItemClickListener { _, _, _, _ ->
        }
        observeDetail()
    }

    private fun observeDetail() {
        // The spinner shows until the first reply arrives, and any reply, even a null one, hides
        // it.
        binding.progress.visibility = View.VISIBLE
        viewModel.loadDetail(ApiEndpoints.projectionDetail(), paymentDueDate)
        // Bound to the view lifecycle, so the observer goes away with the view, and a recreated
        // view registers again and reloads.
        viewModel.detail.observe(viewLifecycleOwner) {
            binding.progress.visibility = View.GONE
            it?.body?.let { body ->
                if (body is ReportProjectionDetail) {
                    binding.label1.text = body.date
                    binding.label2.text = MoneyFormat.formatMoney2(body.totalInstallmentAmount)
                    binding.label4.text = getString(ResourceIds2.dueDateLabel) + " " + body.nextPaymentDate
                    // For a total of 3 this reads as the total label followed by " (3)".
                    binding.label3.text = getString(ResourceIds2.totalLabel) + " (" + body.total + ")"
                    bindProgress(body)
                }
            }
        }
    }

    private fun bindProgress(detail: ReportProjectionDetail) {
        // A null or empty list returns before the clear, so rows from an earlier reply stay on
        // screen.
        detail.data?.apply {
            if (isEmpty()) {
                return
            }
            adapter.items.clear()
            forEach { data ->
                // One progress step per installment; the ones already paid come first.
                val progress = mutableListOf<ReportProjectionDetailProgress>()
                repeat(data.installmentLength) {
                    val item = ReportProjectionDetailProgress()
                    // With installmentLength 4 and totalInstallment 1 the steps are PAID, DRAFT,
                    // DRAFT, DRAFT, and a zero or negative length gives no steps.
                    item.status = if (it < data.totalInstallment)
                        "PAID"
                    else "DRAFT"
                    progress.add(item)

                }
                data.progress = progress
                // Appended to the list, which was cleared above before this reply's rows.
                adapter.items.add(data)
                adapter.notifyItemInserted(adapter.items.size - 1)
            }
            adapter.notifyDataSetChanged()
        }
    }

}
