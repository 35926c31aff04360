/*
 * Runs the login screen, which offers email and password, Facebook, Google and fingerprint
 * sign-in; each path hands credentials to LoginViewModel, and the results come back through
 * LiveData observers. onCreate sets things up in order: it registers the Google launcher and the
 * back handler, wires the views (which may open the fingerprint prompt straight away), starts
 * observing the view model and reads the "moveTo" extra. A successful login flows from
 * loginSuccess to checkUserProfile and then to routeByUserProfile, which picks the borrower,
 * lender or guest home. The Google flow runs in two steps: a click asks the view model for a
 * server client id, and its observer then starts the sign-in intent. Back navigation depends on
 * the BackRoute stored under "KEY_BACK_ROUTE" by the companion starters.
 */
package com.evvetra.crowdfund.v2.ui.user.login

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.V2LoginActivityBinding
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import app.ui.InputMasks
import app.ui.ToastUtils
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import app.resources4.AttrIds
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import app.biometric4.BiometricAuthCallback
import biometric.BiometricPromptDialog
import navigation.CampaignDetailNavigator
import navigation.HomeBorrowerNavigator
import navigation.HomeLenderNavigator
import login.LoginViewModel
import ui.view.ViewVisibility
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.AppsFlyerDocumentPage
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.user.UserBiometricResponseModel
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.v2.ui.user.forgotpassword.ForgotPasswordActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.BiometricUtils
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.ui.acceptnewagreement.AcceptNewAgreementActivity
import com.evvetra.crowdfund.v3.app.ui.downloadfeature.DownloadFeatureActivity
import com.evvetra.crowdfund.v3.app.ui.home.HomeGuestActivity
import com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeActivity
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.GraphResponse
import org.json.JSONObject

/**
 * Acts as the click listener for every wired view and as the callback target for
 * BiometricPromptDialog events.
 */
class LoginActivity : BindingActivity<V2LoginActivityBinding>(V2LoginActivityBinding::inflate), View.OnClickListener,
	BiometricAuthCallback {
	/**
	 * Passed to the lender home navigation; it stays empty unless onCreate finds non-empty extras.
	 */
	private var moveToRoute: String = ""
	private lateinit var homeActivityRoute: HomeLenderNavigator
	private lateinit var analyticManager: AnalyticManager
	private var signInClient: GoogleSignInClient? = null
	private var signInOptions: GoogleSignInOptions? = null

	private var dialog: BiometricPromptDialog? = null
	private lateinit var loginGoogleLauncher: ActivityResultLauncher<Intent>
	/**
	 * Registered as a field initializer so registration happens before the activity starts; a
	 * failed or cancelled download leaves the user on this screen.
	 */
	private val downloadFeatureLauncher = registerForActivityResult(
		DownloadFeatureActivity.DownloadFeatureContract()
	) { success ->
		if (success) { openMainScreen() }
	}
	private val viewModel: LoginViewModel by viewModels {
		provideViewModelFactory()
	}
	private var callbackManager: CallbackManager? = null
	/**
	 * onActivityResult forwards only results carrying this request code to the Facebook
	 * callbackManager.
	 */
	private val RC_GET_AUTH_CODE = 64206
	/**
	 * One shared instance, filled by loginFingerprintClicked and read by
	 * onAuthenticationSucceeded, so the prompt must have been set up before success can use userId
	 * and token.
	 */
	private val biometricUser = UserBiometricResponseModel()

	private lateinit var navigationRoute: CampaignDetailNavigator

	/**
	 * The submit button starts disabled, and only the text watchers bound here turn it on.
	 */
	private fun initViews() {
		this.viewBinding.appBar.setEnableRightButton(true)
		this.viewBinding.appBar.setButtonRightListener { onBackClicked(it) }

		this.viewBinding.submitButton.setEnable(false)
		this.viewBinding.submitButton.setOnClickListener(this)
		this.viewBinding.label1.setOnClickListener(this)
		this.viewBinding.icon2.setOnClickListener(this)
		this.viewBinding.icon4.setOnClickListener(this)
		this.viewBinding.imageLoginFingerprint.setOnClickListener(this)
		this.viewBinding.section1.setOnClickListener(this)
		this.viewBinding.emailInput.setOnClickListener(this)
		this.viewBinding.panel1.setOnClickListener(this)
		this.viewBinding.panel2.setOnClickListener(this)

		this.bindTextWatchers()

		if (BiometricUtils.checkAvailableFingerPrint(this)) {
			this.viewBinding.imageLoginFingerprint.visibility = View.VISIBLE
		} else {
			this.viewBinding.imageLoginFingerprint.visibility = View.GONE
		}

		// Runs after the visibility is set because maybeStartFingerprint decides by reading that
		// visibility.
		this.maybeStartFingerprint()
	}

	private fun onBackClicked(view: View) {
		exitOrGoHome()
	}

	/**
	 * Routing needs both a user type name and a user preference name; a null profile or either
	 * name blank gives only a toast.
	 */
	private fun checkUserProfile() {
		val userProfileResponseModel =
			MyApplication.instance.buildUserProfile()
		if (userProfileResponseModel == null || userProfileResponseModel.user_type?.name.isNullOrBlank() || userProfileResponseModel.user_preference?.name.isNullOrBlank()) {
			ToastUtils.showToastOnUiThread("error, no user type or user preference")
		} else {
			routeByUserProfile(userProfileResponseModel)
		}
	}

	private fun validateAndLogin() {
		if (viewBinding.nameInput.getEditTextContent().isNullOrEmpty()) {
			clearFieldErrors()
			this.viewBinding.nameInput.showErrorText(getString(ResourceIds2.emailEmptyError))
		} else if (InputMasks.isValidEmail(viewBinding.nameInput.getEditTextContent())) {
			if (viewBinding.emailInput.getEditTextContent().isNullOrEmpty()) {
				clearFieldErrors()
				this.viewBinding.emailInput.showErrorText(getString(ResourceIds2.passwordEmptyError))
			} else if (viewBinding.emailInput.getEditTextContent()!!.length < 6) {
				clearFieldErrors()
				this.viewBinding.emailInput.showErrorText(getString(ResourceIds2.passwordTooShortError))
			} else {
				clearFieldErrors()
				login(
					this.viewBinding.nameInput.getEditTextContent()!!,
					this.viewBinding.emailInput.getEditTextContent()!!
				)
			}
		} else {
			clearFieldErrors()
			viewBinding.nameInput.showErrorText(getString(ResourceIds2.emailInvalidError))
		}
	}

	/**
	 * Checks only that neither field is empty; format and length rules are left to
	 * validateAndLogin.
	 */
	private fun updateLoginButton() {
		viewBinding.submitButton.setEnable(
			!TextUtils.isEmpty(viewBinding.nameInput.getEditTextContent()) && !TextUtils.isEmpty(
				viewBinding.emailInput.getEditTextContent()
			)
		)
	}

	private fun clearFieldErrors() {
		viewBinding.nameInput.resetState()
		viewBinding.emailInput.resetState()
	}

	/**
	 * Each call creates a new CallbackManager and registers a callback on it before asking for the
	 * "public_profile" and "email" permissions. The login result reaches that manager through
	 * onActivityResult. Cancel and error do nothing.
	 */
	private fun startFacebookLogin() {
		callbackManager = CallbackManager.Factory.create()
		LoginManager.getInstance()
			.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
				override fun onSuccess(loginResult: LoginResult) {
					// After a successful login, a Graph "me" request limited to the email field
					// supplies the address sent along with the access token.
					val graphRequest = GraphRequest.newMeRequest(loginResult.accessToken
					) { `object`: JSONObject?, response: GraphResponse? ->
						//Checking the response
						if (response?.error == null) {
							// optString returns an empty string when the field is missing, so the
							// view model can receive "" here.
							val email = response?.jsonObject?.optString("email")
							viewModel.loginWithFacebook(
								loginResult.accessToken
									?.token.toString(), email
							)
						}
					}
					val para = Bundle()
					para.putString("fields", "email")
					graphRequest.parameters = para
					graphRequest.executeAsync()
				}

				override fun onCancel() {}
				override fun onError(exception: FacebookException) {}
			})
		LoginManager.getInstance().logInWithReadPermissions(
			this,
			listOf(
				"public_profile",
				"email"
			)
		)
	}

	private fun login(email: String, password: String) {
		viewModel.loginWithEmail(email, password)
	}

	/**
	 * Reads a JSON list of stored users saved under "MULTIPLE_USER" and returns when nothing is
	 * stored. Every entry is read with !!, so it must be non-null and carry isActive, and an
	 * active entry must also carry isFingerprint. Each active fingerprint user is copied into the
	 * same biometricUser, so the last match wins.
	 */
	private fun loginFingerprintClicked() {
		val biometricUserString =
			MyApplication.getEvvetraPreference().getString("MULTIPLE_USER")
		if (biometricUserString.isNullOrBlank()) return
		val multipleUser = Gson().fromJson<ArrayList<UserBiometricResponseModel>>(
			biometricUserString,
			object : TypeToken<ArrayList<UserBiometricResponseModel>>() {}.type
		)
		val users = ArrayList<UserBiometricResponseModel?>()
		var value = 0
		for (i in multipleUser.indices) {
			if (multipleUser[i]?.isActive!!) {
				if (multipleUser[i]?.isFingerprint!!) {
					value++
					biometricUser.email = multipleUser[i]!!.email
					biometricUser.userId = multipleUser[i]!!.userId
					biometricUser.token = multipleUser[i]!!.token
					biometricUser.isActive = multipleUser[i]!!.isActive
					users.add(biometricUser)
				}
			}
		}
		// The prompt opens only when exactly one user matches. Example: two active users with
		// fingerprint on give value 2 and no prompt; zero matches also shows nothing.
		if (value == 1) {
			val promptInfo = BiometricPromptDialog.Builder(this)
				.setTitle(resources.getString(ResourceIds2.fingerprintDialogTitle))
				.setSubtitle(getString(ResourceIds2.fingerprintDialogSubtitle))
				.setNegativeButtonText(getString(ResourceIds2.fingerprintDialogNegative))
				.setPositiveButtonText(getString(ResourceIds2.fingerprintDialogPositive))
				.build()

			dialog = promptInfo
			dialog?.show(this)
		}
	}

	private fun proceedHome() {
		navigateHome()
	}

	private fun navigateHome() {
		homeActivityRoute.openHomeLenderFromLogin(this, moveToRoute)
	}

	private fun openMainScreen() {
		HomeBorrowerNavigator().openHomeBorrowerFromLogin(this)
	}

	/**
	 * serverId comes from the view model's googleClientIdResult. The options request a server auth
	 * code for that id plus the email, and the result returns through loginGoogleLauncher to
	 * onGoogleSignInResult.
	 */
	private fun startGoogleSignIn(serverId: String) {
		signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
			.requestServerAuthCode(serverId)
			.requestEmail()
			.build()

		signInClient = GoogleSignIn.getClient(this, signInOptions!!)
		val signInIntent = signInClient!!.signInIntent
		loginGoogleLauncher.launch(signInIntent)
	}

	private fun onGoogleSignInResult(result: ActivityResult) {
		val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
		handleGoogleSignInResult(task)
	}

	/**
	 * getResult throws ApiException when sign-in fails or is cancelled; it is only printed. The
	 * view model is called only when both the auth code and the email are present.
	 */
	private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
		try {
			val account = completedTask.getResult(ApiException::class.java)
			val authCode = account.serverAuthCode
			val email = account.email
			if (authCode != null && email != null) { viewModel.loginWithGoogle(authCode, email) }
		} catch (e: ApiException) { e.printStackTrace() }
	}

	private fun bindTextWatchers() {
		viewBinding.nameInput.setOnTextChange(::onEmailChanged)
		viewBinding.emailInput.setOnTextChange(::onPasswordChanged)
	}

	private fun onEmailChanged(value: String) { updateLoginButton() }

	private fun onPasswordChanged(value: String) { updateLoginButton() }

	private fun openChooseAccountType() { ChooseAccountTypeActivity.start(this, null, false) }

	// Opens the fingerprint prompt right away when the fingerprint icon is shown
	private fun maybeStartFingerprint() {
		// Auto-start happens only when the icon was made visible in initViews and the device is
		// on API 23 or newer.
		if (viewBinding.imageLoginFingerprint.visibility == View.VISIBLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			loginFingerprintClicked()
		}
	}

	/**
	 * Views are told apart by comparing ids with ResourceIds. The Google button does not sign in
	 * directly: it asks for the client id, and the googleClientIdResult observer continues the
	 * flow.
	 */
	override fun onClick(view: View?) {
		val id = view?.id
		if (id == ResourceIds.loginButton) {
			validateAndLogin()
		} else if (id == ResourceIds.facebookLoginButton) {
			startFacebookLogin()
		} else if (id == ResourceIds.googleLoginButton) {
			viewModel.requestGoogleClientId()
		} else if (id == ResourceIds.fingerprintLoginButton) {
			// Fingerprint login is offered only on API 23 (M) or newer, the same gate used by
			// maybeStartFingerprint.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { loginFingerprintClicked() }
		} else if (id == ResourceIds.forgotPasswordButton) {
			ActivityNavigator.navigateTo(this, ForgotPasswordActivity::class.java)
		} else if (id == ResourceIds.registerButton) {
			val appsFlyerDocumentPage =
				intent.getParcelableExtra<AppsFlyerDocumentPage>("KEY_APPSFLYER_LINK")
			ChooseAccountTypeActivity.start(this, appsFlyerDocumentPage)
		} else if (id == ResourceIds.closePanelButton) { viewBinding.panel3.visibility = View.GONE } else if (id == ResourceIds.registerLink) {
			openChooseAccountType()
		}
	}

	override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) { /* Ignore */ }

	/**
	 * Requires userId and token on biometricUser to be non-null; they were copied from the stored
	 * entry before the prompt was shown.
	 */
	override fun onAuthenticationSucceeded() { viewModel.loginWithBiometric(biometricUser.userId!!, biometricUser.token!!) }

	override fun onAuthenticationFailed() { /* Ignore */ }

	/**
	 * Help messages from the prompt are replaced by a fixed fingerprint error shown under
	 * emailInput.
	 */
	override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
		viewBinding.emailInput.showErrorText(getString(ResourceIds2.fingerprintError))
	}

	override fun onPromptShown() { /* Ignore */ }

	override fun onPromptCancelled() { /* Ignore */ }

	override fun onPromptDismissed() { /* Ignore */ }

	override fun showErrorMessage(message: String?) { /* Ignore */ }

	override fun onPositiveButtonClicked() { /* Ignore */ }

	override fun onNegativeButtonClicked() { /* Ignore */ }

	override fun setupViews() {
		(application as MyApplication).appComponent.inject(this@LoginActivity)
	}

	/**
	 * The Facebook SDK delivers its login result through this legacy callback instead of an
	 * Activity Result launcher.
	 */
	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == RC_GET_AUTH_CODE) {
			callbackManager?.onActivityResult(requestCode, resultCode, data)
		}
	}

	/**
	 * Profile routing starts only when take() yields a non-null value.
	 */
	private fun onProfileRequested(result: SingleUseHolder<*>) {
		if (result.take() != null) { checkUserProfile() }
	}

	/**
	 * Matches "BORROWER" case-sensitively; for example "borrower" falls through to the lender
	 * branch. A borrower opens home directly when the "borrower" split module is installed;
	 * otherwise the download screen runs first, and its launcher opens home on success. Any other
	 * non-null preference goes to lender home with moveToRoute, and a null preference goes to
	 * guest home.
	 */
	private fun routeByUserProfile(userProfileResponseModel: UserProfileResponseModel) {
		if (userProfileResponseModel.user_preference?.name != null &&
			userProfileResponseModel.user_preference?.name.equals(
				"BORROWER",
				ignoreCase = false
			)) {
			val splitInstallManager = SplitInstallManagerFactory.create(this)
			val installedModules = splitInstallManager.installedModules
			if (installedModules.contains("borrower")) {
				openMainScreen()
			} else {
				downloadFeatureLauncher.launch(DownloadFeatureActivity.Input(listOf("borrower"),description = getString(ResourceIds2.downloadBorrowerFeatureTitle)))
			}
		} else if (userProfileResponseModel.user_preference?.name != null) {
			proceedHome()
		} else {
			HomeGuestActivity.openHome(this)
		}
	}

	/**
	 * All six streams are observed with this activity as lifecycle owner, so callbacks stop when
	 * it is destroyed. A null loading value counts as 0, which hides the progress bar. Error
	 * messages are shown under emailInput.
	 */
	private fun observeViewModel() {
		viewModel.loadingState.observe(this) { progress -> onProgressChanged(progress ?: 0) }
		viewModel.googleClientIdResult.observe(this) { r -> onGoogleAuthCode(r) }
		viewModel.loginSuccess.observe(this) { r -> onProfileRequested(r) }
		viewModel.errorMessage.observe(this) { r -> onEmailPrefilled(r) }
		viewModel.biometricSucceeded.observe(this) { result -> updateFingerprintIcon(result) }
		viewModel.userPreferenceResult.observe(this) { result -> onAgreementRequired(result) }
	}

	/**
	 * Hides the fingerprint icon on every emission, whatever the Boolean value.
	 */
	private fun updateFingerprintIcon(result: Boolean?) {
		ViewVisibility.setVisible(viewBinding.imageLoginFingerprint, false)
	}

	/**
	 * The user preference from the view model is passed to the new-agreement screen when present.
	 */
	private fun onAgreementRequired(result: SingleUseHolder<UserPreference>) {
		val option = result.take()
		if (option != null) {
			AcceptNewAgreementActivity.Launcher.start(this, option)
		}
	}

	private fun onProgressChanged(progress: Int) {
		ViewVisibility.setVisible(viewBinding.progressBar, progress > 0)
	}

	private fun onGoogleAuthCode(result: SingleUseHolder<String>) {
		val serverId = result.take()
		if (serverId != null) { startGoogleSignIn(serverId) }
	}

	private fun onEmailPrefilled(result: SingleUseHolder<String>) {
		val email = result.take()
		if (email != null) { viewBinding.emailInput.showErrorText(email) }
	}

	private fun provideViewModelFactory(): ViewModelProvider.Factory {
		return this@LoginActivity.viewModelFactory
	}

	/**
	 * The Google launcher is registered here, before the activity reaches STARTED, as the Activity
	 * Result API requires. The back callback is enabled from the start, so system back always goes
	 * through exitOrGoHome.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		loginGoogleLauncher = registerForActivityResult(
			StartActivityForResult()
		) { onGoogleSignInResult(it) }
		onBackPressedDispatcher.addCallback(
			this,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() { exitOrGoHome() }
			}
		)
		overridePendingTransition(AttrIds.enterAnimation, AttrIds.exitAnimation)
		analyticManager = (application as MyApplication).analyticManager
		homeActivityRoute = HomeLenderNavigator()
		navigationRoute = CampaignDetailNavigator()
		initViews()
		observeViewModel()
		val extras = intent.extras
		if (extras != null && !extras.isEmpty) {
			// When extras exist but lack "moveTo", toString turns the null into the text "null".
			// Example: an extras bundle holding only "KEY_BACK_ROUTE" sets moveToRoute to "null".
			moveToRoute = (extras.getString("moveTo") as String?).toString()
		}
	}

	/**
	 * All three starters store a BackRoute under "KEY_BACK_ROUTE". openHome and openWithRoute
	 * differ only in the Boolean passed to replaceScreenWithData, while startNewTask uses
	 * navigateTo instead.
	 */
	companion object {
		fun openHome(activity: Activity) {
			val extras = Bundle()
			extras.putSerializable("KEY_BACK_ROUTE", BackRoute.HOME)
			ActivityNavigator.replaceScreenWithData(
				activity,
				LoginActivity::class.java,
				true,
				extras
			)
		}

		@JvmStatic
		fun openWithRoute(activity: Activity, route: BackRoute) {
			val extras = Bundle()
			extras.putSerializable("KEY_BACK_ROUTE", route)
			ActivityNavigator.replaceScreenWithData(
				activity,
				LoginActivity::class.java,
				false,
				extras
			)
		}

		fun startNewTask(activity: Activity, route: BackRoute) {
			val extras = Bundle()
			extras.putSerializable("KEY_BACK_ROUTE", route)
			ActivityNavigator.navigateTo(activity, LoginActivity::class.java, extras)
		}
	}

	/**
	 * The only value, HOME, sends back navigation to the guest home; a missing route makes back
	 * simply finish.
	 */
	enum class BackRoute {
		HOME
	}

	/**
	 * Shared by the app bar right button and the system back callback, so both behave the same.
	 */
	private fun exitOrGoHome() {
		val route = resolveBackRoute()
		if (route == BackRoute.HOME) {
			HomeGuestActivity.openHome(this)
		} else {
			finish()
		}
	}

	/**
	 * On API 33 (TIRAMISU) and newer, the typed getSerializable is used. Older versions use the
	 * deprecated untyped call with a safe cast, so a value of another type resolves to null and
	 * back just finishes.
	 */
	@Suppress("DEPRECATION")
	private fun resolveBackRoute(): BackRoute? {
		val extras = intent.extras
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			extras?.getSerializable("KEY_BACK_ROUTE", BackRoute::class.java)
		} else {
			(extras?.getSerializable("KEY_BACK_ROUTE") as? BackRoute)
		}
	}
}
