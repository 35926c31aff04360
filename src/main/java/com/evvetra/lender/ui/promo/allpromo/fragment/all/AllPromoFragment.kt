/*
 * Fragment that shows a paged, searchable list of promos with swipe-to-refresh, load-more on
 * scroll and a per-item "take" action. The fragment's own list view model supplies the loading,
 * error, list, empty and take-result streams. A view model shared with the parent fragment pushes
 * search codes into it. onViewCreated must build the adapter in initFragment before
 * observeViewModels registers observers, because the list and empty-state callbacks write into
 * that adapter. A successful take reloads this list and tells the parent RootAllPromoFragment to
 * reload its own.
 */
package com.evvetra.lender.ui.promo.allpromo.fragment.all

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
import app.binding.ListPanelBinding
import app.di2.AppComponent
import app.promo.PromosEntity
import app.di3.AppComponents
import javax.inject.Inject
import app.ui.util.hideKeyboard
import res.Colors
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
import util.showMessage as showToast
import ui.view.setVisible

class AllPromoFragment : BaseFragment<ListPanelBinding>(), PromoItemAdapter.ItemClickListener {

    /**
     * Scoped to this fragment, so each instance keeps its own list and paging state.
     */
    private val allPromoViewModel: AllPromoListViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the parent fragment, so codes the parent posts reach this child.
     */
    private val sharedViewModel: AllPromoViewModel by viewModels(ownerProducer = { requireParentFragment() }) { viewModelFactory }
    private lateinit var allPromoAdapter: PromoItemAdapter
    /**
     * An empty value means no initial search is run.
     */
    private var promoCode: String = ""

    @Inject
    lateinit var analyticManager: AnalyticManager

    override fun initView() {
        val myApplication = requireActivity().applicationContext as MyApplication
        val appComponent: AppComponent? = myApplication.appComponent
        // Injects analyticManager, which onResume needs. The !! throws if the application has no
        // component.
        AppComponents.factory().create(appComponent!!, requireContext())
            .injectAllPromoFragment(this)
    }

    private fun initFragment() {
        setupRecyclerView()
        allPromoViewModel.refresh()
        setupSwipeRefresh()
        // When arguments are missing nothing happens. When the key is missing, the empty default
        // skips the search.
        arguments?.getString("KEY_PROMO_CODE", "")
            ?.let {
                promoCode = it
                if (promoCode.isNotEmpty())
                    allPromoViewModel.search(promoCode)
            }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListPanelBinding {
        return ListPanelBinding.inflate(inflater, container, false)
    }

    private fun observeViewModels() {
        super.observeViewModel(allPromoViewModel)
        // Each emitted value is cast to String and used as a new search code.
        sharedViewModel.allPromos.observe(viewLifecycleOwner) { onPromoCodeChanged(it as String) }
        allPromoViewModel.loadingState.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        allPromoViewModel.errorEvent.observe(viewLifecycleOwner) { showMessage(it) }
        allPromoViewModel.promos.observe(viewLifecycleOwner) { onPromoListChanged(it) }
        allPromoViewModel.emptyState.observe(viewLifecycleOwner) { onEmptyStateChanged(it) }
        allPromoViewModel.takePromoResult.observe(viewLifecycleOwner) { onRootRefreshChanged(it) }
    }

    private fun onPromoCodeChanged(code: String) {
        allPromoViewModel.search(code)
    }

    private fun onLoadingChanged(progress: Int) {
        // Progress is treated as a counter: any value above zero, such as 2, shows the bar, and 0
        // hides it.
        binding.progressBar.setVisible(progress > 0)
    }

    private fun onRootRefreshChanged(refresh: SingleUseHolder<Boolean>) {
        refresh.take()?.let {
            // Runs only when take() gives a non-null value. The cast requires the parent to be a
            // RootAllPromoFragment.
            allPromoViewModel.refresh()
            (parentFragment as RootAllPromoFragment).notifyParentPromos()
        }
    }

    private fun onEmptyStateChanged(state: SingleUseHolder<Boolean>) {
        state.take()?.let {
            // True empties the list and hides the keyboard. The footer's visibility follows the
            // flag in both cases.
            if (it) {
                allPromoAdapter.items.clear()
                allPromoAdapter.notifyDataSetChanged()
                val activity = activity
                if (activity != null) {
                    activity.hideKeyboard()
                }
            }
            binding.footerLayout.setVisible(it)
        }
    }

    private fun onPromoListChanged(items: SingleUseHolder<SearchPromosUseCase.Output>) {
        items.take()?.let {
            updateItems(it.items, it.isLoadMore)
        }
    }

    /**
     * A fresh page replaces the list and stops the swipe spinner, while load-more appends. With 10
     * rows shown, a load-more page of 5 gives 15 rows, and a refresh page of 5 gives 5.
     */
    private fun updateItems(items: List<PromosEntity.PromoItem>, isLoadMore: Boolean) {
        if (!isLoadMore) {
            allPromoAdapter.items.clear()
            binding.refreshLayout.isRefreshing = false
        }

        items.forEach {
            allPromoAdapter.items.add(it)
            // The index is size - 1 because the item has just been appended at the end.
            allPromoAdapter.notifyItemInserted(allPromoAdapter.items.size - 1)
        }
        // Rebinds every row after the per-item insert notices.
        allPromoAdapter.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        // The !! throws if the fragment has no context at this point.
        allPromoAdapter = context?.let { PromoItemAdapter(it) }!!
        binding.recyclerView.adapter = allPromoAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        allPromoAdapter.setItemClickListener(this)
        setupScrollListener()
    }

    private fun setupScrollListener() {
        // Loads the next page once the user scrolls down to the bottom of the content
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            v.getChildAt(v.childCount - 1)?.let {
                // Fires at the bottom while scrolling down. With content 2000 px tall and a
                // viewport of 800 px, loadMore runs once scrollY reaches 1200 and is larger than
                // oldScrollY.
                if (binding.scrollView.scrollY >= binding.scrollView.getChildAt(binding.scrollView.childCount - 1).measuredHeight - binding.scrollView.measuredHeight && binding.scrollView.scrollY > oldScrollY) {
                    allPromoViewModel.loadMore()
                }
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                Colors.refreshColor
            )
        )

        // The spinner started here is stopped by updateItems when a non-load-more page arrives.
        binding.refreshLayout.setOnRefreshListener {
            allPromoViewModel.refresh()
        }
    }

    /**
     * Only a non-null String payload is shown as a toast.
     */
    private fun showMessage(message: SingleUseHolder<*>) {
        (message.take() as String?)?.let {
            showToast(it)
        }
    }

    /**
     * A missing generated code is passed as -1.
     */
    override fun onCardClick(position: Int) {
        val item = allPromoAdapter.items[position] as PromosEntity.PromoItem
        findNavController().navigate(
            PromoFragmentDirections.actionEvvetraDetail(
                item.promoId,
                generateCode = item.promoGeneratedCode ?: -1
            )
        )
    }

    /**
     * The result returns through takePromoResult to onRootRefreshChanged.
     */
    override fun onActionClick(position: Int) {
        val item = allPromoAdapter.items[position] as PromosEntity.PromoItem
        allPromoViewModel.takePromo(item.promoId, item.promoGeneratedCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters: the adapter must exist before observers can deliver data.
        initFragment()
        observeViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen as "all promo" with the class name on every resume.
        AllPromoFragment::class.simpleName?.let { analyticManager.trackScreen("all promo", it) }
    }

    companion object {
        /**
         * Stores the code under the same key that initFragment reads.
         */
        fun newInstance(code: String): AllPromoFragment {
            val fragment = AllPromoFragment()
            val args = Bundle()
            args.putString("KEY_PROMO_CODE", code)
            fragment.arguments = args
            return fragment
        }
    }
}
