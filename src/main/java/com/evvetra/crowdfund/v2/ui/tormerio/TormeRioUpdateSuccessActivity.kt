/*
 * Shows an update success screen built on TwoPanelBinding2, where tapping the left panel or
 * pressing system back opens the lender home.
 */
package com.evvetra.crowdfund.v2.ui.tormerio

import android.os.Bundle
import app.ui.binding.TwoPanelBinding2
import app.ui2.BindingActivity
import navigation.HomeLenderNavigator

class TormeRioUpdateSuccessActivity :
    BindingActivity<TwoPanelBinding2>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.layoutLeft.setOnClickListener {
            goToHome()
        }

    }

    private fun goToHome() {
        HomeLenderNavigator().openHomeLender(this);
    }

    override fun setupViews() {

    }

    override fun inflateViewBinding(): TwoPanelBinding2 {
        return TwoPanelBinding2.inflate(layoutInflater)
    }

    /**
     * super is not called, so the default back handling never runs and back always leads to the
     * lender home.
     */
    override fun onBackPressed() {
        goToHome()
    }

}
