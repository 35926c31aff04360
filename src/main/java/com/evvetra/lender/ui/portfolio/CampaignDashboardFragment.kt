/*
 * Shows one campaign's dashboard. onViewCreated reads a CampaignDashboard and a transferred flag
 * from the fragment arguments, then builds a CampaignDashboardViewModel and fills the summary text
 * views. It also fills two lists: payout transactions through PayoutTransactionAdapter, and a
 * secondary list through SummaryAdapter. The transaction adapter must be created before the
 * summary adapter, because setting up the summary adapter is the step that loads rows into both
 * lists.
 */
package com.evvetra.lender.ui.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.binding.ListScreenBinding2
import app.resources4.ResourceIds2
import app.ui2.BaseFragment
import com.evvetra.crowdfund.view.portofolio.model.dashboard.CampaignDashboard
import com.evvetra.crowdfund.view.portofolio.model.dashboard.PayoutTransaction
import portfolio.campaign.summary.CampaignDashboardViewModel
import summary.SummaryAdapter

class CampaignDashboardFragment : BaseFragment<ListScreenBinding2>() {
    private var campaignDashboard: CampaignDashboard? = null
    private var dashboardSummary: CampaignDashboardViewModel? = null
    private var transactionAdapter: PayoutTransactionAdapter? = null
    private var summaryAdapter: SummaryAdapter? = null
    private var transferred: Boolean = false

    override fun initView() {
    }

    private fun setupTransactionAdapter() {
        // The adapter is built only when the campaign type has a name. Otherwise
        // transactionAdapter stays null, the list view gets no adapter, and loadTransactions fills
        // only the summary list.
        this.transactionAdapter = campaignDashboard?.campaignType?.name?.let { PayoutTransactionAdapter(requireActivity(), it) }
        this.binding.listView.setAdapter(this.transactionAdapter)
        this.binding.listView.setNestedScrollingEnabled(false)
    }

    private fun setupSummaryAdapter() {
        this.summaryAdapter = SummaryAdapter()
        this.binding.secondaryListView.setAdapter(this.summaryAdapter)
        loadTransactions()
    }

    private fun bindSummary() {
        // Every value comes from the view model. With no dashboard, dashboardSummary is null and
        // these text views are set to null.
        binding.textView6.text = dashboardSummary?.formattedTotalMoney
        binding.textView2.text = dashboardSummary?.formattedWorkInProgress
        binding.textView4.text = dashboardSummary?.formattedDisplayCount
        binding.textView3.text = dashboardSummary?.formattedFee
        binding.textView5.text = dashboardSummary?.formattedFundingRp
        binding.textView1.text = HtmlCompat.fromHtml(getString(ResourceIds2.summary_note), 63)
    }

    private fun loadTransactions() {
        // A dashboard with no payout list, or an empty one, leaves both adapters untouched. Null
        // entries inside the list are skipped for both adapters.
        val payoutTransactions: List<PayoutTransaction?> = (this.campaignDashboard?.payoutTransaction as List<PayoutTransaction?>?) ?: return
        if (payoutTransactions.isEmpty()) {
            return
        }
        for (i in payoutTransactions.indices) {
            payoutTransactions[i]?.let { this.summaryAdapter?.payouts?.add(it) }
            payoutTransactions[i]?.let { this.transactionAdapter?.transactions?.add(it) }
            // The inserted index is the new size minus one, so after the first add it is 0.
            summaryAdapter?.payouts?.size?.let { summaryAdapter?.notifyItemInserted(it - 1) }
            transactionAdapter?.transactions?.size?.let { transactionAdapter?.notifyItemInserted(it - 1) }

        }
        summaryAdapter?.notifyDataSetChanged()
        transactionAdapter?.notifyDataSetChanged()

    }

    companion object {
        fun newInstance() = CampaignDashboardFragment()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListScreenBinding2 = ListScreenBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments

        if (bundle != null) {
            // The caller must supply both keys. A missing boolean reads as false, and with no
            // arguments at all none of the setup below runs.
            campaignDashboard = bundle.getSerializable("serializable_data") as CampaignDashboard?
            transferred = bundle.getBoolean("IS_TRANSFERRED")
            dashboardSummary = campaignDashboard?.let { CampaignDashboardViewModel(it, transferred, view.context) }

            setupTransactionAdapter()
            setupSummaryAdapter()
            bindSummary()

        }
    }
}
