/*
 * Shows a completion screen whose taps can lead on to the auto-investment screen through
 * AutoInvestmentNavigator. onCreate registers the activity itself as the click listener for two
 * views, so each of their taps is routed through onClick.
 */
package com.evvetra.crowdfund.view.autoinvestment.add

import android.os.Bundle
import android.view.View
import app.ui2.BindingActivity
import app.ui.binding.ConstraintPanelBinding
import navigation.AutoInvestmentNavigator
import app.resources4.ResourceIds

class AutoInvestAddSuccessActivityV3 : BindingActivity<ConstraintPanelBinding>(),View.OnClickListener {
    override fun inflateViewBinding(): ConstraintPanelBinding {
        return ConstraintPanelBinding.inflate(layoutInflater)
    }
    /**
     * A null view, or any id other than btnDone or btnClose, does nothing.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            ResourceIds.btnDone, ResourceIds.btnClose-> {
                openNextScreen()
            }
        }
    }
    private fun openNextScreen() {
        AutoInvestmentNavigator.openAutoInvestmentOnly(this)
    }
    override fun setupViews() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)
        viewBinding.bodyLayout.setOnClickListener(this)
        viewBinding.includedItem.leftIcon.setOnClickListener(this)
    }

}
