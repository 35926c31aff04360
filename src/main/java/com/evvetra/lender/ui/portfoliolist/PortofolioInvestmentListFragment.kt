/*
 * Shows the user's portfolio investments as a paged, pull-to-refresh list with sort and status
 * filters, or a logged-out footer when no user is logged in. initView injects the fragment, and
 * onViewCreated builds the RecyclerView, swipe refresh and scroll listener before asking
 * PortfolioListViewModel to reload. The view model's loadingState, portfolios and morePortfolios
 * drive the spinner, replace the adapter's items, or append a page. Choices made in SelectorDialog
 * set viewModel.sort or statusFilter and trigger a reload. The first entry of statusFilter picks
 * the empty-state artwork and the detail type sent when a row is tapped.
 */
package com.evvetra.lender.ui.portfoliolist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListScreenBinding
import app.company.Portfolio
import app.di3.AppComponents
import app.di3.ScreenInjector
import scroll.EndlessRecyclerViewScrollListener
import app.resources.ResourceIds
import app.resources.StringId3
import app.resources4.DrawableRes
import app.resources.ResourceIdBlockF
import app.resources4.StringIds
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeActivity
import com.evvetra.design.popup.selectordialog.SelectorDialog
import com.evvetra.design.popup.selectordialog.SelectorDialogItem
import com.evvetra.lender.domain.entity.enums.PortfolioSort
import com.evvetra.lender.domain.entity.enums.PortfolioStatus
import com.evvetra.lender.ui.portfolio.PortofolioCampaignDetailActivity

/**
 * Acts as its own click listener for the header and footer buttons, and as the SelectorDialog
 * listener, so dialogs shown from childFragmentManager report back to onItemSelected.
 */
class PortofolioInvestmentListFragment : BaseFragment<ListScreenBinding>(),
    View.OnClickListener,
    SelectorDialog.Listener {
    companion object {
        fun create(): PortofolioInvestmentListFragment {
            return PortofolioInvestmentListFragment()
        }
    }

    /**
     * viewModelFactory is filled by the injection in initView, so viewModel must not be touched
     * before that injection has run.
     */
    private val viewModel by viewModels<PortfolioListViewModel> { viewModelFactory }

    /**
     * Assigned in setupRecyclerView; setupScrollListener reads it, so the recycler setup has to
     * run first or the lateinit access throws.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Nullable, and every use goes through ?., so item updates that arrive before
     * setupRecyclerView are silently dropped.
     */
    private var adapter: PortfolioAdapter? = null

    /**
     * The loading state is a count of running loads; for example, 2 keeps the spinner on, while 0
     * or any negative value turns it off.
     */
    private fun updateRefreshing(refreshing: Int) {
        binding.swipeRefresh.isRefreshing = refreshing > 0
    }

    private fun onListLoaded(items: SingleUseHolder<List<Portfolio>>) {
        // The holder hands its value out once; a null from take() means there is nothing new to
        // apply.
        val list = items.take() ?: return
        updateList(list)
    }

    private fun onMoreLoaded(items: SingleUseHolder<List<Portfolio>>) {
        val list = items.take() ?: return
        // Appends the next page after the rows already shown, without clearing them, then redraws
        // the whole list.
        adapter?.items?.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    private fun updateList(list: List<Portfolio>) {
        adapter?.items?.clear()
        adapter?.items?.addAll(list)
        adapter?.notifyDataSetChanged()

        // A non-empty list shows emptyLayout and hides toolbarLayout; an empty list does the
        // reverse and fills the image, status and title for the current filter.
        if (list.isNotEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.toolbarLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.toolbarLayout.visibility = View.VISIBLE

            // Only the first filter entry counts; first() throws NoSuchElementException if
            // statusFilter is an empty list.
            val status = viewModel.statusFilter.first()
            if (status == PortfolioStatus.ONGOING) {
                binding.imageThree.setImageResource(DrawableRes.empty_ongoing)
                binding.statusText.text = getString(StringIds.empty_ongoing_status)
                binding.titleText.text = getString(StringIds.empty_ongoing_title)
            } else if (status == PortfolioStatus.SPECIAL_MENTION || status == PortfolioStatus.SUB_STANDARD || status == PortfolioStatus.DOUBTFUL) {
                binding.imageThree.setImageResource(DrawableRes.empty_problem)
                binding.statusText.text = getString(StringIds.empty_problem_status)

                val titleText = when (status) {
                    PortfolioStatus.SPECIAL_MENTION -> getString(StringIds.empty_special_mention_title)
                    PortfolioStatus.SUB_STANDARD -> getString(StringIds.empty_sub_standard_title)
                    PortfolioStatus.DOUBTFUL -> getString(StringIds.empty_doubtful_title)
                    else -> getString(StringIds.empty_problem_title)
                }
                binding.titleText.text = titleText
            } else if (status == PortfolioStatus.DELINQUENT) {
                binding.imageThree.setImageResource(DrawableRes.empty_problem)
                binding.statusText.text = getString(StringIds.empty_delinquent_status)
                binding.titleText.text = getString(StringIds.empty_delinquent_title)
            } else if (status == PortfolioStatus.UNCOLLECTIBLE) {
                binding.imageThree.setImageResource(DrawableRes.empty_problem)
                binding.statusText.text = getString(StringIds.empty_uncollectible_status)
                binding.titleText.text = getString(StringIds.empty_uncollectible_title)
            } else if (status == PortfolioStatus.PAID) {
                binding.imageThree.setImageResource(DrawableRes.empty_paid)
                binding.statusText.text = getString(StringIds.empty_paid_status)
                binding.titleText.text = getString(StringIds.empty_paid_title)
            } else {
                binding.imageThree.setImageResource(DrawableRes.empty_ongoing)
                binding.statusText.text = getString(StringIds.empty_ongoing_status)
                binding.titleText.text = getString(StringIds.empty_ongoing_title)
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = PortfolioAdapter()
        binding.recyclerView.adapter = adapter

        layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager

        // Forwards the adapter's row clicks to onItemClick, where position indexes adapter.items.
        adapter?.setOnItemClickListener { parent, view, position, id ->
            onItemClick(
                parent,
                view,
                position,
                id
            )
        }
    }

    /**
     * Clears the rows first so that stale items are not shown while the reload is running.
     */
    private fun reloadPortfolio() {
        adapter?.items?.clear()
        adapter?.notifyDataSetChanged()
        viewModel.reload()
    }

    private fun setupClickListeners() {
        binding.actionLayout.setOnClickListener(this)
        binding.bottomLayout.setOnClickListener(this)
        binding.container.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
    }

    private fun setupObservers() {
        super.observeViewModel(viewModel)

        // Bound to viewLifecycleOwner, so these observers stop when the fragment's view is
        // destroyed.
        viewModel.loadingState.observe(viewLifecycleOwner) { this.updateRefreshing(it) }
        viewModel.portfolios.observe(viewLifecycleOwner) { this.onListLoaded(it) }
        viewModel.morePortfolios.observe(viewLifecycleOwner) { this.onMoreLoaded(it) }
    }

    private fun setupScrollListener() {
        // Reading the lateinit field here throws if setupRecyclerView has not assigned it yet.
        val layoutManager = layoutManager

        // Loads the next page when the list is scrolled towards its end.
        val onMoreListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(
                currentPage: Int, totalItemCount: Int, recyclerView: RecyclerView
            ) {
                // The page and count arguments are ignored; the view model decides which page
                // comes next.
                viewModel.loadMore()
            }
        }

        binding.recyclerView.addOnScrollListener(onMoreListener)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                ResourceIdBlockF.refresh_indicator
            )
        )

        // A pull-to-refresh empties the list and reloads it from the start.
        binding.swipeRefresh.setOnRefreshListener(this::reloadPortfolio)
    }

    private fun loadIfLoggedIn() {
        // Logged-in users get the header row and a first load; otherwise only the footer stays
        // visible and nothing is requested.
        if (MyApplication.getInstance().isLoggedIn()) {
            binding.headerRow.visibility = View.VISIBLE
            viewModel.reload()
        } else {
            binding.footerLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
            binding.toolbarLayout.visibility = View.GONE
            binding.headerRow.visibility = View.GONE
        }
    }

    override fun initView() {
        // The lender component is built once and kept on the application.
        var application = (requireActivity().application as MyApplication)
        // The !! throws NullPointerException if the application has no app component when the
        // screen component is first built.
        if (!(application.cacheStore is ScreenInjector)) {
            application.cacheStore = AppComponents
                .factory()
                .create(
                    application.getAppComponent()!!,
                    this.requireContext()
                )
        }
        (application.cacheStore as ScreenInjector).injectPortofolioInvestmentListFragment(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListScreenBinding {
        // attachToParent is false because the fragment's view is attached by the fragment manager,
        // not by the inflater.
        return ListScreenBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id. Each dialog item key is an enum constant name that
        // onItemSelected later parses.
        if (v?.id == ResourceIds.sort_button) {
            val items = ArrayList<SelectorDialogItem>()
            items.add(SelectorDialogItem("DESC", getString(StringIds.descending)))
            items.add(SelectorDialogItem("ASC", getString(StringIds.ascending)))
            val dialog = SelectorDialog.newInstance(getString(StringIds.sort_by), items)
            dialog.show(this.childFragmentManager, "")
            return
        } else if (v?.id == ResourceIds.status_filter_button) {
            val items = ArrayList<SelectorDialogItem>()
            // These keys must match PortfolioStatus constant names exactly, or
            // PortfolioStatus.valueOf in onItemSelected rejects them.
            items.add(SelectorDialogItem("ONGOING", getString(StringIds.ongoing)))
            items.add(SelectorDialogItem("CURRENT", getString(StringId3.current)))
            items.add(SelectorDialogItem("SPECIAL_MENTION", getString(StringId3.special_mention)))
            items.add(SelectorDialogItem("SUB_STANDARD", getString(StringId3.sub_standard)))
            items.add(SelectorDialogItem("DOUBTFUL", getString(StringId3.doubtful)))
            items.add(SelectorDialogItem("DELINQUENT", getString(StringId3.delinquent)))
            items.add(SelectorDialogItem("UNCOLLECTIBLE", getString(StringIds.uncollectible)))
            items.add(SelectorDialogItem("PAID", getString(StringIds.paid)))
            val dialog = SelectorDialog.newInstance(getString(StringIds.sort_by), items)
            dialog.show(this.childFragmentManager, "")
            return
        } else if (v?.id == ResourceIds.login_button) {
            ActivityNavigator.navigateTo(requireActivity(), LoginActivity::class.java)
            return
        } else if (v?.id == ResourceIds.register_button) {
            ChooseAccountTypeActivity.start(requireActivity(), null, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recycler must be set up before the scroll listener, which reads layoutManager. The
        // first reload request is sent before the observers are attached.
        setupRecyclerView()
        setupSwipeRefresh()
        setupScrollListener()
        loadIfLoggedIn()

        setupClickListeners()
        setupObservers()
    }

    override fun onItemSelected(selectedItem: SelectorDialogItem) {
        // The selected key is either a sort order or a status filter.
        try {
            // valueOf throws IllegalArgumentException for any name that is not a constant, and the
            // empty catch swallows it. A key therefore takes effect only in whichever block
            // recognises it; for example, a status key such as "PAID" is applied by the second
            // block if it is not a PortfolioSort name.
            val sort = PortfolioSort.valueOf(selectedItem.key)
            binding.priceText.text = selectedItem.value
            viewModel.sort = sort
        } catch (e: Exception) {
        }

        try {
            val status = PortfolioStatus.valueOf(selectedItem.key)
            binding.subtitleText.text = selectedItem.value
            // Replaces any earlier filter with a single-status list, which is why first()
            // elsewhere sees the chosen status.
            viewModel.statusFilter = listOf(status)
        } catch (e: Exception) {
        }

        // Reloads after every selection, even when neither block recognised the key.
        viewModel.reload()
    }

    private fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The row comes from the adapter's current items at the clicked position.
        val item = adapter?.items?.get(position)
        // A PAID filter opens the detail screen as "DONE"; every other filter opens it as
        // "ON_PROGRESS".
        val type = if (viewModel.statusFilter.first() == PortfolioStatus.PAID) {
            "DONE"
        } else "ON_PROGRESS"

        activity?.let {
            // userId and campaignId fall back to 0, and the other item fields to null, when no
            // item was found.
            PortofolioCampaignDetailActivity.start(
                it,
                item?.isAutoInvestment,
                item?.campaignUuid,
                type,
                false,
                item?.userId ?: 0,
                item?.campaignId ?: 0,
                item?.campaignGroupUuid,
                item?.investmentAmount
            )
        }
    }
}
