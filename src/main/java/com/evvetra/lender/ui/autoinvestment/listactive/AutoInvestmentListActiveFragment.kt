/*
 * Shows the lender's active auto-investment criteria as a paged list with pull-to-refresh, and
 * checks whether a transaction is allowed before opening the add screen. onViewCreated builds the
 * adapter and scroll listener, then reloadList clears them and fetchPage asks
 * AutoInvestmentViewModel for page 0, ten items per page; later pages come from ScrollListener
 * through reloadPage. Responses arrive through one LiveData observer, and onListLoaded appends
 * them or switches to the empty header when nothing is listed. Tapping the banner runs the check
 * on AutoInvestmentListViewModel, whose result opens the add screen or a blocking sheet, and a
 * RESULT_OK from the detail screen under request code 103 triggers a full reload.
 */
package com.evvetra.lender.ui.autoinvestment.listactive

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiResult
import app.ui.ApiEndpoints
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.crowdfund.R
import app.binding.RecyclerRefreshBinding2
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.autoinvestment.add.AutoInvestmentAddActivityV3
import com.evvetra.crowdfund.view.autoinvestment.detail.AutoInvestmentDetailActivity
import com.evvetra.crowdfund.view.autoinvestment.list.AutoinvestListAdapter
import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentlist.AutoInvestmentList
import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentlist.AutoinvestCriteria
import scroll.EndlessRecyclerViewScrollListener
import kyc.dialog.KycDialogs
import app.di3.AppComponents
import app.di3.ScreenInjector
import autoinvest.CriteriaMapper
import host.AddButtonHost
import viewmodel.AutoInvestmentViewModel
/**
 * Receives item taps itself as the adapter's OnItemClickListener, registered in
 * registerAdapterListener.
 */
class AutoInvestmentListActiveFragment :
    BaseFragment<RecyclerRefreshBinding2>(),
    AutoinvestListAdapter.OnItemClickListener {
    /* Inflate the fragment layout */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = RecyclerRefreshBinding2.inflate(inflater, container, false)

    companion object Factory {
        fun newInstance(): AutoInvestmentListActiveFragment = AutoInvestmentListActiveFragment()
    }

    /**
     * Created on first read through viewModelFactory; used for the transaction check and passed to
     * BaseFragment.observeViewModel.
     */
    val viewModelLazy by viewModels<AutoInvestmentListViewModel> { viewModelFactory }

    /**
     * These lateinit fields are set in setupViews, which onViewCreated runs before reloadList;
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AutoinvestListAdapter
    /**
     * Separate from viewModelLazy: obtained through the default ViewModelProvider and holds the
     * list LiveData.
     */
    private lateinit var viewModel: AutoInvestmentViewModel
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private lateinit var analyticManager: AnalyticManager

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[AutoInvestmentViewModel::class.java]
    }



    /**
     * Fetches page 0 only when the adapter is empty, so a reload after clear() starts over, while
     * a non-empty list is left as is; any exception is printed and swallowed.
     */
    private fun loadInitialPage() {
        try {
            if (adapter.itemCount == 0)
                fetchPage(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The spinner is only forced on for page 0, since later pages load below the list. The header
     * is hidden before each request and shown again only if the response leaves the adapter empty.
     */
    private fun fetchPage(page: Int) {
        val uuid = MyApplication.getEvvetraPreference().getString("UUID")
        if (page == 0) {
            binding.refresh.isRefreshing = true
        }
        binding.header.visibility = View.GONE
        // Requests the given page with a page size of 10.
        viewModel.fetchAutoInvestList(ApiEndpoints.autoInvestmentList(), uuid, true, page, 10)
        // The observer is added once per view, so each response is handled once; a result the
        // view model kept from before this view is skipped, as the list is fetched anew.
        val shown = viewModel.getAutoInvestList().value
        // The current value is captured before observing because LiveData replays its current
        // value to a new observer.
        if (!viewModel.getAutoInvestList().hasObservers())
            viewModel.getAutoInvestList().observe(viewLifecycleOwner, Observer { if (it !== shown) onListLoaded(it) })
    }

    /**
     * Always stops the spinner, but a body that is not an AutoInvestmentList changes nothing else.
     * Each criterion is appended and announced at the new last index; with 10 items shown, the
     * next goes to index 10, so earlier pages stay in place.
     */
    private fun onListLoaded(apiResponse: ApiResult) {
        binding.refresh.isRefreshing = false
        val autoInvestmentList = apiResponse.body as? AutoInvestmentList
        autoInvestmentList?.let {
            binding.recycler.visibility = View.VISIBLE
            it.autoinvestCriteria.forEach {
                adapter.addItem(it)
                adapter.notifyItemInserted(adapter.getItemCount() - 1)
            }
            // Emptiness is judged after appending, so an empty later page leaves a non-empty list
            // showing.
            if (adapter.itemCount > 0) {
                if (activity != null) {
                    (activity as AddButtonHost?)?.updateAddButtonVisibility()
                }
            } else {
                binding.recycler.visibility = View.GONE
                binding.header.visibility = View.VISIBLE
                updateWaitingApprovalBanner()
                if (activity != null) {
                    (activity as AddButtonHost?)?.hideAddButton()
                }
            }
        }
    }

    private fun reloadPage(page: Int) {
        fetchPage(page)
    }

    private fun setupRefresh() {
        binding.refresh.setOnRefreshListener(::onRefreshTriggered)
    }

    private fun onRefreshTriggered() {
        reloadList()
    }


    private fun checkTransactionAllowed() {
        viewModelLazy.checkTransaction()
    }

    /**
     * Only ever makes content visible. With a null status, or WAITING_FOR_APPROVAL or SUCCESS in
     * any letter case, the visibility is left unchanged; any other status name shows the banner.
     */
    private fun updateWaitingApprovalBanner() {
        val userProfile = MyApplication.getInstance().buildUserProfile()
        val data = userProfile.deactiveAccount
        val status = data?.deactiveStatus?.name
        // Hidden while a deactivation request is pending or has completed
        if (status != null &&
            (!status.equals("WAITING_FOR_APPROVAL", true) && !status.equals("SUCCESS", true))
        ) {
            binding.content.visibility = View.VISIBLE
        }
    }

    private fun setupClickListeners() {
        binding.content.setOnClickListener(this::onBannerClick)
    }

    private fun onBannerClick(view: View) {
        checkTransactionAllowed()
    }

    /**
     * The adapter must be emptied first because loadInitialPage fetches only when itemCount is 0;
     * the scroll listener is reset in the same step so its paging restarts with the list.
     */
    private fun reloadList() {
        adapter.clear()
        adapter.notifyDataSetChanged()
        scrollListener.resetState()
        loadInitialPage()
    }

    private fun registerAdapterListener() {
        adapter.setItemListener(this)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed.
     */
    private fun observeViewModel() {
        super.observeViewModel(viewModelLazy)
        viewModelLazy.getResult().observe(viewLifecycleOwner, Observer(this::handleTransactionAllowed))
    }

    /**
     * A null from take() does nothing; true opens the add screen and false shows the KYC block
     * sheet.
     */
    private fun handleTransactionAllowed(holder: SingleUseHolder<Boolean>) {
        val shouldProceed = holder.take()
        if (shouldProceed != null) {
            if (shouldProceed) {
                openAddAutoInvestment()
            } else {
                KycDialogs.showBlockTransactionSheet(requireActivity(), childFragmentManager)
            }
        }
    }

    /**
     * setupViews passes one layout manager to this and setupScrollListener, so the scroll listener
     * reads positions from the manager the recycler actually uses.
     */
    private fun setupRecyclerView(layoutManager: LinearLayoutManager) {
        adapter = AutoinvestListAdapter(requireActivity())
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = layoutManager
    }

    private fun setupScrollListener(layoutManager: LinearLayoutManager) {
        scrollListener = ScrollListener(layoutManager, this)
        binding.recycler.addOnScrollListener(scrollListener)
    }

    private fun setupRefreshColors() {
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.mainColor))
    }

    private fun setupViews() {
        val layoutManager = LinearLayoutManager(activity)
        setupRecyclerView(layoutManager)
        setupScrollListener(layoutManager)
        setupRefreshColors()
        updateWaitingApprovalBanner()
        setupClickListeners()
    }

    /**
     * The screen component is created only when syncStore is not already a ScreenInjector and is
     * reused afterwards; appComponent must be non-null or the !! throws.
     */
    override fun initView() {
        // Create the lender component once and keep it on the application
        val appApplication = requireActivity().application as MyApplication
        if (appApplication.syncStore !is ScreenInjector) {
            appApplication.syncStore = AppComponents
                .factory()
                .create(
                    appApplication.appComponent!!,
                    requireContext())
        }
        (appApplication.syncStore as ScreenInjector).injectAutoInvestmentListActiveFragment(this)
    }


    /**
     * Only request code 103, which onItemClick uses for the detail screen, is handled here:
     * RESULT_OK reloads the whole list, other results leave it alone, and other codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                reloadList()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * setupViews must precede reloadList, which uses the adapter and scroll listener it creates;
     * analyticManager is set first so openAddAutoInvestment can use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticManager = (requireActivity().application as MyApplication).analyticManager
        initViewModel()
        setupViews()
        reloadList()
        registerAdapterListener()
        setupRefresh()
        observeViewModel()
    }

    /**
     * The criterion is mapped through CriteriaMapper before launch; request code 103 matches the
     * check in onActivityResult.
     */
    override fun onItemClick(criteria: AutoinvestCriteria) {
        startActivityForResult(
            AutoInvestmentDetailActivity.createIntent(requireActivity(), CriteriaMapper.map(criteria)),
            103)
    }

    /**
     * Tracks the event before starting the add screen; analyticManager must already be set by
     * onViewCreated.
     */
    fun openAddAutoInvestment() {
        analyticManager.trackEventWithProperties(Event.ADD_AUTO_LENDING, runAnalytics = listOf(AnalyticType.EVVETRA))
        AutoInvestmentAddActivityV3.start(requireActivity())
    }

    /**
     * Holds the fragment to forward onLoadMore; the page number is passed unchanged to reloadPage
     * and from there to fetchPage.
     */
    private class ScrollListener(
        layoutManager: LinearLayoutManager,
        private val fragment: AutoInvestmentListActiveFragment,
    ) : EndlessRecyclerViewScrollListener(layoutManager) {

        override fun onLoadMore(
            page: Int,
            totalItemsCount: Int,
            view: RecyclerView,
        ) {
            fragment.reloadPage(page)
        }
    }


}
