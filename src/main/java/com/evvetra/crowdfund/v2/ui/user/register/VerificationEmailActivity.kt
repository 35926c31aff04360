/*
 * Runs the email verification screen: when it is created or receives a new intent, it reads the
 * intent as a deep link and sends its token and user_uuid query values to UserViewModel for
 * verification, while a 30-second countdown keeps the resend overlay disabled. A failed
 * verification shows an error banner that ResultHideTimer hides one second later. A successful one
 * logs an analytics event, stores the EMAIL_VERIFIED flag, and OtpRedirectTimer hides the banner
 * and opens the OTP screen one second later. Back and both app bar buttons leave for a home screen
 * chosen by the stored user preference.
 */
package com.evvetra.crowdfund.v2.ui.user.register

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import app.ui2.BindingActivity
import app.ui.binding.DetailBinding
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.AppsFlyerDocumentPage
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ApiUtils
import com.evvetra.crowdfund.v2.util.ConfirmationSheetUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import ui.feedback.ErrorSnackbar
import navigation.HomeBorrowerNavigator
import navigation.HomeLenderNavigator
import com.evvetra.crowdfund.R
import user.UserViewModel

/**
 * Verifikasi email user..
 */
class VerificationEmailActivity :
    BindingActivity<DetailBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Puts the optional page into the bundle under "KEY_APPSFLYER_LINK"; when page is null the
         * bundle stays empty and the screen opens the same way.
         */
        fun launch(
            activity: Activity,
            page: AppsFlyerDocumentPage? = null
        ) {
            val data = Bundle()
                .apply {
                    page?.let {
                        putParcelable("KEY_APPSFLYER_LINK", it)
                    }
                }

            ActivityNavigator.replaceScreenWithData(
                activity,
                VerificationEmailActivity::class.java,
                true,
                data
            )
        }
    }

    /**
     * Assigned in setupView; the ?. call when logging means nothing is logged while this is still
     * null.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private var analyticManager: AnalyticManager? = null

    /**
     * Scoped to this activity by viewModels, so the same UserViewModel outlives configuration
     * changes.
     */
    private val viewModel by viewModels<UserViewModel>()

    override fun inflateViewBinding(): DetailBinding {
        return DetailBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
    }

    /**
     * Replaces the default back behaviour: instead of simply finishing, back always routes to a
     * home screen.
     */
    override fun onBackPressed() {
        navigateAfterBack()
    }

    /**
     * Total and interval are both 1000 ms, so onTick has nothing to do and onFinish runs about one
     * second after start().
     */
    class OtpRedirectTimer(private val activity: VerificationEmailActivity) : CountDownTimer(1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            activity.viewBinding.headerInclude.resultLayout.visibility = View.GONE

            ActivityNavigator.navigateTo(activity, VerificationOTPActivity::class.java, null, true)
        }
    }

    /**
     * Same one-second timing as OtpRedirectTimer, but it only hides the banner and leaves the user
     * on this screen.
     */
    class ResultHideTimer(private val activity: VerificationEmailActivity) : CountDownTimer(1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            activity.viewBinding.headerInclude.resultLayout.visibility = View.GONE
        }
    }

    /**
     * Only a preference named "BORROWER" opens the borrower home; a null preference or any other
     * name falls through to the lender home.
     */
    private fun navigateAfterBack() {
        if (MyApplication.getInstance().buildUserProfile().user_preference != null) {
            val userPreference = MyApplication.getInstance().buildUserProfile().user_preference
            if (userPreference?.name == "BORROWER") {
                HomeBorrowerNavigator().openHomeBorrower(this)
                return
            }
        }
        HomeLenderNavigator().openHomeLender(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticManager = (application as MyApplication).analyticManager
        setupView()
    }

    override fun onClick(view: View?) {
        // Resend fires on a click of the overlay, which the countdown keeps disabled while it runs.
        if (view?.id == R.id.detailOverlayLayout) {
            resendVerificationEmail()
        }
    }

    /**
     * Replacing intent means later reads of intent see the new link; the countdown is not
     * restarted here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.intent = intent
        handleDeepLink(intent)
    }

    /**
     * Verification runs only for ACTION_VIEW with data and a non-null last path segment. A link
     * ending in /abc?token=t&user_uuid=u gives segment "abc", token "t" and uuid "u". A missing
     * token or uuid is still sent, as null.
     */
    private fun handleDeepLink(intent: Intent) {
        val action = intent.action
        val data = intent.data
        val token: String? = intent.data?.getQueryParameter("token")
        val user_uuid: String? = intent.data?.getQueryParameter("user_uuid")
        if (Intent.ACTION_VIEW == action && data != null) {
            val recipeId = data.getLastPathSegment()
            if (recipeId != null) {
                val uri =
                    Uri.parse("content://com.evvetra.crowdfund/konfirmasi-email").buildUpon()
                        .appendPath(recipeId).build()
                requestEmailVerification(token, user_uuid)
            }
        }
    }

    /**
     * Each call starts a new independent 30-second timer that ticks once per second; no reference
     * to it is kept, so none is cancelled.
     */
    private fun startResendCountdown() {
        // Show the subtitle text
        viewBinding.subtitleText.visibility = View.VISIBLE
        viewBinding.overlayLayout.isEnabled = false
        viewBinding.frameLayout.visibility = View.VISIBLE


        object : CountDownTimer(30000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Example: 29000 ms left gives 29 seconds, which is 0 minutes and 29 seconds,
                    // and the label shows 0:29.
                    val totalSeconds = (millisUntilFinished / 1000).toInt()
                    val minutes = totalSeconds / 60
                    val seconds = totalSeconds % 60

                    viewBinding.subtitleText.text = getString(R.string.resend_countdown_label) + " " + String.format("%d:%02d", minutes, seconds)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            /**
             * Undoes the three view changes made before the timer started, so a resend can be
             * requested again.
             */
            override fun onFinish() {
                try {
                    viewBinding.subtitleText.visibility = View.GONE
                    viewBinding.overlayLayout.isEnabled = true
                    viewBinding.frameLayout.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()

    }

    private fun setupView() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        viewBinding.appBar.setButtonBackListener { navigateAfterBack() }

        viewBinding.appBar.setButtonRightListener {
            navigateAfterBack()
        }
        viewBinding.overlayLayout.setOnClickListener(this)

        val uri = intent
        uri.action
        uri.getData()
        // Handles a link that created this activity; later links arrive through onNewIntent.
        handleDeepLink(intent)

        // The countdown starts on every creation, whether or not a link was handled.
        startResendCountdown()
    }


    /**
     * Code 200 restarts the countdown. Code 400 shows the server message, or an empty string when
     * it is null. Any other code opens a confirmation sheet. A null response only hides the
     * loader.
     */
    private fun resendVerificationEmail() {
        viewBinding.bodyInclude.loadingView.visibility = View.VISIBLE
        viewModel.loadUserSettings(ApiUtils.Companion.getAuthHeader())
        viewModel.getUserSettings()?.observe(
            this
        ) { baseResponseModel ->
            viewBinding.bodyInclude.loadingView.visibility = View.GONE
            // The as? cast turns data of any other type into null, which the branch below then
            // ignores.
            val response =
                baseResponseModel?.data as? BaseResponseModel<*>
            if (response != null) {
                if (response.code != null && response.code == 200) {

                    startResendCountdown()


                } else if (response.code != null && response.code == 400) {
                    ErrorSnackbar.showError(
                        viewBinding.contentLayout,
                        this,
                        response.message ?: ""
                    )
                } else {
                    ConfirmationSheetUtils.showConfirmationOnUiThread()
                }
            }
        }
    }

    private fun requestEmailVerification(token: String?, uuid: String?) {
        viewBinding.bodyInclude.loadingView.visibility = View.VISIBLE
        // Gson JSON body with the two keys the verification request sends: user_uuid and
        // email_verification_token.
        val body = JsonObject()
        body.addProperty("user_uuid", uuid)
        body.addProperty("email_verification_token", token)
        viewModel.verifyEmail(ApiUtils.Companion.getAuthHeader(), body)
        viewModel.getEmailVerification()?.observe(
            this
        ) { baseResponseModel ->
            viewBinding.bodyInclude.loadingView.visibility = View.GONE
            val response =
                baseResponseModel?.data as? BaseResponseModel<*>
            if (response != null) {

                // Any code other than 200, including a missing code, counts as a failure.
                if (response.code == null || response.code != 200) {
                    viewBinding.headerInclude.resultLayout.visibility = View.VISIBLE
                    viewBinding.headerInclude.resultImage.setImageResource(R.drawable.ic_menu_error)
                    viewBinding.headerInclude.resultText.text =
                        getString(R.string.email_verification_failed)

                    ResultHideTimer(this).start()
                } else {
                    viewBinding.headerInclude.resultLayout.visibility = View.VISIBLE


                    firebaseAnalytics?.logEvent("ANDROID_CONVERSION_EMAIL_VERIFICATION", null)
                    // The flag is stored before the redirect timer starts, so it is already saved
                    // when the OTP screen opens.
                    MyApplication.getEvvetraPreference().putBoolean("EMAIL_VERIFIED", true)
                    OtpRedirectTimer(this).start()

                }

            }
        }
    }
}
