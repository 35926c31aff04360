package com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction

import android.os.Bundle
import android.view.View
import app.ui.binding.AppBarContentBinding
import app.ui2.BindingActivity

class LenderCorporateCorrectionSuccessActivity : BindingActivity<AppBarContentBinding>() {

    override fun inflateViewBinding(): AppBarContentBinding = AppBarContentBinding.inflate(layoutInflater)

    override fun setupViews() {
    }

    /**
     * super is not called, so back never just closes this screen. It always goes to the lender
     * home.
     */
    override fun onBackPressed() {
        // Back always returns to the lender home screen.
        navigateToHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        with(viewBinding) {
            appBar.setButtonBackListener { handleBackButton(it) }
            // When pressed, the button opens the lender home screen via onDoneClicked.
            container.setOnClickListener { onDoneClicked(it) }
        }
    }

    private fun handleBackButton(view: View) {
        // The app bar back button goes the same way as system back.
        onBackPressed()
    }

    /**
     * Invoked when the call to action button is pressed.  Immediately navigate back to
     * the Lender home screen.
     */
    private fun onDoneClicked(v: View) {
        navigateToHome()
    }

    /**
     * Opens the Lender home screen.
     */
    private fun navigateToHome() {
        // A new navigator is created on each call. No state is kept between navigations.
        val navigator = navigation.HomeLenderNavigator()
        navigator.openHomeLender(this)
    }
}
