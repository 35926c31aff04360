/*
 * Lets the user pick an account type and then a sign-up route (email, Google or Facebook), and
 * sends social sign-ups to RegisterActivity only after the server accepts the email. The Compose
 * screen sends events to handleNavigation, which stores the type and opens the route sheet; the
 * sheet's events go to handleSheetAction. Google sign-up first gets a client id from
 * chooseViewModel, then runs the sign-in intent. Facebook sign-up runs the login, then a Graph
 * "me" request for the email. Both routes meet in sendSocialAccount, and
 * handleSocialAccountResponse either opens registration, shows the confirmation sheet, or reports
 * a server error.
 */
package com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype

import androidx.compose.material3.ExperimentalMaterial3Api
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import com.evvetra.analytic.domain.entity.AppsFlyerDocumentPage
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ApiUtils
import com.evvetra.crowdfund.v2.util.ErrorUtils
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.ui.register.RegisterActivity
import com.evvetra.crowdfund.v3.app.ui.register.RegisterState
import com.evvetra.crowdfund.v3.app.ui.register.RegisterType
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.design.v2.component.akseleranbottomsheet.EvvetraBottomSheet
import com.evvetra.design.v2.component.akseleranbottomsheet.EvvetraBottomSheetConfirmation
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.JsonObject
import navigation.HomeLenderNavigator
import app.network3.ApiResponse
import org.json.JSONObject
import app.resources4.ResourceIds2
import socialaccount.SocialAccountViewModel
import theme.ThemeContent

class ChooseAccountTypeActivity : BaseActivity() {

    private var signInOptions: GoogleSignInOptions? = null

    private var signInClient: GoogleSignInClient? = null

    private var callbackManager: CallbackManager? = null

    /**
     * Set when a type is picked on the screen and read with !! by every register route, so a route
     * must only start after a pick; it is kept across recreation through the saved instance state.
     */
    var userType: UserType? = null

    /**
     * Taken from the launching intent and handed unchanged to RegisterActivity.start on every
     * route; it stays null when the caller passed no page.
     */
    var appsFlyerPage: AppsFlyerDocumentPage? = null

    /**
     * Only activity results with this request code are passed to the Facebook callback manager in
     * onActivityResult.
     */
    private val requestCode = 64206

    private val accountViewModel: SocialAccountViewModel by viewModels()
    /**
     * Both view models are lazy delegates, so viewModelFactory is only read when chooseViewModel
     * is first used.
     */
    private val chooseViewModel: ChooseAccountTypeViewModel by viewModels { viewModelFactory }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity is started; every Google sign-in result comes back through here.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleSignInActivityResult(result)
    }

    /**
     * Fills this activity's injected members from the application's component.
     */
    override fun setupViews() {
        (application as MyApplication).appComponent.inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook login result reaches the callback registered in loginWithFacebook only
        // through this forwarding; if callbackManager is still null, the result is dropped.
        if (requestCode == this.requestCode) {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val bundle = intent.extras
        if (bundle != null) {
            // getBoolean gives false for a missing key, so only callers that passed true through
            // start get sent to the lender home instead of the default back action.
            if (bundle.getBoolean("KEY_BACK_TO_HOME_PAGE")) {
                HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(this, LenderMenuEnum.HOME)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the typed getParcelable is used; older versions fall back to the untyped
        // call. Both give null when there are no extras or no page.
        appsFlyerPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable("KEY_APPSFLYER_LINK", AppsFlyerDocumentPage::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelable("KEY_APPSFLYER_LINK")
        }
        // Observers are attached before the content is set, so a client id that arrives later
        // still starts Google sign-in.
        setupViewModelObservers()
        setContent {
            ThemeContent(false) {
                Box(
                    contentAlignment = Alignment.Center,
                ) {
                    AccountTypeScreen { event ->
                        handleNavigation(event)
                    }
                    // A null count is treated as 0, so the spinner shows only while the view model
                    // reports a count above zero.
                    val loadingCount = chooseViewModel.loadingState.observeAsState().value ?: 0
                    EvvetraProgressBarCircular(isLoading = loadingCount > 0)
                }
            }
            // The route sheet opens when buttonEnabled is true, which handleNavigation sets after
            // a type is picked. Dismissing the sheet, or choosing Google or Facebook, sets it back
            // to false.
            EvvetraBottomSheet(
                isOpened = chooseViewModel.buttonEnabled.observeAsState().value ?: false,
                onDismissRequest = { chooseViewModel.setButtonEnabled(false) },
                title = stringResource(id = ResourceIds2.chooseAccountTypeTitle),
                content = {
                    ChooseAccountTypeContent { event ->
                        handleSheetAction(event)
                    }
                },
            )
            // Shown after a 422 reply in handleSocialAccountResponse. The primary button replaces
            // this screen with LoginActivity, and the other two buttons only hide the sheet.
            EvvetraBottomSheetConfirmation(
                enabled = chooseViewModel.enabled.collectAsStateWithLifecycle().value,
                content = getString(ResourceIds2.socialAccountConfirmationContent),
                labelTitle = getString(ResourceIds2.socialAccountConfirmationTitle),
                onPrimaryButtonClicked = { replaceScreen() },
                primaryLabel = getString(ResourceIds2.socialAccountConfirmationPrimary),
                onSecondaryButtonClicked = { chooseViewModel.setEnabled(false) },
                secondaryLabel = getString(ResourceIds2.socialAccountConfirmationSecondary),
                onDismissButtonClicked = { chooseViewModel.setEnabled(false) },
            )
        }
    }

    private fun replaceScreen() {
        ActivityNavigator.replaceScreen(this@ChooseAccountTypeActivity, LoginActivity::class.java, false)
    }

    private fun navigateToFacebookRegister(token: String, accessToken: String, email: String) {
        // The token here is the Facebook access token string, and the email comes from the Graph
        // response.
        RegisterActivity.start(
            this@ChooseAccountTypeActivity,
            RegisterState(
                userType = userType!!,
                registerType = RegisterType.FACEBOOK,
                email = email,
                token = token,
            ),
            appsFlyerPage,
        )
    }

    private fun navigateToGoogleRegister(token: String, email: String) {
        // The token here is the Google server auth code passed on from handleGoogleSignInResult.
        RegisterActivity.start(
            this@ChooseAccountTypeActivity,
            RegisterState(
                userType = userType!!,
                registerType = RegisterType.GOOGLE,
                email = email,
                token = token,
            ),
            appsFlyerPage,
        )
    }

    /**
     * A new CallbackManager is made on each attempt, so onActivityResult forwards to the latest
     * one. Cancel and error do nothing, which leaves the route sheet closed and no loader shown.
     */
    private fun loginWithFacebook() {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                handleLoginResult(result)
            }

            override fun onCancel() {}

            override fun onError(error: FacebookException) {}
        })
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    private fun handleLoginResult(result: LoginResult) {
        // The Graph callback's second parameter is the GraphResponse, named error here, and it is
        // passed on as is; the JSONObject parameter is not used.
        val request = GraphRequest.newMeRequest(result.accessToken) { response: JSONObject?, error: GraphResponse? ->
            handleGraphResponse(
                result,
                error,
            )
        }
        val parameters = Bundle()
        // Asks the Graph API for the email field only.
        parameters.putString("fields", "email")
        request.parameters = parameters
        request.executeAsync()
    }

    private fun handleGraphResponse(result: LoginResult, error: GraphResponse?) {
        // Goes on only when the response carries no error object; the email is read from the
        // response's JSON body and sent with the access token string.
        if (error?.error == null) {
            val email = error?.jsonObject?.optString("email")
            sendSocialAccount("facebook", "email", email!!, result.accessToken?.token.toString())
        }
    }

    private fun handleNavigation(event: AccountTypeEvent) {
        when (event) {
            AccountTypeEvent.Back -> onBackPressed()
            is AccountTypeEvent.AccountTypeSelected -> {
                // Picking a type again just overwrites the earlier choice and reopens the sheet.
                userType = event.accountType
                chooseViewModel.setButtonEnabled(true)
            }
        }
    }

    /**
     * Shows the loader, sends the email as a one-key JSON body with the current authorization
     * token, then observes the result that this call creates.
     */
    private fun sendSocialAccount(mode: String, key: String, value: String, token: String) {
        chooseViewModel.showLoading(true)
        val json = JsonObject()
        json.addProperty(key, value)
        accountViewModel.saveSocialAccount(ApiUtils.instance.authorizationToken(), json)

        // Because of the safe call, no observer is attached when socialAccountResult is null, and
        // the loader stays on.
        accountViewModel.socialAccountResult?.observe(this) { result ->
            handleSocialAccountResponse(mode, token, value, result)
        }
    }

    private fun startGoogleSignIn(token: String) {
        // The same client id is used both for the ID token request and the server auth code
        // request; the server auth code is what is later sent as the token.
        signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(token)
            .requestServerAuthCode(token)
            .requestEmail()
            .build()

        signInClient = GoogleSignIn.getClient(this, signInOptions!!)

        val signInIntent = signInClient!!.signInIntent
        signInLauncher.launch(signInIntent)
    }

    private fun handleSignInActivityResult(result: ActivityResult) {
        // When the user backs out, the task from result.data fails, and handleGoogleSignInResult
        // catches that.
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        handleGoogleSignInResult(task)
    }

    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed; the catch only logs it, so
            // nothing is sent and the user stays on this screen.
            val account = task.getResult(ApiException::class.java)
            sendSocialAccount("google", "email", account?.email.toString(), account?.serverAuthCode.toString())
        } catch (e: ApiException) {
            e.printStackTrace()
        }
    }

    private fun setupViewModelObservers() {
        // Lets BaseActivity observe chooseViewModel as well, before the client id observer is
        // added.
        super.observeViewModel(chooseViewModel)
        chooseViewModel.clientIdResult.observe(this) { token ->
            handleTokenResult(token)
        }
    }

    private fun handleTokenResult(token: SingleUseHolder<*>) {
        // Start Google sign-in only when take() yields a non-null string.
        val tokenService = token.take() as String?
        tokenService?.let {
            startGoogleSignIn(it)
        }
    }

    private fun handleSheetAction(action: ChooseAccountTypeEvent) {
        when (action) {
            is ChooseAccountTypeEvent.ChooseEmailEvent -> {
                // The AppsFlyer page is read again here for the email route. The social routes
                // reuse the value read in onCreate.
                appsFlyerPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.extras?.getParcelable("KEY_APPSFLYER_LINK", AppsFlyerDocumentPage::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.extras?.getParcelable("KEY_APPSFLYER_LINK")
                }
                RegisterActivity.start(
                    this@ChooseAccountTypeActivity,
                    RegisterState(
                        userType = userType!!,
                        registerType = RegisterType.EMAIL,
                    ),
                    appsFlyerPage,
                )
            }
            is ChooseAccountTypeEvent.ChooseGoogleEvent -> {
                // Closes the route sheet before the client id request, which later goes on in
                // handleTokenResult.
                chooseViewModel.setButtonEnabled(false)
                chooseViewModel.requestGoogleClientId()
            }
            is ChooseAccountTypeEvent.ChooseFacebookEvent -> {
                // Closes the sheet the same way before the Facebook login screen opens.
                chooseViewModel.setButtonEnabled(false)
                loginWithFacebook()
            }
        }
    }

    private fun handleSocialAccountResponse(
        mode: String,
        token: String,
        value: String,
        result: ApiResponse?,
    ) {
        // The loader turned on in sendSocialAccount is turned off for every reply, including one
        // whose data is not a BaseResponseModel, which then does nothing else.
        chooseViewModel.showLoading(false)
        val data = result?.data as? BaseResponseModel<*>
        data?.let {
            // For example, code 200 with mode "google" opens Google registration; 422 opens the
            // confirmation sheet offering login; any other code, such as 500, goes to
            // ErrorUtils.handleServerError.
            when (it.code) {
                200 -> {
                    when (mode) {
                        "facebook" -> {
                            navigateToFacebookRegister(token, "", value)
                        }
                        "google" -> {
                            navigateToGoogleRegister(token, value)
                        }
                    }
                }
                422 -> chooseViewModel.setEnabled(true)
                else -> ErrorUtils.handleServerError()
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Gives back the type picked before recreation, so the register routes still find it; it
        // is null if nothing was picked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            userType = savedInstanceState.getSerializable("KEY_USER_TYPE", UserType::class.java)
        } else {
            @Suppress("DEPRECATION")
            userType = savedInstanceState.getSerializable("KEY_USER_TYPE") as? UserType
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null userType is saved as null, which gives null again on restore.
        outState.putSerializable("KEY_USER_TYPE", userType)
    }

    companion object {
        /**
         * The back flag is always written, and the page only when non-null. Both branches replace
         * the caller with this screen through the same navigator call.
         */
        fun start(activity: Activity, appsFlyerDocumentPage: AppsFlyerDocumentPage?, backToHomeScreen: Boolean = false) {
            val bundle = Bundle()
            bundle.putBoolean("KEY_BACK_TO_HOME_PAGE", backToHomeScreen)
            if (appsFlyerDocumentPage != null) {
                bundle.putParcelable("KEY_APPSFLYER_LINK", appsFlyerDocumentPage)
                ActivityNavigator.replaceScreenWithData(activity, ChooseAccountTypeActivity::class.java, false, bundle)
            } else {
                ActivityNavigator.replaceScreenWithData(activity, ChooseAccountTypeActivity::class.java, false, bundle)
            }
        }
    }
}
