/*
 * Shows partner promos in a paged list with pull-to-refresh, inside a parent promo screen. After
 * the view is created, initialize builds the adapter, starts a first load and runs a search if a
 * promo code came in the arguments; then setupObservers connects the view model's outputs to the
 * list, the progress bar and toasts. A filter string from the parent's AllPromoViewModel starts a
 * new search. Scrolling to the bottom asks for the next page. Once a take-promo call reports back,
 * the list reloads and the parent is told to refresh its own promos.
 */
package com.evvetra.lender.ui.promo.allpromo.fragment.partner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.ui.promo.PromoFragmentDirections
import com.evvetra.lender.ui.promo.allpromo.AllPromoViewModel
import com.evvetra.lender.ui.promo.allpromo.PromoItemAdapter
import com.evvetra.lender.ui.promo.allpromo.RootAllPromoFragment
import app.binding.RefreshRecyclerAltBinding
import app.di2.AppComponent
import app.promo.PromosEntity
import javax.inject.Inject
import app.ui.util.hideKeyboard
import app.di3.AppComponents
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
import app.res2.ColorIds
import util.ToastHelper
import ui.view.setVisible

/**
 * The parent RootAllPromoFragment sends the search filter to this fragment through promoViewModel.promoFilter.
 * The action button takes a promo. When that succeeds partnerViewModel reloads the partner list
 * and the root fragment is notified about the new promo.
 */
class PartnerPromoFragment : BaseFragment<RefreshRecyclerAltBinding>(),
    PromoItemAdapter.ItemClickListener {
    @Inject
    lateinit var analyticManager: AnalyticManager

    private val partnerViewModel by viewModels<PartnerPromoListViewModel> { viewModelFactory }

    /**
     * Scoped to the parent fragment's ViewModelStore, so promoFilter is the same instance the
     * parent writes to, not a copy owned by this child.
     */
    private val promoViewModel by viewModels<AllPromoViewModel>({ requireParentFragment() }, factoryProducer = { viewModelFactory })

    /**
     * Stays empty when no code was passed, and then no initial search runs.
     */
    private var promoCode = ""
    private lateinit var allPromoAdapter: PromoItemAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): RefreshRecyclerAltBinding {
        return RefreshRecyclerAltBinding.inflate(inflater, parent, false)
    }

    override fun initView() {
        val app = requireActivity().applicationContext as MyApplication
        val appComponent: AppComponent? = app.getAppComponent()
        // The !! throws if the application has no component. Injection fills the @Inject fields,
        // so it must happen before onResume reads analyticManager.
        AppComponents.factory().create(appComponent!!, requireContext()).injectPartnerPromoFragment(this)
    }

    private fun setupScrollListener() {
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            // on scroll change we are checking when users scroll to the bottom.
            val view = v.getChildAt(v.childCount - 1)
            if (view != null) {
                // The bottom is reached when scrollY is at least the content height minus the
                // viewport height. For example, with 3000 px of content in a 1000 px viewport,
                // this fires from scrollY 2000 on. Because scrollY must also exceed oldScrollY,
                // only downward movement counts, and each downward scroll step past that point
                // calls loadMore again.
                if (binding.scrollView.scrollY >=
                    binding.scrollView.getChildAt(binding.scrollView.childCount - 1).measuredHeight - binding.scrollView.measuredHeight &&
                    binding.scrollView.scrollY > oldScrollY
                ) {
                    partnerViewModel.loadMore()
                }
            }
        }
    }

    private fun setupRefresh() {
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                ColorIds.refreshColor
            )
        )
        binding.swipeRefresh.setOnRefreshListener { partnerViewModel.refresh() }
    }

    private fun initialize() {
        setupAdapter()
        // The unfiltered load runs first; a search from the argument code, if there is one,
        // follows it.
        partnerViewModel.refresh()
        setupRefresh()

        // If a promo code has passed in
        arguments?.let {
            // Uses the same key that newInstance writes. A missing key falls back to an empty
            // string.
            promoCode = it.getString("KEY_PROMO_CODE", "")
            if (promoCode.isNotEmpty()) {
                partnerViewModel.search(promoCode)
            }
        }
    }

    private fun setupAdapter() {
        // The !! throws if the fragment has no context. This runs from onViewCreated, where the
        // fragment is attached.
        allPromoAdapter = context?.let { PromoItemAdapter(it) }!!
        binding.recyclerView.adapter = allPromoAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        allPromoAdapter.setItemClickListener(this)

        setupScrollListener()
    }

    // If the list is not appended that mean it is the first time or a new search so the old list is cleared.
    private fun updateList(list: List<PromosEntity.PromoItem>, isAppend: Boolean) {
        // A new result set replaces the list and stops the refresh spinner. An appended page
        // leaves both untouched.
        if (!isAppend) {
            allPromoAdapter.items.clear()
            binding.swipeRefresh.isRefreshing = false
        }
        // Appends after the existing rows: with 5 rows shown and a page of 3, the new rows land at
        // positions 5, 6 and 7.
        for (x in 0 until list.size) {
            allPromoAdapter.items.add(list[x])
            allPromoAdapter.notifyItemInserted(allPromoAdapter.items.size - 1)
        }
        allPromoAdapter.notifyDataSetChanged()
    }

    private fun setupObservers() {
        super.observeViewModel(partnerViewModel)
        // Each filter value the parent emits becomes a fresh search in this list.
        promoViewModel.promoFilter.observe(viewLifecycleOwner) { onPromoCodeChanged(it as String) }
        partnerViewModel.loadingState.observe(viewLifecycleOwner, ::onLoadingChanged)
        partnerViewModel.errorEvent.observe(viewLifecycleOwner, ::showMessage)
        partnerViewModel.promos.observe(viewLifecycleOwner, ::onPromoListChanged)
        partnerViewModel.emptyState.observe(viewLifecycleOwner, ::onNotFoundChanged)
        partnerViewModel.takePromoResult.observe(viewLifecycleOwner, ::onPromoCodeHandled)
    }

    private fun showMessage(holder: SingleUseHolder<*>) {
        (holder.take() as String?)?.let { ToastHelper.show(this, it) }
    }

    private fun onPromoListChanged(holder: SingleUseHolder<SearchPromosUseCase.Output>) {
        holder.take()?.let {
            updateList(it.items, it.isLoadMore)
        }
    }

    private fun onNotFoundChanged(holder: SingleUseHolder<Boolean>) {
        holder.take()?.let {
            // true clears the rows and hides the keyboard. In both cases viewContent visibility
            // follows the flag.
            if (it) {
                allPromoAdapter.items.clear()
                allPromoAdapter.notifyDataSetChanged()
                activity?.let { activity -> activity.hideKeyboard() }
            }
            binding.viewContent.setVisible(it)
        }
    }

    private fun onPromoCodeHandled(holder: SingleUseHolder<Boolean>) {
        // Any non-null result, true or false, reloads the list and notifies the parent.
        holder.take()?.let {
            partnerViewModel.refresh()
            // Throws ClassCastException unless the parent is a RootAllPromoFragment.
            val parent = parentFragment as RootAllPromoFragment
            parent.notifyParentPromos()
        }
    }

    private fun onPromoCodeChanged(it: String) {
        partnerViewModel.search(it)
    }

    private fun onLoadingChanged(loadingCount: Int) {
        binding.progress.setVisible(loadingCount > 0)
    }

    // start promo detail fragment
    override fun onCardClick(position: Int) {
        val item = allPromoAdapter.items[position]
        val id = item.promoId
        // A null generated code is passed to the detail screen as status -1.
        val status = item.promoGeneratedCode ?: -1
        val action: NavDirections =
            PromoFragmentDirections.actionPartnerDetail(id, false, status)
        findNavController().navigate(action)
    }

    // Take the promo at the given position
    override fun onActionClick(position: Int) {
        val item = allPromoAdapter.items[position]
        // Unlike onCardClick, this passes the generated code through unchanged, null included.
        partnerViewModel.takePromo(item.promoId, item.promoGeneratedCode)
    }

    override fun onResume() {
        super.onResume()
        PartnerPromoFragment::class.simpleName?.let { analyticManager.trackScreen("partner promo", it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observers can deliver items to updateList, so initialize
        // runs first.
        initialize()
        setupObservers()
    }

    companion object {

        /**
         * An empty code creates the fragment without an initial search.
         */
        fun newInstance(code: String): PartnerPromoFragment {
            val fragment = PartnerPromoFragment()
            val args = Bundle()
            args.putString("KEY_PROMO_CODE", code)
            fragment.arguments = args
            return fragment
        }
    }
}
