/*
 * Shows a swipe-to-refresh list of promo items from EvvetraPromoViewModel that loads more as it
 * scrolls, and sends each tap either to a detail screen or to an apply request. onViewCreated
 * wires the adapter and the scroll and refresh listeners, then starts a refresh and, when a promo
 * code argument is present, a search. Observers turn the view model's loading, error, item, empty
 * and apply-success streams into UI changes. A second view model, owned by the parent fragment,
 * passes in refresh requests and search terms. The page argument goes along on navigation and
 * decides where a successful apply leads.
 */
package com.evvetra.lender.ui.promo.mypromo.fragment.evvetra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.ui.promo.PromoActivity
import com.evvetra.lender.ui.promo.PromoFragmentDirections
import com.evvetra.lender.ui.promo.mypromo.MyPromoViewModel
import com.evvetra.lender.ui.promo.mypromo.PromoListAdapter
import app.di2.AppComponent
import app.binding.RefreshListBinding2
import app.di3.AppComponents
import app.promo.PromosEntity.PromoItem
import javax.inject.Inject
import app.ui.util.hideKeyboard
import navigation.HomeLenderNavigator
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
import com.evvetra.crowdfund.R
import ui.view.ViewVisibility.setVisible
import util.ToastHelper

class MyEvvetraPromoFragment : BaseFragment<RefreshListBinding2>(),
    PromoListAdapter.PromoItemListener {
    companion object {
        // Batas Page

        fun newInstance(currentPage: Int, promoCode: String): MyEvvetraPromoFragment {
            val myEvvetraPromoFragment = MyEvvetraPromoFragment()
            val args = Bundle()
            // The page and promo code are stored as arguments so that setupScreen can read them
            // back after the fragment is recreated.
            args.putInt(KEY_PAGE, currentPage)
            args.putString(KEY_PROMO_CODE, promoCode)
            myEvvetraPromoFragment.arguments = args
            return myEvvetraPromoFragment
        }

        // KEY
        private const val KEY_PAGE = "KEY_PAGE"
        private const val KEY_PROMO_CODE = "KEY_PROMO_CODE"
    }

    // Batas @Inject

    @Inject
    lateinit var analyticManager: AnalyticManager

    // Batas private lateinit var

    private lateinit var myPromoAdapter: PromoListAdapter

    // Batas private

    private val myPromoViewModel by viewModels<MyPromoViewModel>(ownerProducer = { requireParentFragment() }, factoryProducer = { viewModelFactory })
    /**
     * Defaults to 0 and is overwritten from the KEY_PAGE argument in setupScreen; it is passed on
     * when navigating and checked after a successful apply.
     */
    private var currentPage = 0
    private var promoCode = ""

    // Batas Evvetra
    private val evvetraPromoViewModel by viewModels<EvvetraPromoViewModel>(factoryProducer = { viewModelFactory })

    // Batas Base

    override fun initView() {
        val daggerUserComponent: AppComponent? =
            (requireActivity().applicationContext as MyApplication).getAppComponent()
        // The non-null assertion throws if the application returns no component; analyticManager
        // is only assigned by this injection, so the tracking in onResume depends on it having
        // run.
        AppComponents.factory().create(daggerUserComponent!!, requireContext()).injectMyEvvetraPromoFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // simpleName is nullable, so the screen is tracked only when a class name is available.
        MyEvvetraPromoFragment::class.simpleName?.let {
            analyticManager.trackScreen(
                "my evvetra promo",
                it
            )
        }
    }

    // Batas Inflate

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = (RefreshListBinding2.inflate(inflater, container, false))

    // Batas Interface

    // Next To Component
    override fun onItemClick(pos: Int) {
        // The entry at pos is cast to PromoItem; a null generated code is passed on as -1.
        val item = myPromoAdapter.items[pos] as PromoItem
        navigateToPromo(item.promoId, item.promoGeneratedCode ?: -1)
    }

    override fun onActionClick(pos: Int) {
        val item = myPromoAdapter.items[pos] as PromoItem
        // External partner promos open the detail screen, just like a plain tap; all other promos
        // are applied directly, and the outcome arrives through applySuccess.
        if (item.isExternalPartner) navigateToPromo(item.promoId, item.promoGeneratedCode ?: -1)
        else evvetraPromoViewModel.applyPromo(item.promoId)
    }

    // Batas Setup

    private fun setupScreen() {
        setupRecyclerView()
        setupSwipeRefresh()
        // The refresh is requested before the arguments are read, so a non-empty promo code
        // triggers a search right after it.
        evvetraPromoViewModel.refresh()

        arguments?.let {
            currentPage = it.getInt(KEY_PAGE, 0)
            promoCode = it.getString(KEY_PROMO_CODE, "")
            if (promoCode.isNotEmpty()) evvetraPromoViewModel.search(promoCode)
        }
    }

    private fun setupRecyclerView() {
        // The non-null assertion throws if the fragment has no context when this runs.
        myPromoAdapter = context?.let { PromoListAdapter(it) }!!
        binding!!.list.adapter = myPromoAdapter
        binding!!.list.layoutManager = LinearLayoutManager(activity)
        myPromoAdapter.setOnPromoClickListener(this)
        setupScrollListener()
    }

    private fun setupScrollListener() {
        binding!!.scroll.setOnScrollChangeListener { v: NestedScrollView, _, _, _, oldScrollY ->
            onScrolled(v, oldScrollY)

        }
    }

    // Loads the next page once the scroll view is scrolled down to its bottom
    private fun onScrolled(v: NestedScrollView, oldScrollY: Int) {
        // Loads more only at the bottom while scrolling down: with a 2000 px child, an 800 px
        // scroll view, scrollY 1200 and oldScrollY 1150, 1200 >= 2000 - 800 and 1200 > 1150, so
        // loadMore runs; scrolling upward at the bottom does not.
        if (v!!.getChildAt(v.childCount - 1) != null) {
            if (binding!!.scroll.scrollY >= binding!!.scroll.getChildAt(
                    binding!!.scroll.childCount - 1).measuredHeight -
                binding!!.scroll.measuredHeight &&  binding!!.scroll.scrollY > oldScrollY) {
                evvetraPromoViewModel.loadMore()
            }
        }

    }

    private fun setupSwipeRefresh() {
        binding!!.refresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )
        binding!!.refresh.setOnRefreshListener { evvetraPromoViewModel.refresh() }
    }

    private fun setupObservers() {
        observeViewModel(evvetraPromoViewModel)

        // Both of these streams come from the parent-scoped view model, so the parent can make
        // this list reload (only when the value is true) or search for a given term.
        myPromoViewModel.fourthLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                evvetraPromoViewModel.refresh()
            }
        })

        myPromoViewModel.secondLiveData.observe(viewLifecycleOwner, Observer {
            evvetraPromoViewModel.search(it)
        })

        evvetraPromoViewModel.loadingState.observe(viewLifecycleOwner, Observer {
            // loadingState is a count, and the progress view stays visible while it is above zero.
            setVisible(binding!!.progressLoading, it > 0)
        })

        // The payload is cast to a nullable String, so a null message shows no toast.
        evvetraPromoViewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            (it.take() as String?)?.let { message: String ->
                ToastHelper.show(
                    this,
                    message
                )

            }
        })

        // The output's isLoadMore flag is passed to appendPromos and decides whether the current
        // items are kept.
        evvetraPromoViewModel.promoItems.observe(viewLifecycleOwner, Observer {
            it.take()?.let { data: SearchPromosUseCase.Output ->
                this.appendPromos(data.items, data.isLoadMore)
            }
        })

        evvetraPromoViewModel.applySuccess.observe(viewLifecycleOwner, Observer {
            it.take()?.let {
                // When the page argument equals 92, the host is cast to PromoActivity and finished
                // with a result; any other value opens the lender home screen with an empty
                // bundle.
                if (currentPage == 92) (activity as PromoActivity).finishWithResult()
                else HomeLenderNavigator().openHomeLender(requireActivity(), Bundle())
            }
        })

        evvetraPromoViewModel.emptyState.observe(viewLifecycleOwner, Observer {
            // A null value changes nothing; true clears the list, hides the keyboard and shows the
            // not-found group; false only hides that group and keeps the current items.
            val isEmpty = it.take()
            if (isEmpty != null) {
                if (isEmpty) {
                    myPromoAdapter.items.clear()
                    myPromoAdapter.notifyDataSetChanged()
                    activity?.let { it.hideKeyboard() }
                }
                setVisible(binding!!.vgPromoCodeNotFound, isEmpty)
            }
        })
    }

    // Batas Append State

    private fun appendPromos(newItems: List<PromoItem>, isRefresh: Boolean) {
        // When the flag is false, the list is cleared and the refresh spinner is stopped, so the
        // new items replace the old ones; when it is true, they are appended. With 10 items shown,
        // 5 arriving with true give 15, and with false give 5.
        if (!isRefresh) {
            myPromoAdapter.items.clear()
            binding!!.refresh.isRefreshing = false
        }
        for (item in newItems) {
            myPromoAdapter.items.add(item)
            myPromoAdapter.notifyItemInserted(myPromoAdapter.items.size - 1)
        }
        // This full change notice follows the per-item inserts and rebinds every row.
        myPromoAdapter.notifyDataSetChanged()
    }

    // Batas Navigation

    private fun navigateToPromo(promoId: Int, promoGeneratedCode: Int) {
        val navDirections =
            PromoFragmentDirections.actionEvvetraDetail(promoId, currentPage, promoGeneratedCode)
        findNavController().navigate(navDirections)
    }

}
