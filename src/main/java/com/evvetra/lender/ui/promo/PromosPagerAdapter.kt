/*
 * Feeds a fixed list of titled fragments to ViewPager2. setFragments must run before the pager
 * asks for the item count, or the lateinit list throws.
 */
package com.evvetra.lender.ui.promo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PromosPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private lateinit var listFragment: List<PromoFragments>

    data class PromoFragments(
        val fragment: Fragment,
        val title: String
    )

    /**
     * The stored instance is handed back as-is, not a newly built fragment.
     */
    override fun createFragment(position: Int): Fragment = listFragment[position].fragment

    fun setFragments(fragments: List<PromoFragments>) {
        this.listFragment = fragments
    }

    /**
     * The count always equals the size of the list given to setFragments.
     */
    override fun getItemCount(): Int = listFragment.size
}
