/*
 * Shows a paged list of partner promos inside a pull-to-refresh scroll view and opens a promo's
 * detail screen when an item is tapped. PartnerPromoViewModel supplies the items, loading count,
 * errors and empty flag. A MyPromoViewModel shared with the parent fragment sends refresh requests
 * and promo codes to search for. Setup runs in onViewCreated: build the adapter, start a refresh,
 * apply any code passed in the arguments, then observe the LiveData. Scrolling to the bottom
 * requests the next page, which is appended to the list, while any other result replaces the list.
 */
package com.evvetra.lender.ui.promo.mypromo.fragment.partner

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
import com.evvetra.lender.ui.promo.mypromo.MyPromoViewModel
import com.evvetra.lender.ui.promo.mypromo.PromoListAdapter
import com.evvetra.crowdfund.R
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
import app.binding.RefreshRecyclerBinding
import app.di3.AppComponents
import javax.inject.Inject
import app.ui.util.hideKeyboard
import util.ToastHelper
import app.promo.PromosEntity
import ui.view.ViewVisibility

class MyPartnerPromoFragment : BaseFragment<RefreshRecyclerBinding>(), PromoListAdapter.PromoItemListener {

    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Scoped to the parent fragment, so this fragment sees the same instance the parent writes to.
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val promoViewModel by viewModels<MyPromoViewModel>(ownerProducer = { requireParentFragment() }, factoryProducer = { viewModelFactory })
    private val viewModel: PartnerPromoViewModel by viewModels(factoryProducer = { viewModelFactory })
    private lateinit var myPromoAdapter: PromoListAdapter
    private var page = 0
    private var promoCode = ""

    companion object {
        /**
         * These argument keys must match the ones read back in initData.
         */
        fun newInstance(page: Int, code: String): MyPartnerPromoFragment {
            val myPartnerPromoFragment = MyPartnerPromoFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_PAGE", page)
            bundle.putString("KEY_PROMO_CODE", code)
            myPartnerPromoFragment.arguments = bundle
            return myPartnerPromoFragment
        }
    }

    /**
     * Injection fills analyticManager, which onResume uses. The `!!` throws if the application has
     * not built its component.
     */
    override fun initView() {
        val appComponent = (requireActivity().applicationContext as MyApplication).getAppComponent()
        AppComponents.factory()
                .create(
                        appComponent!!,
                        requireContext()
                ).injectMyPartnerPromoFragment(this)
    }

    /**
     * Both click handlers read the item at the adapter position and differ only in the boolean
     * sent to openDetail. A null generated code is sent as -1.
     */
    override fun onItemClick(position: Int) {
        val id = myPromoAdapter.items[position].promoId
        val code = myPromoAdapter.items[position].promoGeneratedCode
        openDetail(id, true, code ?: -1)
    }

    override fun onActionClick(position: Int) {
        val id = myPromoAdapter.items[position].promoId
        val code = myPromoAdapter.items[position].promoGeneratedCode
        openDetail(id, false, code ?: -1)
    }

    override fun onResume() {
        super.onResume()
        MyPartnerPromoFragment::class.simpleName?.let { analyticManager.trackScreen("my partner promo", it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        observeViewModels()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RefreshRecyclerBinding {
        return RefreshRecyclerBinding.inflate(inflater, container, false)
    }

    private fun setupScrollListener() {
        // Loads the next page once the user scrolls down to the bottom of the content
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, _, _, _, oldScrollY ->
            val view = v.getChildAt(v.childCount - 1)
            // This fires once the scroll offset reaches the last child's height minus the viewport
            // height, and only while scrolling down. With a 2000 px child in an 800 px view, it
            // fires from scrollY 1200 onward.
            if (view != null && binding.scrollView.scrollY >= binding.scrollView.getChildAt(binding.scrollView.childCount - 1).measuredHeight - binding.scrollView.measuredHeight && binding.scrollView.scrollY > oldScrollY) {
                viewModel.loadNextPage()
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
    }

    private fun initData() {
        setupAdapter()
        setupSwipeRefresh()
        // The refresh starts before the arguments are read, so a passed-in code triggers a search
        // after the refresh request.
        viewModel.refresh()
        arguments?.let {
            page = it.getInt("KEY_PAGE", 0)
            promoCode = it.getString("KEY_PROMO_CODE", "")
            if (promoCode.isNotEmpty()) applyPromoCode(promoCode)
        }
    }

    private fun setupAdapter() {
        // The `!!` throws if the fragment has no context at this point.
        myPromoAdapter = context?.let { PromoListAdapter(it) }!!
        binding.recyclerView.adapter = myPromoAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        myPromoAdapter.setOnPromoClickListener(this)
        setupScrollListener()
    }

    private fun updateItems(list: List<PromosEntity.PromoItem>, infiniteScroll: Boolean) {
        // A fresh result replaces the whole list and stops the swipe spinner. A load-more result
        // is appended to the existing items.
        if (!infiniteScroll) {
            myPromoAdapter.items.clear()
            binding.swipeRefresh.isRefreshing = false
        }
        for (i in list.indices) {
            myPromoAdapter.items.add(list[i])
            myPromoAdapter.notifyItemInserted(myPromoAdapter.items.size - 1)
        }
        // This rebinds every row after the per-item insert notifications.
        myPromoAdapter.notifyDataSetChanged()
    }

    private fun openDetail(id: Int, isActionClick: Boolean, code: Int) {
        findNavController().navigate(PromoFragmentDirections.actionPartnerDetail(id, isActionClick, code))
    }

    private fun observeViewModels() {
        super.observeViewModel(viewModel)
        promoViewModel.fourthLiveData.observe(viewLifecycleOwner) { this.handleRefreshFlag(it) }
        promoViewModel.thirdLiveData.observe(viewLifecycleOwner) { this.applyPromoCode(it) }
        viewModel.loadingState.observe(viewLifecycleOwner) { this.showLoading(it) }
        // The cast assumes the error event carries a String.
        viewModel.errorEvent.observe(viewLifecycleOwner) { this.showMessage(it as SingleUseHolder<String>) }
        viewModel.promoItems.observe(viewLifecycleOwner) { this.handleListResult(it) }
        viewModel.emptyState.observe(viewLifecycleOwner) { this.handleEmptyState(it) }
    }

    private fun handleListResult(result: SingleUseHolder<SearchPromosUseCase.Output>) {
        // When take() returns null, the list is left unchanged.
        result.take()?.let { updateItems(it.items, it.isLoadMore) }
    }

    private fun handleEmptyState(empty: SingleUseHolder<Boolean>) {
        empty.take()?.let {
            if (it) {
                myPromoAdapter.items.clear()
                myPromoAdapter.notifyDataSetChanged()
                // An empty result clears the rows and hides the keyboard, since an empty list
                // usually follows a promo-code search.
                activity?.let { activity -> activity.hideKeyboard() }
            }
            // The view's visibility follows the flag, so it is shown for an empty result and
            // hidden otherwise.
            ViewVisibility.setVisible(binding.viewContent, it)
        }
    }

    private fun handleRefreshFlag(needsRefresh: Boolean) {
        // False values are ignored. Only true triggers a reload from the first page.
        if (needsRefresh) viewModel.refresh()
    }

    private fun applyPromoCode(code: String) {
        viewModel.search(code)
    }

    private fun showLoading(isLoading: Int) {
        // The loading state is a count, so the progress view stays visible while any load is in
        // flight.
        ViewVisibility.setVisible(binding.progress, isLoading > 0)
    }

    private fun showMessage(message: SingleUseHolder<String>) {
        message.take()?.let { ToastHelper.show(this, it) }
    }
}
