/*
 * Lets a signed-in user enroll a fingerprint with the server and then sends them to the next
 * screen for their role. Tapping the fingerprint button opens a biometric prompt. A successful
 * scan, or a Profile arriving through the view model's biometricState, calls startFingerprintAuth,
 * which locks the UI and sends the device registration through UserViewModel. The observed
 * response unlocks the UI. On HTTP 201 it saves the returned biometric record locally, logs an
 * analytics event and continues onboarding. Cancel and Back skip enrollment and go straight to the
 * role's home screen.
 */
package com.evvetra.crowdfund.v2.ui.user.register.fingerprint

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import user.UserViewModel
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import app.ui.binding.AppBarDetailBinding
import biometric.BiometricPromptDialog
import app.biometric4.BiometricAuthCallback
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.data.model.user.UserBiometricResponseModel
import com.evvetra.crowdfund.v2.util.ApiUtils
import com.evvetra.crowdfund.v2.util.BiometricUtils
import com.evvetra.crowdfund.v2.util.ErrorUtils
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.google.gson.JsonObject
import app.identity.Profile
import java.net.HttpURLConnection
import navigation.HomeBorrowerNavigator
import navigation.HomeLenderNavigator
import navigation.UserBorrowerCorporateDocumentSupportNavigator
import navigation.UserBorrowerIndividualDocumentSupportNavigator
import app.network3.ApiResponse
import app.resources4.ResourceIds
import resources.StringResources

class RegisterFingerprintActivity() : BindingActivity<AppBarDetailBinding>(), BiometricAuthCallback,
        View.OnClickListener {

    /**
     * Performs the biometric registration call, while registerViewModel supplies the error and
     * profile events observed below.
     */
    private val authViewModel: UserViewModel by viewModels()
    /**
     * Assigned in onCreate and must be set before trackFingerprintRegistration or an error
     * response uses it.
     */
    private lateinit var analyticManager: AnalyticManager
    private fun openLenderHome()

    {
        HomeLenderNavigator().openHomeLender(this@RegisterFingerprintActivity)
    }

    private fun openBorrowerHome()

    {
        HomeBorrowerNavigator().openHomeBorrower(this@RegisterFingerprintActivity)
    }

    /**
     * Picks where onboarding continues after enrollment or Next: a BORROWER goes to document
     * upload chosen by user_type, and a LENDER goes to lender home. For example, BORROWER with
     * type COMPANY opens the corporate document screen; any other role or borrower type opens
     * nothing and the user stays here.
     */
    private fun routeByUserType() {
        val newRole: String? = MyApplication.instance.buildUserProfile().user_preference?.name
        if (newRole == "BORROWER") {
            val agree: String? = MyApplication.instance.buildUserProfile().user_type?.name
            if (agree == "INDIVIDUAL") {
                UserBorrowerIndividualDocumentSupportNavigator().openIndividualDocumentSupportInNewTask(this)
            } else if (agree == "COMPANY") {
                UserBorrowerCorporateDocumentSupportNavigator().openCorporateDocumentSupportInNewTask(this)
            }
        } else if (newRole == "LENDER") {
            HomeLenderNavigator().openHomeLender(this, null)
        }
    }

    /**
     * Assigned only when the fingerprint button is tapped on API 23 or later.
     */
    private lateinit var dialog: BiometricPromptDialog
    /**
     * Built by the injected viewModelFactory, so injection must have happened before this lazy
     * property is first read.
     */
    val registerViewModel by viewModels<RegisterFingerprintViewModel> { provideViewModelFactory() }

    override fun inflateViewBinding(): AppBarDetailBinding {
        return AppBarDetailBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        (application as MyApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws at startup if the application has no analytics manager yet.
        analyticManager = MyApplication.instance.analyticManager!!
        observeViewModel()
        setupListeners()
    }

    private fun observeViewModel() {
        super.observeViewModel(registerViewModel)
        registerViewModel.errorEvent.observe(this, Observer { showMessage(it) })
        // A non-null Profile taken here starts the server enrollment, just as a successful
        // fingerprint scan does.
        registerViewModel.biometricState.observe(this, Observer { handleAuthResult(it) })
    }

    private fun provideViewModelFactory() = viewModelFactory

    /**
     * Shows a toast only when take() yields a non-null String.
     */
    private fun showMessage(result: SingleUseHolder<*>) {
        (result.take() as String?)?.let { message ->
            ToastUtils.showShortToast(message)
        }
    }

    private fun handleAuthResult(result: SingleUseHolder<*>) {
        (result.take() as Profile?)?.let {
            startFingerprintAuth()
        }
    }

    private fun setupListeners() {
        with(viewBinding) {
            // Cancel in the app bar leaves without enrolling, just as Back does.
            appBar.setButtonRightListener { onCancelClicked(it) }
            contentLayout.setOnClickListener(this@RegisterFingerprintActivity)
            button.setOnClickListener(this@RegisterFingerprintActivity)
        }
    }

    private fun onCancelClicked(view: View) {
        navigateByRole()
    }

    override fun onBackPressed() {
        navigateByRole()
    }

    /**
     * The two views share this listener and are told apart by id; any other id is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            ResourceIds.fingerprintButton -> {
                // Below API 23 the tap does nothing and no prompt is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    showFingerprintDialog()
            }
            ResourceIds.nextButton -> onNextClicked()
        }
    }

    private fun onNextClicked() {
        routeByUserType()
    }

    /**
     * Sends the REGISTER event with the fingerprint flag to Firebase only; any exception from
     * analytics is printed and swallowed, so it cannot stop the navigation that follows.
     */
    private fun trackFingerprintRegistration(hasFingerprint: Boolean) {
        try {
            val properties = listOf(Properties.HaveFingerprint(hasFingerprint))
            analyticManager.trackEventWithProperties(Event.REGISTER, properties, listOf(AnalyticType.FIREBASE))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs after the user is verified: it sends this device's registration and waits for the reply
     * in handleRegisterResponse, which reverses the UI lock below.
     */
    private fun startFingerprintAuth() {
        // Show the loading state and lock the buttons while the request runs
        (viewBinding).progressSection.progressBar.visibility = View.VISIBLE
        viewBinding.contentLayout.isEnabled = false
        viewBinding.frameLayout.visibility = View.VISIBLE
        viewBinding.button.isEnabled = false

        // Registration body: the device id saved in preferences, marked active, for Android
        // fingerprint auth.
        val params = JsonObject()
        params.addProperty("device_id", MyApplication.getEvvetraPreference().getString("DEVICE_ID"))
        params.addProperty("is_active", true)
        params.addProperty("platform", "ANDROID")
        params.addProperty("auth_type", "FINGERID")

        authViewModel.registerBiometric2(ApiUtils.authHeader(), params)

        // When getBiometric returns null nothing is observed, so handleRegisterResponse never runs
        // for this request.
        val registerResult = authViewModel.getBiometric()
        if (registerResult != null) {
            registerResult.observe(this, Observer {
                handleRegisterResponse(it)
            })
        }
    }

    /**
     * Unlocks the UI for every response, then acts only when data is a BaseResponseModel; a null
     * response or another data type just unlocks.
     */
    private fun handleRegisterResponse(response: ApiResponse?) {
        (viewBinding).progressSection.progressBar.visibility = View.GONE
        viewBinding.contentLayout.isEnabled = true
        viewBinding.frameLayout.visibility = View.GONE
        viewBinding.button.isEnabled = true

        val baseResponse = response?.data as? BaseResponseModel<*>
        if (baseResponse != null) {
            when (baseResponse.code) {
                // 201 Created is the only success path. Any other code goes to server-error
                // handling and sends an error event built as code and message, e.g. 400 with "Bad
                // Request" becomes "400:Bad Request".
                HttpURLConnection.HTTP_CREATED -> {
                    // Store the registered biometric locally before moving on
                    val responseBody = UserBiometricResponseModel()
                    responseBody.email = MyApplication.instance.buildUserProfile().email
                    responseBody.userId = (baseResponse.data as UserBiometricResponseModel?)?.userId!!
                    responseBody.token = (baseResponse.data as UserBiometricResponseModel?)?.token
                    // isActive falls back to false when the server omits it.
                    responseBody.isActive = if ((baseResponse.data as UserBiometricResponseModel?)?.isActive != null)
                        (baseResponse.data as UserBiometricResponseModel?)?.isActive!!
                    else
                        false
                    responseBody.isFingerprint = true

                    BiometricUtils.addEditBiometricUserStorage(responseBody)
                    trackFingerprintRegistration(true)
                    // Success continues onboarding by role, not to the home screen that cancel
                    // uses.
                    routeByUserType()
                }
                else -> {
                    ErrorUtils.handleServerError()
                    analyticManager.sendErrorEvent(baseResponse.code.toString() + ":" + baseResponse.message)
                }
            }
        }
    }

    /**
     * Builds a new prompt on each tap, replacing any earlier dialog, with title, subtitle and
     * button texts from StringResources.
     */
    private fun showFingerprintDialog() {
        dialog = BiometricPromptDialog.Builder(this)
                .setTitle(resources.getString(StringResources.fingerprintDialogTitle))
                .setSubtitle(getString(StringResources.fingerprintDialogSubtitle))
                .setPositiveButtonText(getString(StringResources.fingerprintDialogPositiveButton))
                .setNegativeButtonText(getString(StringResources.fingerprintDialogNegativeButton))
                .build()
        dialog.show(this)
    }

    /**
     * Any role other than BORROWER, including a missing preference, goes to the lender home.
     */
    private fun navigateByRole() {
        if (MyApplication.instance.buildUserProfile().user_preference != null && (MyApplication.instance.buildUserProfile().user_preference?.name?.equals("BORROWER")!!)) {
            openBorrowerHome()
        } else
            openLenderHome()
    }


    /**
     * A successful scan only verifies the finger locally; the enrollment itself is the server call
     * in startFingerprintAuth.
     */
    override fun onAuthenticationSucceeded() {
        ToastUtils.showShortToast(getString(StringResources.authenticationSucceededMessage))
        startFingerprintAuth()
    }

    /**
     * Failed, error and help callbacks are empty, so a failed scan leaves the screen unchanged.
     */
    override fun onAuthenticationFailed() {
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {

    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {

    }

    override fun onPositiveButtonClicked() {

    }

    override fun onNegativeButtonClicked() {

    }

    override fun showErrorMessage(errorMessage: String) {
        ToastUtils.showShortToast(errorMessage)
    }

    override fun onPromptShown() {

    }

    override fun onPromptDismissed() {

    }

    override fun onPromptCancelled() {

    }

}
