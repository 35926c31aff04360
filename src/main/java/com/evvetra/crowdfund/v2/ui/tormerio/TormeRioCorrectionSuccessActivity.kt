/*
 * Shows a correction success screen where every exit (the app bar back button, the close button
 * and the system back key) opens the lender home through HomeLenderNavigator.
 */
package com.evvetra.crowdfund.v2.ui.tormerio

import android.os.Bundle
import app.binding.EditTextFormBinding
import app.ui2.BindingActivity
import navigation.HomeLenderNavigator

class TormeRioCorrectionSuccessActivity :
    BindingActivity<EditTextFormBinding>() {

    private fun goToHome() {
        HomeLenderNavigator().openHomeLender(this);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.appBar.setButtonBackListener {
            goToHome();
        }

        viewBinding.closeButton.setOnClickListener {
            goToHome();
        }

    }

    override fun setupViews() {

    }

    /**
     * Inflates with no parent and without attaching, so the base activity decides where the view
     * goes.
     */
    override fun inflateViewBinding(): EditTextFormBinding {
        return EditTextFormBinding.inflate(layoutInflater, null, false)
    }

    /**
     * super is not called, so system back goes to the lender home like the buttons do.
     */
    override fun onBackPressed() {
        goToHome()
    }

}
