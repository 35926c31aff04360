/*
 * Shows a swipe-refreshable, paged list of promos inside a parent promo screen, and lets the user
 * take a promo or open its detail. After injection in initView, onViewCreated builds the adapter
 * and requests a first load, plus a search when the fragment was created with a non-empty code,
 * and then starts observing. Results arrive wrapped in SingleUseHolder and are unwrapped with
 * take(); a null from take() skips the update. Search codes also come from the parent-scoped
 * AllPromoViewModel, and a take result refreshes both this list and the parent.
 */
package com.evvetra.lender.ui.promo.allpromo.fragment.evvetra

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
import com.evvetra.lender.ui.promo.PromoFragmentDirections
import com.evvetra.lender.ui.promo.allpromo.AllPromoViewModel
import com.evvetra.lender.ui.promo.allpromo.PromoItemAdapter
import com.evvetra.lender.ui.promo.allpromo.RootAllPromoFragment
import app.binding.ListScreenBinding5
import app.di3.AppComponents
import ui.view.setVisible
import javax.inject.Inject
import app.ui.util.hideKeyboard
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
import app.promo.PromosEntity
import com.evvetra.crowdfund.R
import util.ToastHelper.show as showToast

class EvvetraPromoFragment : BaseFragment<ListScreenBinding5>(),
    PromoItemAdapter.ItemClickListener {

    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * The view model is owned by the parent fragment, so this is the instance the parent and any
     * other child with that owner share. Its featuredPromos value is used here as a search code.
     */
    private val allPromoViewModel: AllPromoViewModel by viewModels<AllPromoViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    private val evvetraViewModel: EvvetraPromoListViewModel by viewModels { viewModelFactory }

    private lateinit var allPromoAdapter: PromoItemAdapter

    /**
     * Holds the code read from the arguments. An empty string means no initial search is made.
     */
    private var promoCode = ""

    override fun initView() {
        // appComponent is nullable, and the !! throws if the application has not built it yet.
        // Injection must run before onResume reads analyticManager.
        val appComponent = (requireActivity().applicationContext as MyApplication).appComponent
        AppComponents.factory().create(appComponent!!, requireContext())
            .injectEvvetraPromoFragment(this)
    }

    companion object {
        const val keyPromoCode = "KEY_PROMO_CODE"

        /**
         * Stores the code under keyPromoCode. loadInitialData reads it back with an empty default.
         */
        fun newInstance(code: String): EvvetraPromoFragment {
            val fragment = EvvetraPromoFragment()
            val args = Bundle()
            args.putString(keyPromoCode, code)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        EvvetraPromoFragment::class.simpleName?.let { screenName ->
            analyticManager.trackScreen("evvetra promo", screenName)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadInitialData()
        observeViewModels()
    }

    private fun loadInitialData() {
        // The adapter is created here, before observeViewModels attaches observers whose callbacks
        // all touch allPromoAdapter.
        setupRecyclerView()
        evvetraViewModel.refresh()
        setupSwipeRefresh()

        arguments?.let {
            promoCode = it.getString(keyPromoCode, "")
            // Both requests are sent. For an argument "ABC", refresh() is called first and then
            // search("ABC").
            if (promoCode.isNotEmpty()) evvetraViewModel.search(promoCode)
        }
    }

    private fun setupRecyclerView() {
        // The !! throws if the fragment has no context. That cannot happen in onViewCreated, where
        // the fragment is attached.
        allPromoAdapter = context?.let { PromoItemAdapter(it) }!!
        binding.recyclerView.adapter = allPromoAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        allPromoAdapter.setItemClickListener(this)
        setupScrollListener()
    }

    private fun observeViewModels() {
        observeViewModel(evvetraViewModel)
        // The value is cast to String, so any other type throws ClassCastException.
        allPromoViewModel.featuredPromos.observe(viewLifecycleOwner) { onPromoCodeSubmitted(it as String) }

        evvetraViewModel.loadingState.observe(viewLifecycleOwner, ::onLoadingChanged)
        evvetraViewModel.errorEvent.observe(viewLifecycleOwner, ::showMessage)
        evvetraViewModel.promos.observe(viewLifecycleOwner, ::onPromoListLoaded)
        evvetraViewModel.emptyState.observe(viewLifecycleOwner, ::onPromoCodeStateChanged)
        evvetraViewModel.takePromoResult.observe(viewLifecycleOwner, ::onRootRefreshRequested)

    }

    private fun onPromoCodeSubmitted(promoCode: String) {
        evvetraViewModel.search(promoCode)
    }

    private fun onLoadingChanged(isLoading: Int) {
        // Any value above zero shows the progress bar, and zero or below hides it.
        binding.progressLoading.setVisible(isLoading > 0)
    }

    private fun onPromoListLoaded(promoListResult: SingleUseHolder<SearchPromosUseCase.Output>) {
        promoListResult.take()?.let {
            appendPromos(it.items, it.isLoadMore)
        }
    }

    private fun appendPromos(promos: List<PromosEntity.PromoItem>, isAppend: Boolean) {
        // A non-append result, from a refresh or a new search, replaces the list and stops the
        // swipe spinner. An append result, flagged isLoadMore, adds to the list instead: 10 shown
        // items plus a page of 10 gives 20.
        if (isAppend.not()) {
            allPromoAdapter.items.clear()
            binding.refreshLayout.isRefreshing = false
        }
        for (promo in promos) {
            allPromoAdapter.items.add(promo)
            allPromoAdapter.notifyItemInserted(allPromoAdapter.items.size - 1)
        }

        allPromoAdapter.notifyDataSetChanged()
    }

    private fun onPromoCodeStateChanged(isEmpty: SingleUseHolder<Boolean>) {
        isEmpty.take()?.let {
            // An empty result clears the list and hides the keyboard. The not-found group is
            // visible exactly when the flag is true.
            if (it) {
                allPromoAdapter.items.clear()
                allPromoAdapter.notifyDataSetChanged()
                activity?.let { it.hideKeyboard() }
            }

            binding.vgPromoCodeNotFound.setVisible(it)
        }
    }

    override fun onActionClick(position: Int) {
        // The position indexes straight into the adapter items, which are cast to PromoItem.
        val promoItem = allPromoAdapter.items[position] as PromosEntity.PromoItem
        evvetraViewModel.takePromo(promoItem.promoId, promoItem.promoGeneratedCode)
    }


    override fun onCardClick(position: Int) {

        val promoItem = allPromoAdapter.items[position] as PromosEntity.PromoItem
        val action = PromoFragmentDirections.actionEvvetraDetail(
            promoItem.promoId, generateCode = promoItem.promoGeneratedCode ?: -1
        )
        findNavController().navigate(action)
    }

    private fun onRootRefreshRequested(refresh: SingleUseHolder<Boolean>) {
        refresh.take()?.let {
            evvetraViewModel.refresh()
            (parentFragment as RootAllPromoFragment).notifyParentPromos()
        }
    }

    private fun showMessage(message: SingleUseHolder<*>) {
        (message.take() as String?)?.let { showToast(this, it) }
    }

    private fun refreshPromos() {
        evvetraViewModel.refresh()
    }

    private fun setupSwipeRefresh() {
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(), R.color.my_primary
            )
        )
        // The swipe spinner is turned off in appendPromos when the next non-append result arrives.
        binding.refreshLayout.setOnRefreshListener { refreshPromos() }
    }

    private fun setupScrollListener() {
        binding.scrollView
            .setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                onScrollChanged(
                    v, scrollX, scrollY, oldScrollX, oldScrollY
                )
            }
    }

    // Loads the next page once the scroll view is scrolled down to its bottom
    private fun onScrollChanged(
        v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        val view = v.getChildAt(v.childCount - 1)
        if (view != null) {
            // The bottom is reached when scrollY is at least the content height minus the viewport
            // height. With content 2000 and viewport 800, this fires at scrollY of 1200 or more,
            // and only on downward moves. It can fire again on each further downward event past
            // that point.
            if ((binding.scrollView.scrollY >= (binding.scrollView.getChildAt(
                    binding.scrollView.childCount - 1
                ).measuredHeight - binding.scrollView.measuredHeight)) && binding.scrollView.scrollY > oldScrollY
            ) {
                evvetraViewModel.loadMore()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ListScreenBinding5 {
        // Inflates without attaching to viewGroup. The returned binding root becomes the
        // fragment's view.
        return ListScreenBinding5.inflate(inflater, viewGroup, false)
    }
}
