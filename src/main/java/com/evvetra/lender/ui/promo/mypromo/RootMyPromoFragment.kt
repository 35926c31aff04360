/*
 * Hosts three promo tabs (all, platform and partner) in a view pager that a chip row switches
 * between, and sends the text of one shared search box to the page on screen. The page and promo
 * code stored by newInstance are read in setupTabs and handed to each child. Typed text goes into
 * one of three LiveData fields of MyPromoViewModel, chosen by pager position. Each value of the
 * parent-scoped PromoViewModel's promos is copied into fourthLiveData. Both view models are lazy
 * and built through viewModelFactory, which the injection in initView fills.
 */
package com.evvetra.lender.ui.promo.mypromo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui2.BaseFragment
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.ui.promo.PromoViewModel
import com.evvetra.lender.ui.promo.PromosPagerAdapter
import com.evvetra.lender.ui.promo.mypromo.fragment.evvetra.MyEvvetraPromoFragment
import com.evvetra.lender.ui.promo.mypromo.fragment.all.MyAllPromoFragment
import com.evvetra.lender.ui.promo.mypromo.fragment.partner.MyPartnerPromoFragment
import app.di3.AppComponents
import promores.PromoStrings
import sharedres.SharedStrings
import app.binding.ChipsPagerBinding

class RootMyPromoFragment : BaseFragment<ChipsPagerBinding>() {
    private lateinit var promoPagerAdapter: PromosPagerAdapter

    private lateinit var allPromoFragment: MyAllPromoFragment
    private lateinit var evvetraPromoFragment: MyEvvetraPromoFragment
    private lateinit var partnerPromoFragment: MyPartnerPromoFragment

    /**
     * Stay 0 and empty when the fragment has no arguments.
     */
    private var page = 0
    private var promoCode: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChipsPagerBinding {
        return ChipsPagerBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val appComponent = (requireActivity().applicationContext as MyApplication).appComponent
        // appComponent is nullable here, and the non-null assertion throws if the application has
        // none.
        AppComponents.factory().create(appComponent!!, requireContext())
            .injectRootMyPromoFragment(this)
    }

    private val myPromoViewModel by viewModels<MyPromoViewModel> { viewModelFactory }
    // Shared with the parent fragment so both see the same search focus state
    private val promoViewModel by viewModels<PromoViewModel>({ requireParentFragment() }) { viewModelFactory }

    companion object {
        /**
         * These keys must match the ones read back in setupTabs.
         */
        fun newInstance(page: Int, promoCode: String): RootMyPromoFragment {
            val fragment = RootMyPromoFragment()
            fragment.arguments = Bundle().apply {
                putInt("KEY_PAGE", page)
                putString("KEY_PROMO_CODE", promoCode)
            }
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabs()
        observeTabChanges()
    }

    private fun observeTabChanges() {
        // Bound to viewLifecycleOwner so the forwarding stops when the view is destroyed.
        promoViewModel.promos.observe(viewLifecycleOwner) { isSearchFocus ->
            myPromoViewModel.fourthLiveData.value = isSearchFocus
        }
    }

    private fun setupTabs() {
        arguments?.let {
            page = it.getInt("KEY_PAGE", 0)
            Log.i("pageRoot", "$page")
            promoCode = it.getString("KEY_PROMO_CODE", "")
        }


        // All three children get the same page and promo code.
        allPromoFragment = MyAllPromoFragment.newInstance(page, promoCode)
        evvetraPromoFragment = MyEvvetraPromoFragment.newInstance(page, promoCode)
        partnerPromoFragment = MyPartnerPromoFragment.newInstance(page, promoCode)

        val tabs = listOf(
            PromosPagerAdapter.PromoFragments(allPromoFragment, getString(SharedStrings.all_promo_title)),
            PromosPagerAdapter.PromoFragments(evvetraPromoFragment, getString(PromoStrings.platform_promo_title)),
            PromosPagerAdapter.PromoFragments(partnerPromoFragment, getString(PromoStrings.partner_promo_title))
        )

        promoPagerAdapter = PromosPagerAdapter(childFragmentManager, lifecycle)
        promoPagerAdapter.setFragments(tabs)
        binding.viewPager.adapter = promoPagerAdapter
        // A limit equal to the tab count (3) keeps every page alive, so switching chips does not
        // recreate the children.
        binding.viewPager.offscreenPageLimit = tabs.size

        binding.chips.setChips(tabs.mapTo(ArrayList()) { it.title })
        // The chips start on the first tab, matching the pager's default item 0; the page argument
        // only reaches the children.
        binding.chips.setSelectedChip(tabs[0].title)
        // Chips are matched by title text, so two equal titles would always resolve to the earlier
        // tab.
        binding.chips.selectedListener = {
            when (it) {
                tabs[0].title -> {
                    binding.viewPager.setCurrentItem(0, false)
                    // Clearing fires afterTextChanged after the switch, so the new page's LiveData
                    // receives an empty string.
                    clearSearch()
                }
                tabs[1].title -> {
                    binding.viewPager.setCurrentItem(1, false)
                    clearSearch()
                }
                tabs[2].title -> {
                    binding.viewPager.setCurrentItem(2, false)
                    clearSearch()
                }
            }
        }

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The position picks the target: 0 sets firstLiveData, 1 secondLiveData, 2
                // thirdLiveData. For example, typing "ab" on the partner tab sets thirdLiveData to
                // "ab".
                val currentFragmentPosition = binding.viewPager.currentItem
                val searchValue = s.toString()

                if (currentFragmentPosition == 0) {
                    myPromoViewModel.firstLiveData.value = searchValue
                }

                if (currentFragmentPosition == 1) {
                    myPromoViewModel.secondLiveData.value = searchValue
                }

                if (currentFragmentPosition == 2) {
                    myPromoViewModel.thirdLiveData.value = searchValue
                }

                // Each edit also marks the current page changed in the adapter.
                promoPagerAdapter.notifyItemChanged(currentFragmentPosition)
            }
        })

    }

    private fun clearSearch() {
        binding.input.text.clear()
    }
}
