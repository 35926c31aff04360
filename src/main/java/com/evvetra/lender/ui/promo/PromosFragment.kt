/*
 * Shows the promo screen as two ViewPager2 tabs, "all promos" and "my promos". initView injects
 * dependencies, and onViewCreated then builds the tabs from the navigation arguments and wires the
 * app bar buttons. The tab order in setupTabs fixes which pager index each page has.
 * selectMyPromoTab relies on that order and also flags the shared PromoViewModel.
 */
package com.evvetra.lender.ui.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.TabbedPagerBinding
import app.di3.AppComponents
import app.resources.ResourceIds
import app.resources4.DrawableRes
import app.resources4.ResourceIds2
import app.ui2.BaseFragment
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.ui.promo.allpromo.RootAllPromoFragment
import com.evvetra.lender.ui.promo.mypromo.RootMyPromoFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PromosFragment : BaseFragment<TabbedPagerBinding>() {

    private val navArgs: PromosFragmentArgs by navArgs()
    /**
     * The factory comes from viewModelFactory, which is only usable after initView has run the
     * injection.
     */
    private val viewModel: PromoViewModel by viewModels { viewModelFactory }
    private lateinit var promoAllPromoFragment: RootAllPromoFragment
    private lateinit var promoMyPromoFragment: RootMyPromoFragment
    private var pagerAdapter: PromosPagerAdapter? = null

    private var previousPage = 0
    private var promoCode = ""
    private var isMyPromo = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TabbedPagerBinding =
        TabbedPagerBinding.inflate(inflater, container, false)

    override fun initView() {
        // The !! throws if the application has no component, so the screen cannot open without
        // one.
        val appComponent = (requireActivity().applicationContext as MyApplication).appComponent
        AppComponents
            .factory()
            .create(appComponent!!, requireContext())
            .injectPromosFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        setupListeners()
    }

    private fun setupListeners() {
        binding.appBar.setButtonBackListener { onBackButtonClicked(it) }
        binding.appBar.setButtonRightListener { onRightButtonClicked(it) }
    }

    private fun onBackButtonClicked(view: View) {
        // Back goes through the activity, so PromoActivity's backHome routing applies here too.
        activity?.onBackPressed()
    }

    private fun onRightButtonClicked(view: View) = findNavController().navigate(
        ResourceIds.actionRightButton
    )

    private fun setupTabs() {
        binding.apply {
            appBar.setCloseIcon(DrawableRes.closeIcon, null)
            previousPage = navArgs.previousPage
            promoCode = navArgs.promoCode
            isMyPromo = navArgs.isMyPromo
            // The promo code is passed to both root pages; only the "my promos" page also gets
            // previousPage.
            promoAllPromoFragment = RootAllPromoFragment.newInstance(promoCode)
            promoMyPromoFragment = RootMyPromoFragment.newInstance(previousPage, promoCode)
            // List position decides tab position: index 0 is "all promos" and index 1 is "my
            // promos".
            val titles = listOf(
                PromosPagerAdapter.PromoFragments(promoAllPromoFragment, getString(ResourceIds2.allPromoTitle)),
                PromosPagerAdapter.PromoFragments(promoMyPromoFragment, getString(ResourceIds2.myPromoTitle))
            )
            // The child fragment manager and view lifecycle own the pages, so they are tied to
            // this fragment.
            pagerAdapter = PromosPagerAdapter(childFragmentManager, lifecycle)
            pagerAdapter!!.setFragments(titles)
            pager.adapter = pagerAdapter
            // A limit equal to the page count (2) keeps both pages created while the other is
            // shown.
            pager.offscreenPageLimit = titles.size
            // The adapter is set before attach because TabLayoutMediator throws if the ViewPager2
            // has no adapter yet.
            TabLayoutMediator(
                tabLayout, pager
            ) { tab, position -> configureTab(titles, tab, position) }.attach()

            if (isMyPromo) selectMyPromoTab()
        }
    }

    private fun configureTab(listFragments: List<PromosPagerAdapter.PromoFragments>, tab: TabLayout.Tab, position: Int) {
        tab.text = listFragments[position].title
    }

    fun selectMyPromoTab() {
        // The view-model flag is set before switching, and index 1 matches the "my promos" entry
        // in setupTabs.
        viewModel.promos.value = true
        binding.pager.setCurrentItem(1)
    }
}
