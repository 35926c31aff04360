/*
 * Lender email verification screen: on creation it starts a three-minute resend countdown and, if
 * the launching intent carries a non-empty "TOKEN_EMAIL" extra, asks the view model to verify it.
 * The resend button stays disabled until the countdown finishes; tapping it calls refreshProfile,
 * and a later verificationSent event restarts the countdown. View model LiveData events arrive as
 * SingleUseHolder values, and each handler acts only when take() returns non-null. These events
 * drive a progress indicator, toasts, and success or failure popups. A success popup is followed
 * one second later by navigation to phone verification or the lender home screen.
 */
package com.evvetra.lender.ui.misalio.verifyemail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import app.binding.ProfileScreenBinding
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.design.popup.PopupDialogs
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.misalio.verifyphonenumber.KycLenderVerifyPhoneNumberActivity
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.crowdfund.R
import ui.view.hide
import ui.view.setVisible
import ui.view.show

class KycLenderVerifyEmailActivity : BindingActivity<ProfileScreenBinding>() {

    /**
     * Lazy delegate: the factory is read only on first access, which happens in observeViewModel
     * or readEmailFromIntent during onCreate.
     */
    val viewModel: EmailVerificationViewModel by viewModels { viewModelFactory }

    override fun inflateViewBinding(): ProfileScreenBinding = ProfileScreenBinding.inflate(layoutInflater)

    override fun setupViews() {
        val myApplication = application as MyApplication
        // The lender component is created once and shared through the application
        if (myApplication.syncStore !is ScreenInjector) {
            val appComponent = (application as MyApplication).appComponent
            // The double-bang throws if the application has no appComponent yet.
            myApplication.syncStore = AppComponents.factory().create(appComponent!!, this)
        }
        (myApplication.syncStore as ScreenInjector).injectKycLenderVerifyEmailActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setupClickListeners()
        observeViewModel()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent is needed because readEmailFromIntent reads the activity's
        // intent property; without it the old extras would be checked again.
        setIntent(intent)
        readEmailFromIntent()
    }

    private fun initView() {
        // The countdown starts before any verification request, so the resend button is disabled
        // from the moment the screen opens.
        startResendCountdown()
        readEmailFromIntent()
    }

    /**
     * Reads the "TOKEN_EMAIL" extra from the launching intent and, when present,
     * passes it to the view model for verification.
     */
    private fun readEmailFromIntent() {
        intent?.let {
            // A missing key gives the empty default and missing extras give null; isNullOrEmpty
            // below skips both.
            val email = it.extras?.getString("TOKEN_EMAIL", "")
            if (!email.isNullOrEmpty()) {
                viewModel.verifyEmail(email)
            }
        }
    }

    private fun setupClickListeners() {
        viewBinding.button.setOnClickListener {
            onResendClicked(it)
        }
    }

    private fun onResendClicked(v: View) {
        viewModel.refreshProfile()
    }

    /**
     * Every call creates and starts a new 180-second timer ticking once per second, and disables
     * the button again until that timer finishes.
     */
    private fun startResendCountdown() {
        viewBinding.hint.show()
        viewBinding.button.setEnable(false)
        viewBinding.hint.visibility = View.VISIBLE
        object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Example: 125400 ms left gives 125 seconds, so 2 minutes and 5 seconds, shown
                    // as "2:05" because %02d pads the seconds.
                    val totalSeconds = (millisUntilFinished / 1000).toInt()
                    val minutes = totalSeconds / 60
                    val seconds = totalSeconds % 60
                    viewBinding.hint.text = getString(R.string.resend_email_countdown) + " " + String.format("%d:%02d", minutes, seconds)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()

                }
            }

            override fun onFinish() {
                try {
                    viewBinding.hint.hide()
                    viewBinding.button.setEnable(true)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

        }.start()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.loadingState.observe(this) {
            // A null loading value is treated as zero, which hides the progress indicator.
            updateProgress(it ?: 0)
        }

        viewModel.errorEvent.observe(this) {
            showToastMessage(it)
        }

        viewModel.verificationSent.observe(this) {
            onResendResult(it)
        }

        viewModel.confirmationRequired.observe(this) {
            showSuccessAndGoToPhoneVerify(it)
        }

        viewModel.submitted.observe(this) {
            showSuccessAndGoHome(it)
        }

        viewModel.emailVerifyFailed.observe(this) {
            showErrorAndDismiss(it)
        }

    }

    private fun showSuccessAndGoHome(event: SingleUseHolder<*>) {
        event.take() ?: return
        // The popup stays up while the one-second timer below runs; nothing in the shown code
        // dismisses it before navigation.
        PopupDialogs.newInstance(getString(R.string.verify_email_success), R.drawable.ic_popup_success).show(supportFragmentManager, null)
        object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // This screen is not finished here, so it stays on the back stack under the home
                // screen.
                HomeLenderActivity.start(this@KycLenderVerifyEmailActivity)
            }
        }.start()
    }

    private fun showErrorAndDismiss(event: SingleUseHolder<*>) {
        event.take() ?: return
        val failedDialog = PopupDialogs.newInstance(getString(R.string.verify_email_failed), R.raw.popup_failed)
        failedDialog.show(supportFragmentManager, null)
        object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // The failure popup closes itself after one second and the user remains on this
                // screen.
                failedDialog.dismiss()
            }
        }.start()
    }

    private fun updateProgress(loadingCount: Int) {
        // The indicator shows while the count is above zero, for example 2 concurrent loads, and
        // hides at 0.
        viewBinding.progress.setVisible(loadingCount > 0)
    }

    private fun showToastMessage(event: SingleUseHolder<*>) {
        // take() returns early on null; a non-String value would fail the cast and throw.
        val message = event.take() as String? ?: return
        ToastUtils.showShortToast(message)
    }

    private fun onResendResult(event: SingleUseHolder<*>) {
        event.take() ?: return
        // Restarting the countdown after a resend disables the button for another three minutes.
        startResendCountdown()
    }

    private fun showSuccessAndGoToPhoneVerify(event: SingleUseHolder<*>) {
        event.take() ?: return
        PopupDialogs.newInstance(getString(R.string.verify_email_success), R.drawable.ic_popup_success).show(supportFragmentManager, null)
        object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                KycLenderVerifyPhoneNumberActivity.start(this@KycLenderVerifyEmailActivity)
            }
        }.start()
    }

    companion object {
        fun start(activity: Activity, requestVerification: Boolean) {
            val bundle = Bundle()
            // Nothing in this class reads this key; the email to verify comes only from
            // "TOKEN_EMAIL".
            bundle.putBoolean("key request email", requestVerification)
            ActivityNavigator.navigateTo(activity, KycLenderVerifyEmailActivity::class.java, bundle)
        }
    }
}
