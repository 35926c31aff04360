/*
 * Builds three promo tabs from a promo code stored in the fragment arguments and attaches them to
 * a pager and a chip row. It also sends search input to view-model LiveData. newInstance stores
 * the code, and onViewCreated runs setupPromoTabs, which reads the code back, creates each tab
 * fragment with it, and wires chip selection to page switches. The search watcher posts each
 * keyword to the LiveData that matches the page shown at that moment. A chip switch changes the
 * page first and only then clears the box, so any text change this causes goes to the new page's
 * filter.
 */
package com.evvetra.lender.ui.promo.allpromo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui2.BaseFragment
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.ui.promo.PromosFragment
import com.evvetra.lender.ui.promo.PromosPagerAdapter
import com.evvetra.lender.ui.promo.allpromo.fragment.evvetra.EvvetraPromoFragment
import com.evvetra.lender.ui.promo.allpromo.fragment.all.AllPromoFragment
import com.evvetra.lender.ui.promo.allpromo.fragment.partner.PartnerPromoFragment
import commonresources.CommonStrings
import app.binding.ChipsViewPagerBinding
import app.di3.AppComponents
import resources.Strings

/**
 * Hosts three promo tabs (all, evvetra, partner) in a pager driven by a chip row, with one
 * search box whose text is sent to the filter of whichever tab is shown.
 */
class RootAllPromoFragment : BaseFragment<ChipsViewPagerBinding>() {

    private lateinit var evvetraPromoFragment: EvvetraPromoFragment
    private lateinit var allPromoFragment: AllPromoFragment
    private lateinit var partnerPromoFragment: PartnerPromoFragment
    /**
     * This empty default lets tab creation go ahead when there are no arguments or the key is
     * missing.
     */
    private var promoCode = ""


    /**
     * This is a lazy delegate, so viewModelFactory is read on first access. In this class that
     * access happens only inside the search watcher.
     */
    private val viewModel: AllPromoViewModel by viewModels { viewModelFactory }

    private lateinit var promoPagerAdapter: PromosPagerAdapter


    /**
     * Clearing the Editable goes through the TextWatcher below, so the currently selected page's
     * filter receives the result.
     */
    private fun clearSearchText() {
        binding.searchInput.text.clear()
    }

    private fun setupPromoTabs() {
        // The key must match the one newInstance writes.
        arguments?.let {
            promoCode = it.getString("KEY_PROMO_CODE", "")
        }

        allPromoFragment = AllPromoFragment.newInstance(promoCode)
        evvetraPromoFragment = EvvetraPromoFragment.newInstance(promoCode)
        partnerPromoFragment = PartnerPromoFragment.newInstance(promoCode)

        val listFragment = listOf(
            PromosPagerAdapter.PromoFragments(allPromoFragment, getString(CommonStrings.all_promos)),
            PromosPagerAdapter.PromoFragments(evvetraPromoFragment, getString(Strings.evvetra_promos)),
            PromosPagerAdapter.PromoFragments(partnerPromoFragment, getString(Strings.partner_promos))
        )

        promoPagerAdapter = PromosPagerAdapter(childFragmentManager, lifecycle)
        promoPagerAdapter.setFragments(listFragment)
        binding.viewPager.adapter = promoPagerAdapter
        // With three tabs this keeps up to three pages on each side, so all tab fragments stay
        // alive while the user switches.
        binding.viewPager.offscreenPageLimit = listFragment.size

        val tabTitles = listFragment.mapTo(ArrayList()) { it.title }
        binding.chips.setChips(tabTitles)
        binding.chips.setSelectedChip(listFragment[0].title)
        // Chips are matched by title text against listFragment order, so chip i opens page i.
        // setCurrentItem with false switches at once, so currentItem already holds the new page
        // when clearSearchText reaches the watcher.
        binding.chips.selectedListener = { text ->
            if (text == listFragment[0].title) {
                binding.viewPager.setCurrentItem(0, false)
                clearSearchText()
            } else if (text == listFragment[1].title) {
                binding.viewPager.setCurrentItem(1, false)
                clearSearchText()
            } else if (text == listFragment[2].title) {
                binding.viewPager.setCurrentItem(2, false)
                clearSearchText()
            }
        }

        // Passes the search keyword to the filter of the currently shown tab.
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Read on every text change, so the keyword follows the tab shown right now. For
                // example, typing "abc" on page 2 posts "abc" to promoFilter.
                val currentPos = binding.viewPager.currentItem
                val keyword = s.toString()
                // Positions map to the tabs in listFragment order: 0 all, 1 evvetra, 2 partner;
                // any other position sends the keyword to no filter.
                currentPos.let { position ->
                    if (position == 0) {
                        // postValue delivers on the main thread later. When several keywords are
                        // posted quickly, observers may see only the latest one.
                        viewModel.allPromos.postValue(keyword)
                    }
                    if (position == 1) {
                        viewModel.featuredPromos.postValue(keyword)
                    }
                    if (position == 2) {
                        viewModel.promoFilter.postValue(keyword)
                    }

                    // Asks the pager to rebind the page at the current position after the keyword
                    // is posted.
                    promoPagerAdapter.notifyItemChanged(position)
                }
            }
        })
    }

    override fun initView() {
        // Builds the injector from the application's appComponent. The !! throws if that component
        // is null.
        val appComponent = (requireActivity().applicationContext as MyApplication).appComponent
        AppComponents.factory()
            .create(appComponent!!, requireContext())
            .injectRootAllPromoFragment(this)
    }

    fun notifyParentPromos() {
        (parentFragment as PromosFragment).selectMyPromoTab()
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ChipsViewPagerBinding = ChipsViewPagerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPromoTabs()
    }

    companion object {
        /**
         * Stores the code under the key that setupPromoTabs reads. An empty code creates all three
         * tabs with an empty code.
         */
        fun newInstance(code: String): RootAllPromoFragment {
            return RootAllPromoFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_PROMO_CODE", code)
                }
            }
        }
    }
}
