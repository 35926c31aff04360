/*
 * Shows a form for setting a new password, reached through a deep link whose "token" query
 * parameter is read from the launching intent and again from any intent delivered later through
 * onNewIntent. On submit, the two field texts and that token go to
 * RenewPasswordViewModel.renewPassword. The outcome comes back through the LiveData streams wired
 * up in observeViewModel. Each observer pulls its value out of a SingleUseHolder with take(), and
 * shows nothing when take() yields null. A success result shows a popup and, about one second
 * later, opens the lender home screen.
 */
package com.evvetra.crowdfund.v3.app.ui.renewpassword

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.resources4.DrawableIds
import app.resources4.ResourceIds2
import app.ui.binding.LoginFormBinding2
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.design.popup.PopupDialogs
import navigation.HomeLenderNavigator
import ui.view.ViewVisibility

class RenewPasswordActivity : BindingActivity<LoginFormBinding2>() {
    /**
     * The delegate is lazy, so viewModelFactory is read only when viewModel is first touched, not
     * when the activity is constructed.
     */
    val viewModel by viewModels<RenewPasswordViewModel> { viewModelFactory }
    /**
     * Starts as an empty string but is replaced in handleIntent by the deep link's "token" query
     * parameter. That value is null when the intent has no data or no such parameter, and it is
     * what submitForm sends.
     */
    private var token: String? = ""

    override fun inflateViewBinding(): LoginFormBinding2 = LoginFormBinding2.inflate(
        layoutInflater
    )

    /**
     * Injects this activity through the application's component, which requires the application
     * object to be a MyApplication; otherwise the cast throws ClassCastException.
     */
    override fun setupViews() {
        (application as MyApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        observeViewModel()
    }

    private fun bindViews() {
        viewBinding.appBar.setButtonBackListener(::handleBackPressed)
        viewBinding.submitButton.setOnClickListener(::onSubmitClick)

        // Mengambil data dari deep link
        val action = intent.action
        val data = intent.data
        // Reads the token from the launch intent; intents that arrive later reach handleIntent
        // through onNewIntent.
        handleIntent(intent)
    }

    /**
     * Runs when an intent is delivered to an existing instance instead of creating a new one, so
     * the newer deep link's token replaces the old one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        // Assigned before the ACTION_VIEW check, so every intent resets the token whatever its
        // action, to null if it carries no "token" query parameter.
        token = data?.getQueryParameter("token")

        if (action == Intent.ACTION_VIEW && data != null) {
            val token = data.lastPathSegment
            if (token != null) {
                val webUrl = Uri.parse("content://com.evvetra.crowdfund/ubah-kata-sandi")

                val finalUrl = webUrl.buildUpon()
                    .appendPath(token)
                    .build()


            }
        }
    }

    private fun handleBackPressed(view: View) {
        finish()
    }

    private fun onSubmitClick(view: View) {
        submitForm()
    }

    private fun submitForm() {
        // The emailInput text is sent as renewPassword's newPassword argument and the
        // passwordInput text as confirmPassword, following that method's parameter order.
        val email = viewBinding.emailInput.getEditTextContent()
        val password = viewBinding.passwordInput.getEditTextContent()

        // Memanggil renewPassword untuk mengirimkan request pembaruan kata sandi
        viewModel.renewPassword(email, password, token)
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.loadingState.observe(this,
            ::showLoading
        )
        viewModel.errorEvent.observe(this,
            ::showStatusToast
        )
        viewModel.getRenewSuccessEvent().observe(this,
            ::showSuccessDialog
        )
        viewModel.getNewPasswordError().observe(this,
            ::showNewPasswordError
        )
        viewModel.getConfirmPasswordError().observe(this,
            ::showConfirmPasswordError
        )
        viewModel.getTokenError().observe(this,
            ::showErrorToast
        )
        viewModel.getPasswordError().observe(this,
            ::showMessageToast
        )
    }

    /**
     * A null count is treated as zero, so the progress bar is visible only for counts of one or
     * more.
     */
    private fun showLoading(count: Int?) {
        ViewVisibility.setVisible(viewBinding.progressBar, (count ?: 0) > 0)
    }

    private fun showErrorToast(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show() // Show error message
        }
    }

    private fun showMessageToast(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Takes a holder of any type and shows the value's toString(), so non-String error payloads
     * can still be displayed.
     */
    private fun showStatusToast(holder: SingleUseHolder<*>) {
        holder.take()?.let {
            Toast.makeText(this, it.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The timer starts in the same step as the popup, so navigation happens about one second later
     * whether or not the popup is dismissed.
     */
    private fun showSuccessDialog(data: SingleUseHolder<Any>) {
        data.take()?.let {
            PopupDialogs.newInstance(
                getString(ResourceIds2.renew_password_success),
                DrawableIds.success_icon
            ).show(supportFragmentManager, null)
            val timer = ResendCountdownTimer(this)
            timer.start()
        }
    }

    private fun showNewPasswordError(data: SingleUseHolder<String>) {
        data.take()?.let {
            viewBinding.emailInput.showErrorText(it) // Show error on new password field
        }
    }

    private fun showConfirmPasswordError(data: SingleUseHolder<String>) {
        data.take()?.let {
            viewBinding.passwordInput.showErrorText(it) // Show error on confirm password field
        }
    }

    /**
     * Total duration and tick interval are both 1000 ms, and onTick has an empty body, so the only
     * effect is onFinish after about one second. The timer holds the activity until then.
     */
    private class ResendCountdownTimer(
        private val activity: RenewPasswordActivity,
    ) : CountDownTimer(1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // Redirect setelah success, misalnya ke halaman utama
            HomeLenderNavigator().openHomeLender(activity)
        }
    }
}
