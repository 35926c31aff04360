/*
 * Hosts a single UserGuideFragment in fragmentHolder, chosen by the int extra "FRAGMENT_TYPE", and
 * finishes when the image is tapped. The extra is compared against FragmentType ordinals. Values
 * that match no user-guide branch leave the holder empty.
 */
package com.evvetra.lender.ui.home

import android.os.Bundle
import android.view.View
import app.binding.ScrollImageBinding
import app.ui2.BindingActivity
import androidx.viewbinding.ViewBinding

// Shows the user guide chosen by the "FRAGMENT_TYPE" extra.
class HostFragmentActivity : BindingActivity<ScrollImageBinding>() {
    /**
     * Callers send ordinals, so the order here is the contract: INBOX 0, USER_GUIDE_FUNDING 1,
     * USER_GUIDE_DEPOSIT_FUNDS 2, USER_GUIDE_REFERRAL 3, USER_GUIDE_WITHDRAWAL 4. Reordering the
     * constants changes which guide an extra opens.
     */
    enum class FragmentType {
        INBOX, USER_GUIDE_FUNDING, USER_GUIDE_DEPOSIT_FUNDS, USER_GUIDE_REFERRAL, USER_GUIDE_WITHDRAWAL
    }
    companion object {

    }
    private fun onBackButtonClick(v: View?) {
        finish()
    }

    override fun setupViews() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The image view acts as the back control.
        viewBinding.image.setOnClickListener { v: View ->
            onBackButtonClick(
                v
            )
        }

        // With no extras, or no "FRAGMENT_TYPE" key, no fragment is added.
        if (intent.extras != null && intent.extras!!.containsKey("FRAGMENT_TYPE")) {
            // For example, an extra of 3 matches USER_GUIDE_REFERRAL and shows the referral guide.
            // A value of 0 (INBOX) or 7 matches no branch.
            if (intent.extras!!.getInt("FRAGMENT_TYPE", 0) == FragmentType.USER_GUIDE_FUNDING
                    .ordinal
            ) {
                // savedInstanceState is not checked, so this runs again on recreation. Because it
                // uses replace, the new fragment swaps out any restored one instead of being
                // stacked on it.
                supportFragmentManager.beginTransaction().replace(
                    com.evvetra.crowdfund.R.id.fragmentHolder,
                    UserGuideFragment.newInstance(
                        UserGuideFragment.UserGuideType.FUNDING
                    )
                ).commit()
            } else if (intent.extras!!.getInt("FRAGMENT_TYPE", 0) == FragmentType.USER_GUIDE_DEPOSIT_FUNDS
                    .ordinal
            ) {
                supportFragmentManager.beginTransaction().replace(
                    com.evvetra.crowdfund.R.id.fragmentHolder,
                    UserGuideFragment.newInstance(
                        UserGuideFragment.UserGuideType.DEPOSIT_FUNDS
                    )
                ).commit()
            } else if (intent.extras!!.getInt("FRAGMENT_TYPE", 0) == FragmentType.USER_GUIDE_REFERRAL
                    .ordinal
            ) {
                supportFragmentManager.beginTransaction().replace(
                    com.evvetra.crowdfund.R.id.fragmentHolder,
                    UserGuideFragment.newInstance(
                        UserGuideFragment.UserGuideType.REFERRAL
                    )
                ).commit()
            } else if (intent.extras!!.getInt("FRAGMENT_TYPE", 0) == FragmentType.USER_GUIDE_WITHDRAWAL
                    .ordinal
            ) {
                supportFragmentManager.beginTransaction().replace(
                    com.evvetra.crowdfund.R.id.fragmentHolder,
                    UserGuideFragment.newInstance(
                        UserGuideFragment.UserGuideType.USER_GUIDE_WITHDRAWAL
                    )
                ).commit()
            }
        }
    }

    override fun inflateViewBinding(): ScrollImageBinding =
        ScrollImageBinding.inflate(layoutInflater)
}
