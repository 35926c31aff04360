/*
 * Hosts the Compose registration screen and turns view-model events into navigation: phone and
 * email verification bottom sheets, the agreement screen, user-type setup, the borrower dynamic
 * feature, fingerprint registration and the per-type registration flows. onCreate reads a
 * RegisterState and an optional AppsFlyer page from the extras that start() writes, overrides
 * investInterest from Remote Config, and passes the result to restoreState before composing. The
 * verification bottom sheets report back through the two Listener methods, which hand their tokens
 * to the view model. Two confirmation sheets follow the view model's enabled and loading flows.
 */
package com.evvetra.crowdfund.v3.app.ui.register

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import com.evvetra.analytic.domain.entity.AppsFlyerDocumentPage
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.user.UserBiometricResponseModel
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v2.ui.user.register.VerificationEmailActivity
import com.evvetra.crowdfund.v2.ui.user.register.fingerprint.RegisterFingerprintActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.BiometricUtils
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.ui.downloadfeature.DownloadFeatureActivity
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail.VerificationEmailBottomsheet
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationphonenumber.VerificationPhoneNumberBottomsheet
import com.evvetra.crowdfund.v3.app.ui.registeragreement.RegisterAgreementActivity
import com.evvetra.design.v2.component.akseleranbottomsheet.EvvetraBottomSheetConfirmationText
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import companysetup.CompanySetupNavigator
import app.config.IdTypeCodeCatalog.RemoteConfigKeys
import individualsetup.IndividualSetupNavigator
import registration.CompanyRegistrationNavigator
import registration.IndividualRegistrationNavigator
import resources.ResourceIds
import app.theme.AppTheme
import app.ui.util.hideKeyboard

class RegisterActivity : BaseActivity(), VerificationPhoneNumberBottomsheet.Listener,
VerificationEmailBottomsheet.Listener {
    /**
     * The factory lambda is only run on the first access of viewModel, which is observeEvents in
     * onCreate, so the injection done in setupViews has to have filled viewModelFactory by then.
     */
    private val viewModel by viewModels<RegisterViewModel>(
        factoryProducer = {
            viewModelFactory
        }
    )

    /**
     * Read from the intent in onCreate and forwarded to RegisterAgreementActivity.start; stays
     * null when the caller passed no page.
     */
    private var appsFlyerPage : AppsFlyerDocumentPage? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started; only RESULT_OK from the agreement screen triggers onSubmit,
     * and any other result leaves the form as it is.
     */
    private val agreementLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onSubmit()
        }
    }

    override fun setupViews() {
        (application as MyApplication)
            .appComponent
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()

        // The typed getParcelable overload exists from API 33; older devices use the untyped call
        // with a safe cast, so a value of another type becomes null.
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable("KEY_REGISTER_STATE", RegisterState::class.java)
        } else {
            intent.extras?.getParcelable<Parcelable>("KEY_REGISTER_STATE") as? RegisterState
        }
        val smallInvestInterest = Firebase.remoteConfig.getDouble(
            RemoteConfigKeys.instance.investInterest)

        // The !! throws if the activity was opened without KEY_REGISTER_STATE, so start() is the
        // entry point; the Remote Config value replaces whatever investInterest the caller
        // supplied, and Remote Config's getDouble yields 0.0 when the key has no value.
        val defaultState = args!!.copy(
            investInterest = smallInvestInterest
        )
        appsFlyerPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable("KEY_APPS_FLYER", AppsFlyerDocumentPage::class.java)
        } else {
            intent.extras?.getParcelable<Parcelable>("KEY_APPS_FLYER") as? AppsFlyerDocumentPage
        }
        viewModel.restoreState(defaultState)

        setContent {
            val state by viewModel.getRegisterState().collectAsStateWithLifecycle()
            val isEnabledState by viewModel.getIsEnabledFlow().collectAsStateWithLifecycle()
            val isLoadingState by viewModel.getIsLoadingFlow().collectAsStateWithLifecycle()
            AppTheme(false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Nothing is drawn until the register state flow holds a non-null state.
                    state?.let { RegisterScreen(state = it, event = viewModel::onEvent) }
                }
            }

            // Exit sheet, visible while isEnabledState is true; confirming replaces this screen
            // with LoginActivity, while cancelling or dismissing sets enabled back to false, which
            // hides it.
            EvvetraBottomSheetConfirmationText(
                title = getString(ResourceIds.exitRegisterTitle),
                content = getString(ResourceIds.exitRegisterMessage),
                contentButtonYes = getString(ResourceIds.exitRegisterConfirm),
                onClickButtonYes = { ActivityNavigator.replaceScreen(this@RegisterActivity, LoginActivity::class.java, false) },
                contentButtonNo = getString(ResourceIds.exitRegisterCancel),
                onClickButtonNo = {
                    viewModel.setEnabled(false)
                },
                visibilityBottomSheet = isEnabledState,
                toggleBottomSheet = {
                    viewModel.setEnabled(false)
                }
            )
            // Visible while isLoadingState is true, which handleCountChanged sets whenever the
            // loading count is above zero; confirming calls onRegistrationFinished, and cancelling
            // or dismissing stops loading.
            EvvetraBottomSheetConfirmationText(
                title = getString(ResourceIds.leaveRegisterTitle),
                content = getString(ResourceIds.leaveRegisterMessage),
                contentButtonYes = getString(ResourceIds.leaveRegisterConfirm),
                onClickButtonYes = { viewModel.onRegistrationFinished() },
                contentButtonNo = getString(ResourceIds.leaveRegisterCancel),
                onClickButtonNo = {
                    viewModel.stopLoading()
                },
                isDismissible = true,
                visibilityBottomSheet = isLoadingState,
                toggleBottomSheet = {
                    viewModel.stopLoading()
                }
            )
        }
    }

    // Sends the user to fingerprint registration unless a stored user already has fingerprint enabled.
    private fun checkAvailableFingerPrint(onSuccess: () -> Unit) {
        val permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT)
        val isPermissionGranted = permissionCheck == PackageManager.PERMISSION_GRANTED
        val isDeviceSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        // Any of these checks failing skips the stored-user lookup and continues straight to
        // onSuccess.
        if (isPermissionGranted && isDeviceSupport && BiometricUtils.isHardwareDetected(this) &&
            BiometricUtils.hasEnrolledFingerprints(this)) {
            val userBiometricList : ArrayList<UserBiometricResponseModel> = arrayListOf()
            // The preference holds a JSON array of UserBiometricResponseModel; an absent or empty
            // value is treated as no stored users and opens fingerprint registration.
            val json = MyApplication.getEvvetraPreference().getString("MULTIPLE_USER")
            if (!json.isNullOrEmpty()) {
                val userBiometricType = object : TypeToken<ArrayList<UserBiometricResponseModel>>(){}.type
                userBiometricList.addAll(Gson().fromJson(json, userBiometricType))
                // A stored user counts only with a non-zero userId and fingerprint on; for example
                // [{userId: 0, isFingerprint: true}] matches nothing, so fingerprint registration
                // opens and onSuccess is not called.
                val data = userBiometricList.find { it.userId != 0 && it.isFingerprint }
                if (data == null) {
                    ActivityNavigator.replaceScreen(this, RegisterFingerprintActivity::class.java, false)
                    return
                }
            } else {
                ActivityNavigator.replaceScreen(this, RegisterFingerprintActivity::class.java, false)
                return
            }
            onSuccess()
        } else {
            onSuccess()
        }

    }
    /**
     * Runs the fingerprint check first and continues to the per-type registration flow only when
     * that check calls back.
     */
    private fun proceedToRegistration() {
        checkAvailableFingerPrint {
            navigateByUserType()
        }
    }
    /**
     * Result is true only when the requested module became available; false leaves the user on
     * this screen.
     */
    private val downloadFeatureLauncher = registerForActivityResult(DownloadFeatureActivity.DownloadFeatureContract()) {
        if (it) proceedToRegistration()
    }
    private fun observeEvents() {
        super.observeViewModel(viewModel)
        // A null loading count is treated as 0.
        viewModel.loadingState.observe(this) { count -> handleCountChanged(count ?: 0) }
        // The error payload is taken as the toast message.
        viewModel.errorEvent.observe(this) { event -> @Suppress("UNCHECKED_CAST") showErrorToast(event as SingleUseHolder<String>) }
        viewModel.getRegisterDoneEvent().observe(this) { event -> openVerificationEmail(event) }
        viewModel.getUserTypeRemoteEvent().observe(this) { event ->  openUserTypeSetup(event) }
        viewModel.getUserTypeEvent().observe(this) { event -> handleBorrowerModule(event) }
        viewModel.getPreferenceEvent().observe(this) { event ->  openRegisterAgreement(event) }
        viewModel.getNavigationEvent().observe(this) { event ->  openPhoneVerificationFromState(event) }
        viewModel.getVerifyEmailEvent().observe(this) { event -> openEmailVerificationFromState(event) }
    }

    /**
     * Callback from the phone verification sheet; the token goes to the view model to continue
     * registration.
     */
    override fun onPhoneNumberSubmitted(token: String) {
        viewModel.onRegisterWithToken(token)
    }

    override fun onVerified(token: String) {
        viewModel.onVerifyToken(token)
    }

    /**
     * A blank token opens nothing; the sheet is non-cancelable so back presses and outside taps
     * cannot close it without a result.
     */
    private fun showEmailVerification(token: String) {
        if (token.isNotBlank()) {
            hideKeyboard()
            VerificationEmailBottomsheet
                .newInstance(token)
                .apply { isCancelable = false }
                .show(supportFragmentManager, null)
        }
    }


    private fun showPhoneVerification(token: String) {
        if (token.isNotBlank()) {
            hideKeyboard()
            VerificationPhoneNumberBottomsheet
                .newInstance(token)
                .apply { isCancelable = false }
                .show(supportFragmentManager, null)
        }
    }

    /**
     * A null state or any other user type opens no flow.
     */
    private fun navigateByUserType() {
        if (viewModel.getRegisterState().value?.userType == UserType.INDIVIDUAL) {
            IndividualRegistrationNavigator().open(this)
        } else if (viewModel.getRegisterState().value?.userType == UserType.COMPANY) {
            CompanyRegistrationNavigator().open(this)
        }
    }

    private fun openUserTypeSetup(event: SingleUseHolder<UserType>) {
        // take() yields the payload once, so a re-delivered event after a configuration change
        // does not reopen setup; a consumed or other value falls to the empty branch.
        when (event.take()) {
            UserType.INDIVIDUAL -> {
                IndividualSetupNavigator().open(this)
            }
            UserType.COMPANY -> {
                CompanySetupNavigator().open(this, isFinish = false)
            }
            else -> {}
        }
    }

    private fun openVerificationEmail(event: SingleUseHolder<*>) {
        event.take()?.let {
            // Reads the AppsFlyer page from "KEY_APPS_FLYER", the key start() writes (as onCreate
            // does).
            val data = intent.getParcelableExtra<AppsFlyerDocumentPage>("KEY_APPS_FLYER")
            // The page-carrying launch is used only when the page string is non-blank; otherwise
            // the plain screen opens.
            if (data != null && !data.page.isNullOrBlank()) {
                VerificationEmailActivity.launch(this, data)
            } else {
                ActivityNavigator.navigateTo(this, VerificationEmailActivity::class.java)
            }
        }
    }

    private fun handleCountChanged(count: Int) {
        // For example two requests in flight give count 2 and loading true; count 0 clears it.
        val isEnabled = count > 0
        viewModel.setLoading(isEnabled)
    }

    private fun showErrorToast(event: SingleUseHolder<String>) {
        event.take()?.let { message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    private fun openEmailVerificationFromState(
        event: SingleUseHolder<String>
    ) {
        event.take()?.let { showEmailVerification(it) }
    }

    private fun openPhoneVerificationFromState(
        event: SingleUseHolder<String>
    ) {
        event.take()?.let { showPhoneVerification(it) }
    }

    private fun openRegisterAgreement(
        event: SingleUseHolder<UserPreference>
    ) {
        event.take()?.let {
            RegisterAgreementActivity.start(agreementLauncher, this, appsFlyerPage, it)}
    }
    /**
     * Only whether the event still had a payload matters here; the user type itself is read later
     * from the state by navigateByUserType.
     */
    private fun handleBorrowerModule(event: SingleUseHolder<UserType>){
        if (event.take() != null) {
            val splitInstallManager = SplitInstallManagerFactory.create(this)
            // When the borrower dynamic feature is already installed, registration continues
            // directly; otherwise the download screen installs it and its result re-enters via
            // downloadFeatureLauncher.
            if (splitInstallManager.installedModules.contains("borrower")) {
                proceedToRegistration()
            } else {
                downloadFeatureLauncher.launch(
                    DownloadFeatureActivity.Input(
                        installedModule = listOf("borrower"),
                        description = getString(ResourceIds.borrowerFeatureDescription),
                    )
                )
            }
        }
    }

    companion object {

        /**
         * Puts the register state and optional AppsFlyer page under the keys onCreate reads, then
         * replaces the calling screen with this one.
         */
        fun start(activity: Activity, data: RegisterState, appsFlyerPage: AppsFlyerDocumentPage?) {
            val extras = Bundle().apply {
                putParcelable("KEY_REGISTER_STATE", data)
                putParcelable("KEY_APPS_FLYER", appsFlyerPage)
            }
            ActivityNavigator.replaceScreenWithData(
                activity,
                RegisterActivity::class.java,
                false,
                extras
            )
        }
    }
}
