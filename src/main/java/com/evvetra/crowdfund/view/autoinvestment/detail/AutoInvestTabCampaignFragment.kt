/*
 * Shows an auto-investment's portfolio totals and a paged list of its investments, with
 * pull-to-refresh and endless scrolling. onViewCreated first reads the arguments and starts the
 * portfolio load and the page-0 investment load, then builds the list, scroll listener and refresh
 * listener. The results arrive through the view model's LiveData observers, which bind the totals
 * and append rows to the adapter. LiveData delivers only once the view lifecycle has started, so
 * the adapter exists before any rows reach it. Scrolling asks for further pages, and a refresh
 * clears the rows and runs the first load again.
 */
package com.evvetra.crowdfund.view.autoinvestment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseFragment
import app.ui.binding.ListScreenBinding2
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.view.autoinvestment.model.AutoInvestmentPortfolio
import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentcriteria.AutoInvestmentCriterionInvestmentList
import format.formatMoney2
import autoinvest.AutoInvestmentDetailContract
import viewmodel.AutoInvestmentViewModel
import navigation.PortfolioCampaignDetailNavigator
import app.ui.ApiEndpoints
import scroll.EndlessRecyclerViewScrollListener
class AutoInvestTabCampaignFragment : BaseFragment<ListScreenBinding2>() {
    /**
     * Scoped to this fragment, so the view model and its LiveData outlive view recreation, and
     * observers from earlier views stay registered on them.
     */
    private val viewModel: AutoInvestmentViewModel by viewModels()

    private lateinit var adapter: AutoInvestmentCriteriaAdapter
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Stays 0 if the fragment was created without arguments, and that 0 is then sent as the id.
     */
    private var autoInvestId = 0
    private var isActive = false

    companion object {
        /**
         * These keys must match the ones read back in initData.
         */
        fun newInstance(autoInvestId: Int, isActive: Boolean): AutoInvestTabCampaignFragment {
            return AutoInvestTabCampaignFragment().apply {
                arguments = Bundle().apply {
                    putInt("ARG_AUTO_INVEST_ID", autoInvestId)
                    putBoolean("ARG_IS_ACTIVE", isActive)
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ListScreenBinding2 =
        ListScreenBinding2.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setupRecyclerView()
    }

    /**
     * Left empty because all setup runs from onViewCreated.
     */
    override fun initView() = Unit

    /**
     * Populate initial state based on arguments and start the first data fetch.
     */
    private fun initData() {
        arguments?.let {
            autoInvestId = it.getInt("ARG_AUTO_INVEST_ID")
            isActive = it.getBoolean("ARG_IS_ACTIVE")
        }
        // The spinner covers both loads, but only the investments observer turns it off.
        binding.swipeRefresh.isRefreshing = true

        fetchPortfolio(autoInvestId)
        fetchInvestments(0)
    }

    /**
     * Configure the RecyclerView adapter and item-click behavior.
     */
    private fun setupRecyclerView() {
        // Relies on initData having already read isActive, which is why initData runs first in
        // onViewCreated.
        if (!isActive) {
            binding.headerLayout.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.bg_auto_invest_not_active),
            )
        }

        val layoutManager = LinearLayoutManager(activity)
        setupAdapter(layoutManager)
        setupRefreshColors()
        setupScrollListener(layoutManager)
        setupRefreshListener()
    }

    private fun setupAdapter(layoutManager: LinearLayoutManager) {
        adapter = AutoInvestmentCriteriaAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isNestedScrollingEnabled = false

        // The position indexes straight into the adapter's item list, so that list must be kept in
        // step with the notifications sent in fetchInvestments.
        adapter.setOnItemClickListener { parent, view, position, _ ->
            val dataObj = adapter.getItems()[position]
            val bundle =
                Bundle().apply {
                    putBoolean(
                        "IS_AUTO_INVESTMENT",
                        dataObj.lastInvestmentProgress.isAutoInvestment,
                    )
                    putString("CAMPAIGN_UUID", dataObj.campaignUuid)
                    // A paid-off loan opens the detail screen as DONE, and any other loan as
                    // ON_PROGRESS.
                    if (dataObj.lastInvestmentProgress.isLoanIsPaidOff) {
                        putString("PORTFOLIO_STATUS", "DONE")
                    } else {
                        putString("PORTFOLIO_STATUS", "ON_PROGRESS")
                    }
                    putInt("CAMPAIGN_ID", dataObj.campaignId)
                    putInt("USER_ID", dataObj.userId)
                }

            PortfolioCampaignDetailNavigator().openPortfolioCampaignDetail(activity, bundle)
        }
    }

    private fun setupScrollListener(layoutManager: LinearLayoutManager) {
        scrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                override
                fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView,
                ) {
                    // Every page goes through the same path as the first, so new rows are appended
                    // to the ones already in the adapter.
                    loadPage(page)
                }
            }
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    private fun setupRefreshColors() {
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.blueNew),
        )
    }

    /**
     * Fetch paginated investments for the current auto-invest campaign.
     */
    private fun fetchInvestments(page: Int) {
        // Only the first page shows the spinner, so later pages load without it, but the
        // empty-state layout is hidden for every page.
        if (page == 0) {
            binding.swipeRefresh.isRefreshing = true
        }
        binding.bodyLayout.visibility = View.GONE

        // Asks for 10 items per page, starting from page 0.
        viewModel.loadInvestments(ApiEndpoints.baseUrl(), autoInvestId, page, 10, "")
        // The observer is registered once per view, so each result runs the block below a single
        // time and its rows are added once.
        if (viewModel.investmentsLiveData.hasObservers()) return
        viewModel.investmentsLiveData.observe(viewLifecycleOwner) { result ->
            binding.swipeRefresh.isRefreshing = false
            // If the body is not an investment list, nothing is bound, but the spinner has already
            // been turned off.
            val list = result.body as? AutoInvestmentCriterionInvestmentList
            list?.let {
                binding.recyclerView.visibility = View.VISIBLE
                for (data in it.data) {
                    adapter.getItems().add(data)
                    adapter.notifyItemInserted(adapter.itemCount - 1)
                }
                adapter.notifyDataSetChanged()

                // itemCount counts rows gathered across all pages. For example, if page 0 returns
                // 10 rows and page 1 returns none, the count stays 10 and the active action is
                // kept. The empty state appears only when no rows have arrived at all.
                if (adapter.itemCount > 0) {
                    (activity as? AutoInvestmentDetailContract)?.showActiveAction()
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.bodyLayout.visibility = View.VISIBLE
                    (activity as? AutoInvestmentDetailContract)?.showPendingAction()
                }
            }
        }
    }

    /**
     * Fetch and bind the portfolio summary metrics.
     */
    private fun fetchPortfolio(autoInvestId: Int) {
        viewModel.loadPortfolio(ApiEndpoints.baseUrl(), autoInvestId)
        // A refresh registers another observer here, so one portfolio result can bind the views
        // more than once.
        viewModel.portfolioLiveData.observe(viewLifecycleOwner) { apiResponse ->
            val portfolio = apiResponse.body as? AutoInvestmentPortfolio
            bindPortfolio(portfolio)
        }
    }

    private fun loadPage(page: Int) {
        fetchInvestments(page)
    }

    private fun bindPortfolio(portfolio: AutoInvestmentPortfolio?) {
        if (portfolio != null) {
            // The limit arrives as text, and only the exact value "Infinity" shows the unlimited
            // label. Any other text is parsed as a number, and text that cannot be parsed throws
            // NumberFormatException.
            if (portfolio.criteriaLimit == "Infinity") {
                binding.subtitleText.text = getString(R.string.unlimited_quota)
            } else {
                binding.subtitleText.text =
                    portfolio.criteriaLimit.toDouble().formatMoney2()
            }
            binding.emptyText.text =
                portfolio.totalInvest.formatMoney2()
            binding.titleText.text =
                portfolio.estimatedReturn.formatMoney2()
            binding.actionText.text =
                portfolio.totalReturn.formatMoney2()
        } else {
            // A missing or wrongly typed body sets all four fields to the same string_0 text.
            binding.subtitleText.text = getString(R.string.string_0)
            binding.emptyText.text = getString(R.string.string_0)
            binding.titleText.text = getString(R.string.string_0)
            binding.actionText.text = getString(R.string.string_0)
        }
    }

    private fun setupRefreshListener() {
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // The old rows are cleared before page 0 is loaded again, so they are replaced rather than
        // doubled. resetState starts the scroll listener's own state over along with the list.
        adapter.clearItems()
        adapter.notifyDataSetChanged()
        scrollListener.resetState()
        initData()
    }
}
