package com.evvetra.lender.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * Inflates a base layout, then adds one of four pager layouts into its root according to the guide
 * type held in its arguments. Instances come from newInstance, which writes that type before the
 * fragment is attached.
 */
class UserGuideFragment : Fragment() {
    enum class UserGuideType {
        FUNDING, DEPOSIT_FUNDS, REFERRAL, USER_GUIDE_WITHDRAWAL
    }

    /**
     * Kept in the arguments newInstance sets, so a fragment the system recreates keeps its type.
     */
    private val userGuideType: UserGuideType
        get() = requireArguments().getSerializable("USER_GUIDE_TYPE") as UserGuideType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onViewCreated casts this root to FrameLayout, so fragment_user_guide must keep a
        // FrameLayout root or the cast throws ClassCastException.
        return inflater.inflate(com.evvetra.crowdfund.R.layout.fragment_user_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each comparison re-reads the arguments through the getter. If there are no arguments,
        // requireArguments throws IllegalStateException.
        if (userGuideType == UserGuideType.FUNDING) {
            // Inflated with a null parent and attachToRoot false, so the pager layout's root
            // params are dropped. addView then applies FrameLayout's defaults, match_parent in
            // both directions.
            val viewPagerLayout = LayoutInflater.from(requireContext()).inflate(com.evvetra.crowdfund.R.layout.fragment_user_guide_funding_view_pager_layout, null, false)
            (view as FrameLayout).addView(viewPagerLayout)
        } else if (userGuideType == UserGuideType.DEPOSIT_FUNDS) {
            val viewPagerLayout = LayoutInflater.from(requireContext()).inflate(com.evvetra.crowdfund.R.layout.fragment_user_guide_deposit_funds_view_pager_layout, null, false)
            (view as FrameLayout).addView(viewPagerLayout)
        } else if (userGuideType == UserGuideType.REFERRAL) {
            val viewPagerLayout = LayoutInflater.from(requireContext()).inflate(com.evvetra.crowdfund.R.layout.fragment_user_guide_referral_view_pager_layout, null, false)
            (view as FrameLayout).addView(viewPagerLayout)
        } else if (userGuideType == UserGuideType.USER_GUIDE_WITHDRAWAL) {
            val viewPagerLayout = LayoutInflater.from(requireContext()).inflate(com.evvetra.crowdfund.R.layout.fragment_user_guide_withdrawal_view_pager_layout, null, false)
            (view as FrameLayout).addView(viewPagerLayout)
        }
    }

    companion object {
        /**
         * The type is stored in the fragment arguments. Create guides only through this method so
         * the arguments hold it before onViewCreated.
         */
        fun newInstance(userGuideType: UserGuideType): UserGuideFragment {
            val userGuideFragment = UserGuideFragment()
            userGuideFragment.setUserGuideType(userGuideType)
            return userGuideFragment
        }
    }
    /**
     * Replaces the whole arguments Bundle, so any earlier arguments are lost.
     * Fragment.setArguments rejects changes once the fragment's state is saved, which is why
     * newInstance calls this on a fresh instance.
     */
    private fun setUserGuideType(userGuideType: UserGuideType) {
        arguments = Bundle().apply { putSerializable("USER_GUIDE_TYPE", userGuideType) }
    }
}
