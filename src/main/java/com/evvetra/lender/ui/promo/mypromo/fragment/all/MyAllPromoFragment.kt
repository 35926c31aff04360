/*
 * Shows a scrollable, refreshable and paged list of promos inside a parent fragment, with a page
 * number and a promo code taken from its arguments. Search text and refresh requests come from the
 * parent's shared view model and are passed to AllPromoViewModel. The outputs it observes from
 * that model (list results, loading count, errors, apply success, empty state) update the adapter
 * and the views. Clicks on an item either open a detail screen or apply the promo. analyticManager
 * is set only by the injection in initView, so it has to be set before onResume uses it.
 */
package com.evvetra.lender.ui.promo.mypromo.fragment.all



import app.res2.ColorIds
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.ui.promo.PromoActivity
import com.evvetra.lender.ui.promo.PromoFragmentDirections
import com.evvetra.lender.ui.promo.mypromo.MyPromoViewModel
import com.evvetra.lender.ui.promo.mypromo.PromoListAdapter
import app.binding.RefreshListScreenBinding
import app.di3.AppComponents
import app.promo.PromosEntity.PromoItem
import javax.inject.Inject
import app.ui.util.hideKeyboard
import util.ToastHelper
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
import navigation.HomeLenderNavigator
import ui.view.ViewVisibility
class MyAllPromoFragment : BaseFragment<RefreshListScreenBinding>(),
    PromoListAdapter.PromoItemListener {
    /**
     * Scoped to this fragment, so each instance gets its own list state.
     */
    private val allPromoViewModel: AllPromoViewModel by viewModels(factoryProducer = { viewModelFactory })
    /**
     * Scoped to the parent fragment, so sibling fragments share this model; requireParentFragment
     * throws if there is no parent fragment.
     */
    private val myPromoViewModel: MyPromoViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    private var promoCode: String = ""
    /**
     * Passed to the Evvetra detail route and checked in onApplySuccess.
     */
    private var page: Int = 0

    private lateinit var myPromoAdapter: PromoListAdapter
    @Inject
    lateinit var analyticManager: AnalyticManager

    companion object Factory {
        /**
         * These argument keys must match the ones read in initialize, or the defaults 0 and empty
         * string are used.
         */
        fun newInstance(page: Int, code: String): MyAllPromoFragment {
            val fragment = MyAllPromoFragment()
            val args = Bundle()
            args.putInt("KEY_PAGE", page)
            args.putString("KEY_PROMO_CODE", code)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        (requireActivity().applicationContext as MyApplication).appComponent!!.let {
            AppComponents.factory().create(
                it,
                requireContext()
            ).injectMyAllPromoFragment(this)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RefreshListScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        bindObservers()
    }

    override fun onResume() {
        super.onResume()
        MyAllPromoFragment::class.simpleName?.let { analyticManager.trackScreen("my all promo", it) }
    }

    override fun onItemClick(position: Int) {
        myPromoAdapter.items[position].apply {
            // A null generated code is passed on as -1.
            navigateToPromo(promoId, true, isExternalPartner, promoGeneratedCode ?: -1)
        }
    }

    /**
     * External partner promos open the partner detail screen with isFromDetail false, and other
     * promos are applied at once; the outcome arrives later through applySuccess.
     */
    override fun onActionClick(position: Int) {
        myPromoAdapter.items[position].apply {
            if (isExternalPartner) {
                navigateToPromo(promoId, false, true, promoGeneratedCode ?: -1)
            } else {
                allPromoViewModel.applyPromo(promoId)
            }
        }
    }

    /**
     * The partner route receives isFromDetail, while the Evvetra route receives page in that
     * position.
     */
    private fun navigateToPromo(promoId: Int, isFromDetail: Boolean, isExternal: Boolean, generatedCode: Int) {
        if (isExternal) {
            PromoFragmentDirections.actionPartnerDetail(promoId, isFromDetail, generatedCode)
                .also { findNavController().navigate(it) }
        } else {
            PromoFragmentDirections.actionEvvetraDetail(promoId, page, generatedCode)
                .also { findNavController().navigate(it) }
        }
    }

    private fun initialize() {
        setupAdapter()
        setupRefresh()
        // refresh runs before the arguments are read, so the first load has no code filter; a
        // search follows only when a non-empty code was passed.
        allPromoViewModel.refresh()

        arguments?.apply {
            page = getInt("KEY_PAGE", 0)
            promoCode = getString("KEY_PROMO_CODE", "")
            if (promoCode.isNotEmpty()) {
                allPromoViewModel.search(promoCode)
            }
        }
    }

    private fun setupAdapter() {
        // The !! throws if the fragment has no context at this point.
        myPromoAdapter = context?.let { PromoListAdapter(it) }!!
        binding.items.adapter = myPromoAdapter
        binding.items.layoutManager = LinearLayoutManager(activity)
        myPromoAdapter.setOnPromoClickListener(this)
        setupScrollListener()
    }

    private fun setupScrollListener() {
        binding.scrollContainer.setOnScrollChangeListener { v: NestedScrollView, _, _, _, oldY ->
            onScrolled(v,oldY)
        }
    }

    // Loads the next page once the content has been scrolled down to its end.
    private fun onScrolled(v: NestedScrollView,oldY: Int) {
        binding.scrollContainer.apply {
            val view = v.getChildAt(v.childCount - 1)
            // Guards against a container with no child before its height is measured.
            if (view != null) {
                // Fires only at the bottom while scrolling down: with a 2000 px child in an 800 px
                // container, loadMore runs once scrollY reaches 1200 and is larger than oldY.
                if (scrollY >= getChildAt(childCount - 1).measuredHeight - measuredHeight &&
                    scrollY > oldY
                ) {
                    allPromoViewModel.loadMore()
                }
            }
        }
    }

    private fun setupRefresh() {
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(), ColorIds.colorAccent))
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        allPromoViewModel.refresh()
    }

    /**
     * A false flag means a fresh result, which replaces the list and stops the refresh spinner. A
     * true flag appends a further page to the items already shown.
     */
    private fun updateList(list: List<PromoItem>, reachedToListBottom: Boolean) {
        if (!reachedToListBottom) {
            myPromoAdapter.items.clear()
            binding.swipeRefresh.isRefreshing = false
        }
        for (i in list.indices) {
            myPromoAdapter.items.add(list[i])
            myPromoAdapter.notifyItemInserted(myPromoAdapter.items.size - 1)
        }
        myPromoAdapter.notifyDataSetChanged()
    }

    private fun bindObservers() {
        super.observeViewModel(allPromoViewModel)
        // A Boolean from the parent triggers a refresh only when true, and each string from the
        // parent becomes a new search.
        myPromoViewModel.fourthLiveData.observe(viewLifecycleOwner){
            onRefreshRequested(it)
        }
        myPromoViewModel.firstLiveData.observe(viewLifecycleOwner) {
            onSearchInput(it)
        }
        allPromoViewModel.loadingState.observe(viewLifecycleOwner) {
            onLoadingCount(it)
        }
        allPromoViewModel.errorEvent.observe(viewLifecycleOwner) {
            onMessage(it as SingleUseHolder<String>)
        }
        allPromoViewModel.promoItems.observe(viewLifecycleOwner) {
            onPromoList(it)
        }
        allPromoViewModel.applySuccess.observe(viewLifecycleOwner) {
            onApplySuccess(it)
        }
        allPromoViewModel.emptyState.observe(viewLifecycleOwner) {
            onEmptyState(it)
        }
    }

    private fun onRefreshRequested(refresh: Boolean) {
        if (refresh) {
            allPromoViewModel.refresh()
        }
    }

    private fun onSearchInput(searchText: String) {
        allPromoViewModel.search(searchText)
    }

    private fun onLoadingCount(count: Int) {
        // The spinner shows only while the count is above zero.
        ViewVisibility.setVisible(binding.loading, count > 0)
    }

    private fun onMessage(holder: SingleUseHolder<String>) {
        // A null result from take shows no toast.
        holder.take()?.let { ToastHelper.show(this, it) }
    }

    private fun onPromoList(holder: SingleUseHolder<SearchPromosUseCase.Output>) {
        // isLoadMore decides between appending and replacing in updateList.
        holder.take()?.apply { updateList(items, isLoadMore) }
    }

    private fun onApplySuccess(holder: SingleUseHolder<Boolean>) {
        if (holder.take() != null) {
            // When page equals 92, the host is cast to PromoActivity, and that cast throws for any
            // other activity; otherwise the home lender screen opens with an empty bundle.
            if (page == 92) {
                (activity as PromoActivity).finishWithResult()
            } else {
                HomeLenderNavigator().openHomeLender(requireActivity(), Bundle())
            }
        }
    }

    private fun onEmptyState(holder: SingleUseHolder<Boolean>) {
        // On true the list is cleared and the keyboard hidden; the footer's visibility follows the
        // value, and on false the list is left unchanged.
        holder.take()?.let {
            if (it) {
                myPromoAdapter.items.clear()
                myPromoAdapter.notifyDataSetChanged()
                activity?.hideKeyboard()
            }
            ViewVisibility.setVisible(binding.footer, it)
        }
    }
}
