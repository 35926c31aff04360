/*
 * Hosts the help screen. `start` puts a back-home flag into the launch bundle. `onCreate` inflates
 * the app-bar layout and reads that flag. It also sets the subtitle, adds the help fragment into
 * the fragment container and wires the app-bar back button to `onBackPressed`. The flag is stored
 * in a field that `onBackPressed` checks later, so `initViews` must run before any back press is
 * handled.
 */
package com.evvetra.crowdfund.view.help

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.ui2.BindingActivity
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.crowdfund.view.help.help.HelpFragment
import app.binding.AppBarScreenBinding
import navigation.HomeLenderNavigator
import app.resources4.ResourceIds
import app.resources4.StringIds
import app.ui.ActivityFragmentUtils
import app.ui.ActivityNavigator

class HelpActivity : BindingActivity<AppBarScreenBinding>() {

    companion object Launcher {

        fun start(activity: Activity, backHome: Boolean) {
            // The key string must match the one read in `initViews`, or the flag is lost and the
            // default is used.
            val bundle = Bundle().apply { putBoolean("BACK_HOME", backHome) }
            ActivityNavigator.startActivityWithBundle(
                activity, HelpActivity::class.java, true, bundle
            )
        }
    }

    override fun inflateViewBinding(): AppBarScreenBinding {
        return AppBarScreenBinding.inflate(layoutInflater, null, false)
    }

    private fun bindBackButton() {
        viewBinding.appBar.setButtonBackListener(::onBackButtonClicked)
    }

    /**
     * The `View` argument is unused; it exists only so the method reference fits the back-button
     * listener's signature.
     */
    private fun onBackButtonClicked(ignored: View) = onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initViews()
        this.bindBackButton()
    }

    /**
     * Set from the intent in `initViews`; the false here only holds until `onCreate` runs.
     */
    private var backHome: Boolean = false

    private fun initViews() {
        // A missing extra defaults to true, so an intent built without `start` still sends back to
        // the lender home.
        this.backHome = intent.getBooleanExtra("BACK_HOME", true)
        viewBinding.subtitleText.setText(StringIds.help)
        // The fragment goes into `ResourceIds.fragmentContainer` inside the inflated app-bar
        // layout.
        ActivityFragmentUtils.addFragment(
            supportFragmentManager,
            HelpFragment.Factory.create(),
            ResourceIds.fragmentContainer,
            false
        )
    }

    override fun setupViews() {
    }

    // When opened with BACK_HOME, back leads to the lender home screen instead of the previous one
    override fun onBackPressed() {
        if (backHome) {
            HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(this@HelpActivity, LenderMenuEnum.INVESTMENT)
        } else {
            super.onBackPressed()
            // After the default back handling, `finish` is called explicitly, and then the shared
            // transition animation is applied to this closing activity.
            finish()
            ActivityFragmentUtils.applyTransitionAnimation(this@HelpActivity)
        }
    }
}
