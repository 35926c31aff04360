package com.evvetra.crowdfund.v2.ui.user.forgotpassword

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import app.network3.ApiResponse
import com.evvetra.crowdfund.R
import app.ui.InputMasks
import app.ui.binding.FormWithAppBarBinding
import app.ui2.BindingActivity
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.util.ApiUtils
import com.evvetra.crowdfund.v2.util.ConfirmationSheetUtils
import com.google.gson.JsonObject
import user.UserViewModel

/**
 * Handles the "Forgot Password" flow.  Users enter their email and, if valid,
 * a request is sent to reset password.
 */
class ForgotPasswordActivity : BindingActivity<FormWithAppBarBinding>(), View.OnClickListener {

    private val viewModel: UserViewModel by viewModels()
    private lateinit var analyticManager: AnalyticManager
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())

    override fun inflateViewBinding(): FormWithAppBarBinding = FormWithAppBarBinding.inflate(layoutInflater)

    override fun setupViews() {
    }

    /**
     * Only a view whose id is container_loading starts submission. Clicks from any other view are
     * ignored.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.container_loading) {
            submitEmail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Analytics must be set up before initViews, because the response handler uses
        // analyticManager.
        setupAnalytics()
        initViews()
    }

    private fun setupAnalytics() {
        // The !! makes creation fail at once if the application has no analytic manager.
        analyticManager = MyApplication.instance.analyticManager!!
    }

    private fun initViews() {
        with(viewBinding) {
            appBar.setButtonBackListener { handleBackButton(it) }
            // Keep the submit button disabled until a valid email is entered
            container.isEnabled = false
            content.visibility = View.VISIBLE
            container.setOnClickListener(this@ForgotPasswordActivity)
            // Track user input
            setupEmailWatcher()
        }
    }

    private fun handleBackButton(view: View) {
        // The app bar back button runs the default back behaviour rather than any override.
        super.onBackPressed()
    }

    /**
     * Called when the observed ForgotPassword API request finishes.  If
     * successful, shows a success message and closes the activity after one
     * second.  Otherwise an error sheet is displayed and analytics are logged.
     */
    private fun handleResetResponse(response: ApiResponse?) {
        // This mirrors requestPasswordReset. Submit is enabled again and the loading views are
        // hidden whatever the outcome.
        with(viewBinding) {
            footer.appBar.visibility = View.GONE
            container.isEnabled = true
            content.visibility = View.GONE
            // A null response, or data that is not a BaseResponseModel, only resets the controls
            // and shows no message.
            val baseResponse = response?.data as? BaseResponseModel<*>
            if (baseResponse != null) {
                // Only code 200 counts as success. Any other code shows the error sheet and logs
                // "code:message", e.g. "400:Email not found".
                if (baseResponse.code == 200) {
                    trackForgotPasswordEvent()
                    inputName.title.text = getString(R.string.resetpassword)
                    inputName.appBar.visibility = View.VISIBLE
                    // Hide the success notice and finish the activity once the countdown completes.
                    FinishTimer(this@ForgotPasswordActivity).start()
                } else {
                    ConfirmationSheetUtils.showConfirmationOnUiThread()
                    analyticManager.sendErrorEvent("${baseResponse.code}:${baseResponse.message}")
                }
            }
        }
    }

    /**
     * Attaches a listener to the email input that validates the text on every change.
     */
    private fun setupEmailWatcher() {
        viewBinding.hintBox.setCustomInputBoxOnTextListener(object : listeners.OnCustomInputBoxTextListener {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                validateEmail(text.toString())
            }
        })
    }

    /**
     * Sends a request to trigger password reset.  Displays a progress
     * indicator and disables the submit button until the request completes.
     */
    private fun requestPasswordReset(email: String) {
        with(viewBinding) {
            footer.appBar.visibility = View.VISIBLE
            container.isEnabled = false
            content.visibility = View.VISIBLE
            // The request body is {"email": "<address>"}.
            val json = JsonObject().apply {
                addProperty("email", email)
            }
            viewModel.forgotPassword(ApiUtils.getAuthToken(), json)
            viewModel.getForgotPassword().observe(this@ForgotPasswordActivity) { res ->
                handleResetResponse(res)
            }
        }
    }

    /**
     * Validates the email in the input field and triggers the reset
     * request when valid.  Displays an error message if the input is
     * empty or invalid.
     */
    private fun submitEmail() {
        with(viewBinding) {
            val email = hintBox.getEditTextContent()
            // Emptiness is checked before format, so an empty field shows the "required" message
            // rather than "invalid".
            if (TextUtils.isEmpty(email)) {
                // Any earlier error is cleared first so only the current message is shown.
                hintBox.clearError()
                hintBox.showError(getString(R.string.email_required))
            } else if (!InputMasks.isValidEmail(email)) {
                hintBox.clearError()
                hintBox.showError(getString(R.string.email_is_invalid))
            } else {
                // Email is non-empty at this point, so the fallback only satisfies the nullable
                // type.
                requestPasswordReset(email ?: "")
            }
        }
    }

    /**
     * Performs simple email format validation.  Shows an inline error
     * message when invalid and toggles the state of the submit button.
     */
    private fun validateEmail(text: String) {
        // This runs on every text change. A non-matching address disables submit until a later
        // change matches.
        if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            viewBinding.hintBox.showError(getString(R.string.email_is_invalid))
            viewBinding.container.isEnabled = false
            viewBinding.content.visibility = View.VISIBLE
        } else {
            viewBinding.container.isEnabled = true
            viewBinding.content.visibility = View.GONE
        }
    }

    /**
     * Logs an analytics event when a password reset is successfully
     * triggered.
     */
    private fun trackForgotPasswordEvent() {
        // A tracking failure is caught so the success path (title update and timer) still runs.
        try {
            analyticManager.trackEvent(Event.FORGOT_PASSWORD, runAnalytics = listOf(AnalyticType.FIREBASE))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One-second countdown timer used to close the activity
     * automatically after showing the success message.
     */
    private class FinishTimer(private val activity: ForgotPasswordActivity) : android.os.CountDownTimer(1_000L, 1_000L) {
        /**
         * The interval equals the total time, so there are no ticks of interest. Only onFinish
         * matters.
         */
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // Hide the success message and close this activity.
            activity.viewBinding.inputName.appBar.visibility = View.GONE
            activity.finish()
        }
    }
}
