/*
 * Shows one about page, chosen by the integer PAGE extra: 80 selects AboutUsFragment, 81 the
 * statistic dashboard and 82 the event calendar. The fragment is added only on first creation, so
 * after recreation the fragment manager's restored fragment is kept. The app bar back button calls
 * onBackPressed, which finishes with the shared transition.
 */
package com.evvetra.crowdfund.view.about.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui2.BindingActivity
import com.evvetra.crowdfund.view.about.fragment.AboutEventCalendarFragmentV3
import com.evvetra.crowdfund.view.about.fragment.AboutStatisticDashboardFragmentV3
import com.evvetra.crowdfund.view.about.fragment.AboutUsFragment
import app.ui.binding.AppBarBinding2
import app.resources4.ResourceIds
import app.ui.ActivityFragmentUtils

class AboutContentActivityV3 : BindingActivity<AppBarBinding2>() {
    private var page = 0
    private var extras: Bundle? = null
    private var fragment: Fragment? = null

    private fun onButtonBackClicked(view: View) {
        onBackPressed()
    }

    private fun showFragment(fragment: Fragment) {
        ActivityFragmentUtils.addFragment(
            supportFragmentManager,
            fragment,
            ResourceIds.fragment_container,
            false
        )
    }

    override fun setupViews() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        ActivityFragmentUtils.applyTransitionAnimation(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.appBar.setButtonBackListener(this::onButtonBackClicked)
        extras = intent.extras
        // If there are no extras, or the activity is being restored from saved state, no fragment
        // is added here.
        if (extras != null && savedInstanceState == null) {
            page = extras!!.getInt("PAGE")
            if (page == 80) {
                // tentang kami
                fragment = AboutUsFragment.newInstance()
            } else if (page == 81) {
                // statistic dashboard
                fragment = AboutStatisticDashboardFragmentV3.newInstance()
            } else if (page == 82) {
                // event calendar
                fragment = AboutEventCalendarFragmentV3.newInstance()
            }
            // PAGE must be 80, 81 or 82; any other value, including the 0 that getInt returns for
            // a missing key, leaves fragment null and the !! throws.
            showFragment(fragment!!)
        }
    }

    override fun inflateViewBinding() = AppBarBinding2.inflate(layoutInflater)
}
