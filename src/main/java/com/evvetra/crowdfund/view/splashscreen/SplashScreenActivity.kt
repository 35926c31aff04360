/*
 * Decides the first screen after launch. Once remote config has been fetched, it asks for the
 * notification permission on Android 13 and later, resets the session, then routes by login state,
 * agreement acceptance, user preference and any deep link or notification extras.
 * SplashScreenViewModel drives the sequence by posting single-use events on LiveData that this
 * activity observes, and each handler either hands control to the next step or starts another
 * screen. The notification target and parameters are read from the launch intent in onCreate and
 * kept in fields for the routing methods. A separate LoanRequestViewModel fetches disbursement
 * details for approval deep links.
 */
package com.evvetra.crowdfund.view.splashscreen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import app.platform.CrashlyticsLogger
import app.identity.Profile
import app.loanrequest.LoanRequestViewModel
import app.network3.ApiResponse
import app.resources4.ResourceIds2
import app.ui.binding.PlaceholderBinding
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.data.model.disbursement.DisbursementDetailResponseModel
import com.evvetra.crowdfund.v2.data.model.facility.enums.FacilityProduct
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v2.util.ApiUtils
import com.evvetra.crowdfund.v2.util.BiometricUtils
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.ui.acceptnewagreement.AcceptNewAgreementActivity
import com.evvetra.crowdfund.v3.app.ui.downloadfeature.DownloadFeatureActivity
import com.evvetra.crowdfund.v3.app.ui.home.HomeGuestActivity
import com.evvetra.crowdfund.v3.app.ui.onboarding.OnBoardingActivity
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import javax.inject.Inject
import navigation.CashLoanApprovalNavigator
import navigation.CashLoanDetailNavigator
import navigation.DisbursementCashLoanApprovalNavigator
import navigation.DisbursementDetailNavigator
import navigation.FacilityDetailNavigator
import navigation.HomeBorrowerNavigator
import navigation.HomeLenderNavigator

class SplashScreenActivity : BindingActivity<PlaceholderBinding>() {
    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var sessionStore: CrashlyticsLogger

    /**
     * Created in onCreate before any routing runs; only the approval deep link in handleDeepLink
     * uses it, to fetch request details.
     */
    private lateinit var disbursementViewModel: LoanRequestViewModel

    private fun initDisbursementViewModel() {
        disbursementViewModel = ViewModelProvider(this)[LoanRequestViewModel::class.java]
    }

    companion object

    /**
     * Notification target, taken from the FROM_NOTIFICATION extra or, when that is missing or
     * blank, from the to extra; stays null if neither exists and is forwarded to the lender home
     * by routeToStartScreen.
     */
    private var fromNotification: String? = null
    /**
     * Notification parameters, taken from PARAMETER_NOTIFICATION or, when that is blank, from the
     * parameters extra; only routeToStartScreen forwards them.
     */
    private var parameterNotification: String? = null

    private val viewModel by viewModels<SplashScreenViewModel> { viewModelFactory }
    override fun inflateViewBinding() = PlaceholderBinding.inflate(layoutInflater)

    /**
     * Always true, so the keep-on-screen condition set in onCreate is always false and the system
     * splash is dismissed at once rather than held while the view model works.
     */
    private fun isReady() = true

    /**
     * The chain starts at firebaseConfigLiveData, then continues through either profileLiveData
     * for logged-in users or the onboarding and guest-home events for guests.
     */
    fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.onBoardingShowLiveData.observe(this, this::onOnBoardingResult)
        viewModel.profileLiveData.observe(this, this::onUserPreferenceResult)
        viewModel.homeLiveData.observe(this, this::onHomeGuestResult)
        viewModel.disbursementLiveData.observe(this, this::onFlowResult)
        viewModel.notificationClickLiveData.observe(this, this::onOnBoardingPromptResult)
        viewModel.firebaseConfigLiveData.observe(this, this::onNotificationPermissionResult)
    }

    /**
     * Declared as a field initializer because AndroidX requires result launchers to be registered
     * before the activity reaches the started state.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onNotificationResult(isGranted)
        }

    /**
     * Continues into the borrower flow only when the download reports the module as installed;
     * otherwise nothing further is started from here.
     */
    private fun onDownloadFeatureResult(isInstall: Boolean) {
        if (isInstall) {
            openNextScreenFromNotification()
        }
    }

    private val downloadFeatureLauncher =
        registerForActivityResult(DownloadFeatureActivity.DownloadFeatureContract()) { isInstall ->
            onDownloadFeatureResult(isInstall)
        }

    /**
     * The grant result is ignored, so startup continues whether or not the user allowed
     * notifications.
     */
    private fun onNotificationResult(isGranted: Boolean) {
        proceedToNextStep()
    }

    /**
     * Resets session state first. A logged-in user then loads the profile, continuing in
     * onUserPreferenceResult, and analyticManager.resetAppsFlyer is called. A guest goes to the
     * onboarding check, continuing in onOnBoardingResult or onHomeGuestResult.
     */
    private fun proceedToNextStep() {
        initializeApp()
        if (MyApplication.getInstance().isLoggedIn) {
            viewModel.loadProfile()
            analyticManager.resetAppsFlyer()
        } else {
            viewModel.checkOnBoardingShow()
        }
    }

    /**
     * Runs after the remote config fetch completes, whether it succeeded or not.
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices and
     * devices that already granted it go straight on; the rest are asked first and resume in
     * onNotificationResult.
     */
    private fun onNotificationPermissionResult(result: SingleUseHolder<*>) {
        result.take() ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                proceedToNextStep()
            } else {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            proceedToNextStep()
        }
    }

    /**
     * Routing order for a logged-in user: an unaccepted new agreement takes priority over
     * everything else. Borrowers next need the dynamic feature module named borrower, either
     * already installed or downloaded through downloadFeatureLauncher, before their screens open.
     * Any other preference goes through routeToStartScreen.
     */
    private fun onUserPreferenceResult(result: SingleUseHolder<*>) {
        val profile: Profile = result.take() as Profile? ?: return
        if (!profile.isNewTncAgreed) {
            AcceptNewAgreementActivity.start(
                this, profile.userPreference
            )
            return
        }
        if (profile.userPreference == UserPreference.BORROWER) {
            val manager = SplitInstallManagerFactory.create(this)
            if (manager.installedModules.contains("borrower")) {
                openNextScreenFromNotification()
            } else {
                downloadFeatureLauncher.launch(
                    DownloadFeatureActivity.Input(
                        installedModule = listOf("borrower"),
                        description = getString(ResourceIds2.downloadFeatureDescription),
                    )
                )
            }
            return
        }

        routeToStartScreen()
    }

    /**
     * A guest whose onboarding was already shown gets the guest home, and finish removes the
     * splash from the back stack.
     */
    private fun onHomeGuestResult(result: SingleUseHolder<*>) {
        result.take() ?: return
        HomeGuestActivity.start(this)
        finish()
    }

    private fun onOnBoardingResult(result: SingleUseHolder<*>) {
        result.take() ?: return
        launchOnBoarding()
    }

    private fun onOnBoardingPromptResult(result: SingleUseHolder<*>) {
        result.take() ?: return
        HomeLenderNavigator().openHomeLenderFromLogin(this, null)
    }

    private fun onFlowResult(disbursementNotificationClickResult: SingleUseHolder<*>) {
        disbursementNotificationClickResult.take() ?: return
        routeToStartScreen()
    }

    override fun setupViews() {
        (application as MyApplication).getAppComponent().injectSplashScreenActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen library requires installSplashScreen to be called before
        // super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition { !isReady() }
        initDisbursementViewModel()
        observeViewModel()
        // These calls run on every launch before the intent extras are read.
        BiometricUtils.ensureDeviceId()
        val paymentHelper = MyApplication.getInstance().createPaymentHelper()
        paymentHelper.uploadLogs()
        val intentExtras = intent.extras
        fromNotification = intent.getStringExtra("FROM_NOTIFICATION")

        if (fromNotification.isNullOrBlank()) {
            if (intentExtras != null && intentExtras.containsKey("to")) {
                fromNotification = intentExtras.getString("to")
            }
        }

        parameterNotification = intent.getStringExtra("PARAMETER_NOTIFICATION")

        if (parameterNotification.isNullOrBlank()) {
            if (intentExtras != null && intentExtras.containsKey("parameters")) {
                parameterNotification = intentExtras.getString("parameters")
            }
        }

        // These two calls run only here, and the completion of fetchRemoteConfig is what starts
        // the whole routing chain.
        viewModel.registerFirebaseToken()
        viewModel.fetchRemoteConfig()
    }

    /**
     * Replacing the stored intent lets handleDeepLink read the newest deep link; the notification
     * fields set in onCreate are not refreshed here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    private fun initializeApp() {
        MyApplication.getInstance().resetSessionState()
    }

    /**
     * Returns true when it has consumed the intent, including the approval case, where navigation
     * happens later. Splitting a path on slash keeps an empty first segment, so
     * /fasilitas-pinjaman/detail/12/pencairan/detail/99 gives seven segments, with
     * fasilitas-pinjaman at index 1.
     */
    private fun handleDeepLink(): Boolean {
        val action = intent.action
        val data = intent.data
        if (action == Intent.ACTION_VIEW && data != null) {
            val path = data.path
            path?.let {
                val segments = it.split("/")

                // Disbursement detail, with detail at index 5. The product_id query parameter
                // chooses the cash loan detail when it equals the CASH_LOAN id, and the generic
                // disbursement detail otherwise.
                if (segments.size == 7 && segments[1] == "fasilitas-pinjaman" && segments[2] == "detail" &&
                    segments[4] == "pencairan" && segments[5] == "detail"
                ) {
                    val productId = data.getQueryParameter("product_id")
                    val facilityId = data.lastPathSegment?.replace("?product_id${productId}", "")
                    if (facilityId != null) {
                        if (productId == FacilityProduct.CASH_LOAN.id.toString()) {
                            CashLoanDetailNavigator().openCashLoanDetail(
                                this,
                                facilityId,
                                isNeedFinishActivity = true,
                                backHome = true
                            )
                        } else {
                            DisbursementDetailNavigator().openDisbursementDetail(this, true, facilityId, true)
                        }
                        return true
                    }
                }

                // Approval: /fasilitas-pinjaman/detail/12/pencairan/<uuid>/persetujuan puts the
                // uuid at index 5. A path whose index 5 is detail matches the branch above first.
                // Returns true before the request finishes, and the next screen opens from the
                // observer.
                if (segments.size == 7 && segments[1] == "fasilitas-pinjaman" && segments[2] == "detail" && segments[4] == "pencairan" && segments[6] == "persetujuan") {
                    val uuid = segments[5]
                    disbursementViewModel.fetchRequestDetails(
                        ApiUtils.accessToken, uuid
                    )
                    disbursementViewModel.getRequestDetailsResult().observe(this) {
                        handleDisbursementResult(uuid, it)
                    }
                    return true
                }

                // Facility detail: /fasilitas-pinjaman/detail/34 has four segments and opens
                // facility 34. A non-numeric last segment falls through to the false return.
                if (segments.size == 4 && segments[1] == "fasilitas-pinjaman" && segments[2] == "detail") {
                    val facilityId = data.lastPathSegment?.toIntOrNull()
                    if (facilityId != null) {
                        FacilityDetailNavigator().openFacilityDetail(this, facilityId, true)
                        return true
                    }
                }
            }
        }
        return false // Bukan deep link valid
    }

    /**
     * Does nothing unless the result wraps a BaseResponseModel with code 200 and non-null data.
     * Cash loan products open the cash loan approval and finish this activity; any other product
     * opens the approval screen with the full detail model and leaves this activity open.
     */
    private fun handleDisbursementResult(uuid: String, result: ApiResponse?) {
        val apiResponse = result?.data as? BaseResponseModel<*>
        if (apiResponse == null || apiResponse.code != 200 || apiResponse.data == null) {
            return
        }
        val disbursementData = apiResponse.data as? DisbursementDetailResponseModel
        val facilityProductId = disbursementData?.facility?.product_id
        val cashLoanId = FacilityProduct.CASH_LOAN.id
        if (facilityProductId == cashLoanId) {
            CashLoanApprovalNavigator().openCashLoanApproval(this, uuid, true)
            finish()
        } else {
            DisbursementCashLoanApprovalNavigator().openCashLoanApprovalWithDetail(
                this, apiResponse.data as DisbursementDetailResponseModel, true, true
            )
        }
    }


    /**
     * Borrower entry point: a handled deep link takes precedence, otherwise the borrower home
     * opens.
     */
    private fun openNextScreenFromNotification() {
        if (!handleDeepLink()) {
            val homeBorrowerBundle = Bundle()

            fromNotification?.let {
                homeBorrowerBundle.putString("FROM_NOTIFICATION", it)
            }

            HomeBorrowerNavigator().openHomeBorrower(this)
        }
    }


    /**
     * If onboarding has not been shown yet, it opens after a one-second delay on the main looper.
     * Otherwise a logged-out user with an available fingerprint goes to login with HOME as the
     * back route. Everyone else goes to the lender home with the notification target and
     * parameters read in onCreate.
     */
    private fun routeToStartScreen() {
        if (!MyApplication.getEvvetraPreference().getBoolean(
                "ONBOARDING_SHOWED"
            )
        ) {
            Handler(Looper.getMainLooper()).postDelayed({ launchOnBoarding() }, 1000)
        } else if (!MyApplication.getInstance().isLoggedIn && BiometricUtils
                .checkAvailableFingerPrint(this)
        ) {
            LoginActivity.openWithRoute(
                this, LoginActivity.BackRoute.HOME
            )
        } else {
            HomeLenderNavigator().openHomeLenderFromNotification(
                this,
                fromNotification,
                parameterNotification
            )
        }
    }


    private fun launchOnBoarding() {
        OnBoardingActivity.launch(this)
    }
}
