/*
 * Sets up a registration form screen whose only behaviour is wiring the app bar's back button once
 * the view binding exists.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.form

import android.os.Bundle
import app.ui.binding.AppBarDividerBinding
import app.ui2.BindingActivity

class TormeRioCorporateRegisterFormActivity : BindingActivity<AppBarDividerBinding>() {

    override fun onCreate(pSavedInstanceState: Bundle?) {
        super.onCreate(pSavedInstanceState)
        setupBackButton()
    }

    override fun inflateViewBinding(): AppBarDividerBinding {
        return AppBarDividerBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
    }

    // region "Button Back Configuration"
    private fun setupBackButton() {
        // The app bar's back button goes through onBackPressed, so it acts the same as the system
        // back key.
        viewBinding.appBar.setButtonBackListener {
            onBackPressed()
        }
    }
    // endregion
}
