/*
 * Shows a success screen where tapping the left panel and pressing back both open the lender home
 * screen through a new HomeLenderNavigator, passing this activity. setupListeners runs after
 * super.onCreate, so the binding inflated by the base class already exists when the listener is
 * attached.
 */
package com.evvetra.crowdfund.v2.ui.setting.openrdlbca.success

import android.os.Bundle
import android.view.View
import app.ui.binding.ProfileHeaderBinding
import app.ui2.BindingActivity
import navigation.HomeLenderNavigator

class OpenValriFenSuccessActivity : BindingActivity<ProfileHeaderBinding>() {


    private fun setupListeners() {
        viewBinding.leftPanel.setOnClickListener { view ->
            handleButtonClick(view)
        }
    }

    private fun handleButtonClick(view: View) {
        HomeLenderNavigator().openHomeLender(this)
    }

    /**
     * super is not called, so back does not run the default finish and always goes to the lender
     * home screen instead.
     */
    override fun onBackPressed() {
        HomeLenderNavigator().openHomeLender(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
    }

    override fun setupViews() {}

    override fun inflateViewBinding(): ProfileHeaderBinding {
        return ProfileHeaderBinding.inflate(layoutInflater)
    }
}
