/*
 * Drives the screen where a lender confirms a phone number with a one-time code. On create it
 * wires the code input, the verify and resend buttons and the view-model observers. The view
 * model's contact value supplies the number, which triggers the first code request, and every
 * later result arrives through those observers. A sent code starts a three-minute countdown that
 * keeps resend disabled. A verified result shows a one-second popup, then submits the phone data,
 * and the submitted event opens the lender home screen.
 */
package com.evvetra.lender.ui.misalio.verifyphonenumber

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.design.component.akseleranotp.EvvetraOtpListener
import com.evvetra.design.popup.PopupDialogs
import com.evvetra.lender.ui.home.HomeLenderActivity
import app.binding.OtpScreenBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.resources4.DrawableRes
import resources.StringRes
import app.ui2.SingleUseHolder
import app.ui2.BindingActivity
import ui.feedback.ErrorSnackbar
import ui.view.hide
import ui.view.setVisible

class KycLenderVerifyPhoneNumberActivity : BindingActivity<OtpScreenBinding>() {

    /**
     * The view model is built by the injected factory that provideViewModelFactory returns, so
     * that factory must be set before the first access.
     */
    private val viewModel by viewModels<PhoneNumberVerificationViewModel> { provideViewModelFactory() }


    /**
     * Hides the soft keyboard from the current window.
     */
    private fun hideKeyboard() {
        try {
            val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
            // Ignore if no focused view
        }
    }

    /**
     * Sets up click listeners for UI elements.
     */
    private fun setupClickListeners() {
        binding.secondaryButton.setOnClickListener { onResendClick(it) }
        binding.button.setOnClickListener { onVerifyClick(it) }
    }

    /**
     * Handles the resend button click.
     */
    private fun onResendClick(v: View) {
        // The pending number is set only in handlePhoneNumberReceived, so a tap before the contact
        // value arrives does nothing.
        val phoneNumber: String? = viewModel.pendingPhoneNumberValue
        if (phoneNumber != null) {
            viewModel.requestPhoneVerification(phoneNumber)
        }
    }

    /**
     * Handles the verify button click.
     */
    private fun onVerifyClick(v: View) {
        viewModel.verifyPhoneCode()
        hideKeyboard()
    }

    /**
     * Starts a countdown after which the resend button is enabled again.
     */
    private fun startCountdown() {
        binding.timerText.visibility = View.VISIBLE
        // The timer runs for 180000 ms and ticks every 1000 ms. Each tick rewrites the label and
        // keeps resend disabled, and onFinish hides the label and enables resend again.
        object : CountDownTimer(3 * 60 * 1000, 1000) { // 3 minutes
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // For example, 125000 ms left gives totalSeconds 125, minutes 2 and seconds 5,
                    // so the label ends with "2:05".
                    val totalSeconds: Int = (millisUntilFinished / 1000).toInt()
                    val minutes: Int = totalSeconds / 60
                    val seconds: Int = totalSeconds % 60
                    binding.timerText.setText(getString(StringRes.sendOtpCountdown) + " " + String.format("%d:%02d", minutes, seconds))
                    binding.secondaryButton.setEnable(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                try {
                    binding.timerText.setVisibility(View.GONE)
                    binding.secondaryButton.setEnable(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * Observes view model LiveData state and updates UI accordingly.
     */
    private fun setupObservers() {
        // Each handler below acts only when take() returns a non-null value, so an empty holder
        // leaves the screen unchanged.
        super.observeViewModel(viewModel)
        viewModel.contactValue.observe(this
        ) { SingleUseHolder -> this.handlePhoneNumberReceived(SingleUseHolder) }
        // A null loading value is treated as 0, which hides the progress bar.
        viewModel.loadingState.observe(this
        ) { isLoading -> this.handleLoading(isLoading ?: 0) }
        viewModel.errorEvent.observe(this
        ) { SingleUseHolder -> this.handleMessage(SingleUseHolder) }
        viewModel.submitted.observe(this
        ) { SingleUseHolder -> this.handleNavigateHome(SingleUseHolder) }
        // The method references need handlers that take a SingleUseHolder, matching the lambda
        // form used above.
        viewModel.phoneRequestSent.observe(this, this::handleOtpRequested)
        viewModel.phoneRequestFailed.observe(this, this::handleResendReady)
        viewModel.errorMessage.observe(this, this::handleErrorMessage)
        viewModel.remainingAttempts.observe(this, this::showAttemptsMessage)
        viewModel.otpLimitReached.observe(this, this::handleOtpLimitReached)
        viewModel.phoneVerified.observe(this, this::showVerifiedPopup)
        viewModel.phoneVerifyFailed.observe(this, this::showVerifyFailedPopup)
    }

    /**
     * Handles navigation to home after submission.
     */
    private fun handleNavigateHome(SingleUseHolder: SingleUseHolder<*>) {
        if (SingleUseHolder.take() != null) {
            HomeLenderActivity.launch(this)
        }
    }

    /**
     * Handles OTP request result and starts the countdown.
     */
    private fun handleOtpRequested(SingleUseHolder: SingleUseHolder<*>) {
        if (SingleUseHolder.take() != null) {
            // A newly sent code lifts the lock set by handleOtpLimitReached, so the input listener
            // may enable verify again.
            isVerifyLocked = false
            startCountdown()
        }
    }

    /**
     * Resets resend availability after OTP request fails.
     */
    private fun handleResendReady(SingleUseHolder: SingleUseHolder<*>) {
        if (SingleUseHolder.take() != null) {
            // A failed request re-enables resend at once and hides the countdown label.
            binding.secondaryButton.setEnable(true)
            val textSendOtp: TextView = binding.timerText
            textSendOtp.hide()
        }
    }


    /**
     * Displays a generic error message.
     */
    private fun handleErrorMessage(SingleUseHolder: SingleUseHolder<*>) {
        // Only whether a message is present matters here, because the snackbar shows the fixed
        // phoneVerifyError string.
        val message: String? = SingleUseHolder.take() as String?
        if (message != null) {
            ErrorSnackbar.showError(binding.root, this, getString(StringRes.phoneVerifyError))
        }
    }

    /**
     * Shows remaining verification attempts.
     */
    private fun showAttemptsMessage(SingleUseHolder: SingleUseHolder<*>) {
        val remaining: Int? = SingleUseHolder.take() as Int?
        if (remaining != null) {
            // The remaining count is passed as text to fill the format argument of
            // remainingAttemptsMessage.
            ErrorSnackbar.showError(binding.root, this, getString(StringRes.remainingAttemptsMessage, remaining.toString()))
        }
    }

    /**
     * This flag is shared by the limit handler, the code-sent handler and the input listener, and
     * while it is true no listener callback enables verify.
     */
    private var isVerifyLocked = false

    /**
     * Handles OTP verification limit reached.
     */
    private fun handleOtpLimitReached(SingleUseHolder: SingleUseHolder<*>) {
        if (SingleUseHolder.take() != null) {
            // The flag is set as well as disabling the button, because later text changes would
            // otherwise enable it again.
            isVerifyLocked = true
            binding.button.setEnable(false)
            ErrorSnackbar.showError(binding.root, this, getString(StringRes.otpLimitReachedMessage))
        }
    }

    /**
     * Shows a popup after the phone is verified, then submits the phone data.
     */
    private fun showVerifiedPopup(SingleUseHolder: SingleUseHolder<*>) {
        if (SingleUseHolder.take() != null) {
            val dialog = PopupDialogs.newInstance(getString(StringRes.phoneVerifiedMessage),
                DrawableRes.verifiedIcon)
            dialog.show(supportFragmentManager, null)
            // The popup stays up for about one second. onFinish then dismisses it and submits,
            // which leads to the submitted observer and home navigation.
            object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Do nothing
                }

                override fun onFinish() {
                    dialog.dismiss()
                    viewModel.submitPhoneData()
                }
            }.start()
        }
    }

    /**
     * Shows a popup when phone verification fails.
     */
    private fun showVerifyFailedPopup(SingleUseHolder: SingleUseHolder<*>) {
        if (SingleUseHolder.take() != null) {
            val dialog = PopupDialogs.newInstance(getString(StringRes.phoneVerifyFailedMessage),
                DrawableRes.failedIcon)
            dialog.show(supportFragmentManager, null)
            // The same one-second dismissal is used here, but nothing is submitted, so the user
            // stays on the screen to retry.
            object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Do nothing
                }

                override fun onFinish() {
                    dialog.dismiss()
                }
            }.start()
        }
    }

    /**
     * Stores the incoming phone number and requests OTP.
     */
    private fun handlePhoneNumberReceived(SingleUseHolder: SingleUseHolder<*>) {
        val phoneNumber: String? = SingleUseHolder.take() as String?
        if (phoneNumber != null) {
            // The number is stored before the request so that resend can reuse it later.
            viewModel.setPendingPhoneNumber(phoneNumber)
            viewModel.requestPhoneVerification(phoneNumber)
            // The title shows "+62" followed by the stored pending value read back from the view
            // model.
            binding.titleText.setText(getString(StringRes.otpSentToNumber, "+62" + viewModel.pendingPhoneNumberValue))
        }
    }

    /**
     * Updates progress indicator visibility.
     */
    private fun handleLoading(loadingCount: Int) {
        val progress: ProgressBar = binding.progress
        // loadingCount works as a counter, and any positive value shows the progress bar.
        progress.setVisible(loadingCount > 0)
    }

    /**
     * Shows a toast when the event carries message content.
     */
    private fun handleMessage(SingleUseHolder: SingleUseHolder<*>) {
        val message: String? = SingleUseHolder.take() as String?
        if (message != null) {
            ToastUtils.showShortToast(message)
        }
    }

    /**
     * Initializes OTP input callbacks and validation.
     */
    private fun setupOtpInput() {
        // The profile refresh starts before the observers are attached. LiveData still gives each
        // new observer its latest value, so the contact value is not lost.
        viewModel.refreshProfile()
        binding.otpInput.setOtpOnCompleteListener(object :
            EvvetraOtpListener {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Verify is enabled only when exactly six characters are entered and the lock is
                // off. A five-character entry keeps it disabled.
                binding.button.setEnable(text.length == 6 && !isVerifyLocked)
            }

            override fun onOtpComplete(otp: String?) {
                if (otp != null) {
                    // The code is stored in the view model, and onVerifyClick later calls
                    // verifyPhoneCode without passing the code.
                    viewModel.setVerificationCode(otp)
                }
                // This enables verify even when otp is null, unless the lock is on.
                binding.button.setEnable(!isVerifyLocked)
            }
        })
    }

    /**
     * Supplies the shared view model factory.
     */
    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }
    public override fun inflateViewBinding(): OtpScreenBinding {
        return OtpScreenBinding.inflate(layoutInflater)
    }

    /**
     * Injects DI dependencies for the activity.
     */
    public override fun setupViews() {
        val app: MyApplication = application as MyApplication
        // The lender component is built for this activity instance and is not kept on the
        // application, so it never outlives or injects a different activity.
        val appComponent = app.getAppComponent()
        val factory = AppComponents.factory()
        // The app component must be non-null here, or the !! throws.
        val component = factory.create(appComponent!!, this)
        (component as ScreenInjector).injectKycLenderVerifyPhoneNumberActivity(this)
    }

    /**
     * The input listener and click listeners are wired before the observers, so early events never
     * find missing listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupOtpInput()
        setupClickListeners()
        setupObservers()
    }

    /**
     * Callers open this screen through ActivityNavigator.replaceScreen rather than building an
     * intent themselves.
     */
    companion object Launcher {
        fun start(activity: Activity) {
            ActivityNavigator.replaceScreen(activity,
                KycLenderVerifyPhoneNumberActivity::class.java,
                true)
        }
    }
}
