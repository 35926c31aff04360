/*
 * Shows the promo history as a paged list with pull-to-refresh and an empty-state panel. Once the
 * view exists, the fragment builds the list, wires refresh and scroll paging, asks the view model
 * for the first page through retry, and then observes its loading, error, result and empty
 * streams. Each event arrives in a SingleUseHolder and is acted on only when take returns a value.
 * The adapter's items list is changed directly here, and item clicks read it to build navigation
 * arguments.
 */
package com.evvetra.lender.ui.promo.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import app.di3.AppComponents
import app.binding.AppBarListBinding
import app.promo.PromosEntity.PromoItem
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
import app.res2.ColorIds
import app.ui.util.hideKeyboard
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import ui.view.setVisible
import javax.inject.Inject

class PromoHistoryFragment : BaseFragment<AppBarListBinding>(), PromoHistoryAdapter.ItemClickListener {
    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Assigned in setupRecyclerView, so any use before initScreen runs throws.
     */
    private lateinit var historyPromoAdapter: PromoHistoryAdapter

    private val viewModel: PromoHistoryViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.setButtonBackListener { handleBackClick() }

        initScreen()
        // Observers are attached after retry, but LiveData hands its latest value to a new
        // observer, so an early result is not lost.
        setupObservers()
    }

    override fun initView() {
        // The component is asserted non-null with !! below, so injection throws if the application
        // has none.
        val component = (requireActivity().applicationContext as MyApplication).appComponent
        val provider = AppComponents.factory()

        provider
            .create(component!!, requireContext())
            .injectPromoHistoryFragment(this)
    }

    private fun setupObservers() {
        super.observeViewModel(viewModel)
        viewModel.loadingState.observe(viewLifecycleOwner) { handleLoadingState(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { handleErrorMessage(it) }
        viewModel.promosLiveData.observe(viewLifecycleOwner) { handleHistoryResult(it) }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) { handleEmptyState(it) }
    }

    private fun initScreen() {
        setupRecyclerView()
        setupSwipeRefresh()
        viewModel.retry()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the detail screen tracks the screen again.
        PromoHistoryFragment::class.simpleName?.let { analyticManager.trackScreen("history promo", it) }
    }

    private fun handleBackClick() {
        activity?.onBackPressed()
    }

    private fun handleHistoryResult(result: SingleUseHolder<SearchPromosUseCase.Output>) {
        result.take()?.let { updateHistory(it.items, it.isLoadMore) }
    }

    private fun handleErrorMessage(result: SingleUseHolder<*>) {
        result.take()?.let {
            // The payload must be a String, or the cast throws.
            Toast.makeText(requireContext(), it as String, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onItemClick(position: Int) {
        val directions = PromoHistoryFragmentDirections.toHistoryPromoDetail(
            historyPromoAdapter.items.get(position).promoId,
            historyPromoAdapter.items.get(position).promoGeneratedCode ?: -1
        )
        findNavController().navigate(directions)
    }

    /**
     * With 5 rows shown, a first page of 3 items leaves 3 rows, while a load-more page of 3 leaves
     * 8.
     */
    private fun updateHistory(items: List<PromoItem>, loadMore: Boolean) {
        // A fresh page replaces the current list and ends the pull-to-refresh state
        if (!loadMore) {
            historyPromoAdapter.items.clear()
            binding.refreshLayout.isRefreshing = false
        }

        items.forEach {
            historyPromoAdapter.items.add(it)
            historyPromoAdapter.notifyItemInserted(historyPromoAdapter.items.size - 1)
        }
        historyPromoAdapter.notifyDataSetChanged()
    }

    private fun handleLoadingState(isLoading: Int) {
        // The loading state is a count, so 2 pending loads show the bar and 0 hides it.
        binding.progressBar.setVisible(isLoading > 0)
    }

    private fun setupRecyclerView() {
        historyPromoAdapter = PromoHistoryAdapter(requireContext())

        binding.recyclerView.apply {
            adapter = historyPromoAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        historyPromoAdapter.setItemListener(this)
        setupScrollListener()
    }

    private fun setupScrollListener() {
        // Requests the next page once the user scrolls down to the bottom of the content
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            val child = view.getChildAt(view.childCount - 1)
            if (child != null) {
                // With content 2000 px tall in an 800 px viewport, this is true once scrollY
                // reaches 1200.
                val isBottom =
                    binding.scrollView.scrollY >= binding.scrollView.getChildAt(binding.scrollView.childCount - 1).measuredHeight - binding.scrollView.measuredHeight
                // Only downward movement triggers paging, so scrolling back up at the bottom
                // requests nothing.
                if (isBottom && binding.scrollView.scrollY > oldScrollY) {
                    viewModel.loadNextPage()
                }
            }
        })
    }

    private fun setupSwipeRefresh() {
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ColorIds.refreshIndicator)
        )
        binding.refreshLayout.setOnRefreshListener {
            // The list is emptied at once, and the spinner stops when the fresh page reaches
            // updateHistory.
            historyPromoAdapter.items.clear()
            historyPromoAdapter.notifyDataSetChanged()
            viewModel.retry()
        }
    }

    private fun handleEmptyState(result: SingleUseHolder<Boolean>) {
        result.take()?.let { isEmpty ->
            if (isEmpty) {
                historyPromoAdapter.items.clear()
                historyPromoAdapter.notifyDataSetChanged()
                activity?.hideKeyboard()
            }
            binding.bottomLayout.setVisible(isEmpty)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AppBarListBinding {
        return AppBarListBinding.inflate(inflater, container, false)
    }
}
