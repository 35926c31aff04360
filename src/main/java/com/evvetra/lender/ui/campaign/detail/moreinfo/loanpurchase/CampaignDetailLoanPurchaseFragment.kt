/*
 * Shows a campaign's loan purchases as a list under two headline totals. onViewCreated creates the
 * LoanPurchaseViewModel and binds the lazily built LoanPurchaseDialog. When arguments are present,
 * it reads the CampaignDetail and sets up the list, which starts a load keyed by the campaign's
 * UUID. The LiveData result reaches bindLoanPurchaseResult, which hides the progress indicator,
 * writes the total loan and total outstanding, and appends each loan to the adapter. initView
 * injects dependencies through a ScreenInjector kept on the application.
 */
package com.evvetra.lender.ui.campaign.detail.moreinfo.loanpurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerStatusBinding
import app.campaign.list.LoanPurchaseAdapter
import app.campaign.loanpurchase.LoanPurchaseViewModel
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.network.ApiResult
import app.ui.ApiEndpoints
import app.ui.NumberFormatter
import app.ui2.BaseFragment
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.campaign.detail.model.loanpurchaselistdebitor.CampaignLoanPurchaseListDebitor

class CampaignDetailLoanPurchaseFragment : BaseFragment<RecyclerStatusBinding>() {
    private var adapter: LoanPurchaseAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var viewModel: LoanPurchaseViewModel
    private var argumentsBundle: Bundle? = null
    private var campaignDetail: CampaignDetail? = null
    /**
     * This is built on first access through viewModelFactory, so that factory must already be set
     * when bindViewModel runs.
     */
    private val viewModelLazy by  viewModels<LoanPurchaseDialog> { viewModelFactory }

    companion object {
        fun newInstance(): CampaignDetailLoanPurchaseFragment {
            return CampaignDetailLoanPurchaseFragment()
        }
    }

    private fun getViewModel(): LoanPurchaseDialog = viewModelLazy

    private fun bindViewModel() {
        // First access to viewModelLazy happens here, so this call creates the LoanPurchaseDialog
        // before handing it to observeViewModel.
        observeViewModel(getViewModel())
    }

    private fun initViewModel() {
        // The default provider makes this a fragment-scoped instance, separate from viewModelLazy.
        // This instance is the one that loads the data.
        viewModel = ViewModelProvider(this).get(
            LoanPurchaseViewModel::class.java
        )
    }

    private fun fetchLoanPurchases() {
        // The progress indicator stays visible until a result reaches bindLoanPurchaseResult.
        binding!!.progressL0.visibility = View.VISIBLE
        viewModel!!.loadLoanPurchases(
            ApiEndpoints.connectionManager(),
            campaignDetail!!.campaignUuid
        )
        // The observer is tied to the view lifecycle, so delivery stops once the view is
        // destroyed. Each emitted value is cast to ApiResult.
        viewModel!!.getLoanPurchases()
            .observe(viewLifecycleOwner) { o ->
                bindLoanPurchaseResult(
                    o as ApiResult?
                )
            }
    }

    private fun bindLoanPurchaseResult(response: ApiResult?) {
        binding!!.progressL0.visibility = View.GONE
        // A null result or body still hides the progress indicator but leaves the totals and list
        // unchanged.
        if (response != null && response.body != null) {
            // Any exception while reading the response is printed, and the screen keeps whatever
            // it showed before.
            try {
                val body = response.body as BaseResponseModel<CampaignLoanPurchaseListDebitor>
                val campaignLoanPurchaseListDebitor = body.data!!
                val titleText = this!!.binding!!.textT1Status
                val subtitleText = this!!.binding!!.textT2Status
                // The subtitle shows the outstanding total and the title shows the total loan,
                // both formatted by NumberFormatter.formatRupiahLong.
                subtitleText.text = NumberFormatter.formatRupiahLong(
                    campaignLoanPurchaseListDebitor.debtorVerification
                        .totalOutstanding
                )
                titleText.text = NumberFormatter.formatRupiahLong(
                    campaignLoanPurchaseListDebitor.debtorVerification
                        .totalLoan
                )
                appendLoans(campaignLoanPurchaseListDebitor.debtorVerification.loans as List<Any>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initRecyclerView() {
        adapter = LoanPurchaseAdapter(activity)
        layoutManager = LinearLayoutManager(activity)
        // The adapter and layout manager are attached before the fetch starts, so a later result
        // has a list to fill.
        binding!!.listViewL2.adapter = adapter
        binding!!.listViewL2.layoutManager = layoutManager
        adapter?.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            onLoanItemClick(
                parent,
            view, position, id)
        }
        fetchLoanPurchases()
    }

    private fun onLoanItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    private fun appendLoans(loans: List<Any>) {
        // An empty list leaves the adapter untouched.
        if (!loans.isEmpty()) {
            val size = loans.size
            for (i in 0 until size) {
                // Loans go after any existing items. For example, with 3 items already present and
                // 2 new ones, the inserts notify positions 3 and 4.
                adapter!!.items.add(loans[i])
                adapter!!.notifyItemInserted(adapter!!.items.size - 1)
            }

            // After the per-item notices, a full refresh runs once the whole batch is in.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // Builds the screen injector once and keeps it on the application
        val app = requireActivity().application as MyApplication
        // The injector is built once and stored on the application for reuse. Any other value held
        // in syncStore is replaced.
        if (app.syncStore !is ScreenInjector) {
            val appComponent =
                (requireActivity().application as MyApplication).appComponent

            app.syncStore =
                AppComponents.componentFactory().create(
                    appComponent!!,
                    requireContext()
                )
        }

        (app.syncStore as ScreenInjector).injectCampaignDetailLoanPurchaseFragment(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerStatusBinding {
        return RecyclerStatusBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        bindViewModel()
        // Without arguments nothing more happens: no list is set up and no fetch starts.
        argumentsBundle = arguments
        if (argumentsBundle != null) {
            // This reads the same arguments bundle just checked for null.
            campaignDetail = requireArguments().getSerializable("serializable_data") as CampaignDetail?
            initRecyclerView()
        }
    }


}
