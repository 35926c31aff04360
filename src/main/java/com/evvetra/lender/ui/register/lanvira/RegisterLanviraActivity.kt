/*
 * Hosts the Compose screen for the Lanvira registration step and wires it to
 * LanviraRegisterViewModel. The activity injects itself through a component kept on the
 * application, then observes two single-use LiveData events: one opens the digital-signature
 * dialog and the other shows an error toast. Screen events go through handleEvent. A
 * SignatureSelectedEvent stores a value that a later NextEvent reads to choose between
 * registerLanvira and registerNoLanvira. Two state flows drive success bottom sheets, and both
 * sheets lead home with a message picked by user type.
 */
package com.evvetra.lender.ui.register.lanvira

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.design.v2.component.akseleranbottomsheet.EvvetraBottomSheetConfirmationText
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.lender.ui.home.HomeLenderActivity
import app.resources4.DrawableIds
import app.resources4.ResourceIds2
import ui.signature.LoginDigitalSignatureDialog
import strings.LenderStrings
import app.theme.AppTheme
import java.io.Serializable

class RegisterLanviraActivity : BaseActivity(), LoginDigitalSignatureDialog.Listener {
    companion object {
        /**
         * This tag lets showLanviraDialog find a dialog that is already attached, for example
         * after recreation, so a repeated event does not add a second copy.
         */
        private const val FRAGMENT_TAG = "TAG_LANVIRA_FRAGMENT"

        /**
         * Replaces the current screen and passes userType as a serializable extra, which
         * readUserType reads back.
         */
        fun start(activity: Activity, userType: UserType) {
            ActivityNavigator.replaceScreenWithSerializable(
                activity,
                RegisterLanviraActivity::class.java,
                false,
                userType,
            )
        }
    }

    /**
     * viewModelFactory comes from the injection in setupViews. The view model is only built on
     * first access, so injection must have run before observeViewModel or fetchProfile touch it.
     */
    private val viewModel: LanviraRegisterViewModel by viewModels { viewModelFactory }
    /**
     * Read lazily from the intent extras. It stays null when the extra is absent, which gives the
     * shared screen name and makes goToHomeWithMessage do nothing.
     */
    private val userType: Serializable? by lazy { readUserType() }

    /**
     * Holds the last SignatureSelectedEvent value; only its first element is read, to choose
     * between the Lanvira and no-Lanvira registration paths on NextEvent.
     */
    private var pendingResult: Pair<Boolean, *>? = null

    /**
     * Picks the screen name from the user type, so a COMPANY extra yields
     * "RegisterLenderCompanyLanviraActivity". A missing extra falls through to the shared name.
     */
    override fun getScreenName(): String =
        when (userType) {
            UserType.COMPANY -> "RegisterLenderCompanyLanviraActivity"
            UserType.INDIVIDUAL -> "RegisterLenderIndividualLanviraActivity"
            else -> "RegisterLenderSharedLanviraActivity"
        }

    /**
     * Both observers are bound to this activity's lifecycle, so events stop arriving once it is
     * destroyed.
     */
    private fun observeViewModel() {
        viewModel.invalidPhoneEvent.observe(
            this,
            Observer {
                showLanviraDialog(it)
            },
        )
        viewModel.errorEvent5.observe(
            this,
            Observer {
                showErrorToast(it)
            },
        )
    }

    /**
     * The token from the signature dialog goes straight to the view model, which handles
     * submission.
     */
    override fun onSignatureResult(token: String) {
        viewModel.submitLanviraToken(token)
    }

    /**
     * Cancelling the dialog is deliberately a no-op: view model state is left as it was, and the
     * user can trigger the dialog again.
     */
    override fun onCancel() {
    }

    /**
     * Acts only when take() yields a value. An attached dialog found by tag is reused, and show
     * runs only if that dialog is not already added.
     */
    private fun showLanviraDialog(lanviraRegisterEvent: SingleUseHolder<*>) {
        if (lanviraRegisterEvent.take() != null) {
            val dialog = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? LoginDigitalSignatureDialog ?: LoginDigitalSignatureDialog()
            if (!dialog.isAdded) {
                dialog.show(supportFragmentManager, FRAGMENT_TAG)
            }
        }
    }

    private fun showErrorToast(errorEvent: SingleUseHolder<*>) {
        if (errorEvent.take() != null) {
            // The event's payload is ignored, and the same generic error string is always shown.
            Toast.makeText(this, resources.getString(ResourceIds2.errorMessage), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only INDIVIDUAL and COMPANY navigate; for any other or null user type the sheet buttons
     * leave the user on this screen.
     */
    private fun goToHomeWithMessage() {
        if (userType == UserType.INDIVIDUAL) {
            HomeLenderActivity.startWithMessage(this, getString(LenderStrings.individualRegisteredMessage))
        } else if (userType == UserType.COMPANY) {
            HomeLenderActivity.startWithMessage(this, getString(LenderStrings.companyRegisteredMessage))
        }
    }

    /**
     * The application's syncStore slot is shared. It is replaced when empty or when it holds
     * something that is not a ScreenInjector, and appComponent!! throws if the app component is
     * null.
     */
    override fun setupViews() {
        val myApplication = application as MyApplication
        val component = myApplication.syncStore
        // Build the lender component only when the shared slot holds none yet
        if (component == null || component !is ScreenInjector) {
            val appComponent = (application as MyApplication).appComponent
            myApplication.syncStore = AppComponents.factory().create(appComponent!!, this)
        }
        (myApplication.syncStore as ScreenInjector).injectRegisterLanviraActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        viewModel.fetchProfile()
        setContent {
            AppTheme(false) {

                Surface(
                    modifier = Modifier
                        .fillMaxSize(),
                    color = MaterialTheme.colors.background,
                ) {
                    // collectAsStateWithLifecycle pauses collection while the activity is below
                    // STARTED, so the UI resumes from the latest value.
                    val isVerified by viewModel.lenderVerifiedFlow.collectAsStateWithLifecycle()
                    val isLoading by viewModel.loadingFlow.collectAsStateWithLifecycle()

                    Box(contentAlignment = Alignment.Center) {
                        LanviraScreen(
                            data = isVerified,
                            eventHandler = {
                                handleEvent(it)
                            },
                        )

                        // Drawn after LanviraScreen inside the centred Box so the spinner appears on
                        // top of the content.
                        EvvetraProgressBarCircular(
                            isLoading = isLoading,
                        )
                    }
                }
            }

            // Both success sheets sit outside the Surface at the root of setContent. Each sheet is
            // visible while its flow is true, and both its button and its dismissal go home.
            val noLanviraSuccess by viewModel.noLanviraRegisterSuccessFlow.collectAsStateWithLifecycle()
            EvvetraBottomSheetConfirmationText(
                title = getString(LenderStrings.noLanviraSuccessTitle),
                description = getString(LenderStrings.noLanviraSuccessDescription),
                buttonText = getString(ResourceIds2.backToHomeButton),
                buttonAction = { goToHomeWithMessage() },
                drawable = DrawableIds.drawableSlot076,
                isShow = noLanviraSuccess,
                onCancel = { goToHomeWithMessage() },
            )

            val lanviraSuccess by viewModel.lanviraRegisterSuccessFlow.collectAsStateWithLifecycle()
           EvvetraBottomSheetConfirmationText(
                title = getString(LenderStrings.lanviraSuccessTitle),
                description = getString(LenderStrings.lanviraSuccessDescription),
                buttonText = getString(ResourceIds2.backToHomeButton),
                buttonAction = { goToHomeWithMessage() },
                drawable = DrawableIds.drawableSlot058,
                isShow = lanviraSuccess,
                onCancel = { goToHomeWithMessage() },
            )
        }
    }

    /**
     * On API 33 and above the typed overload returns only a UserType; older versions fall back to
     * the untyped call, whose deprecation is suppressed here.
     */
    @Suppress("DEPRECATION")
    private fun readUserType(): Serializable? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable("serializable_data_1", UserType::class.java)
        } else {
            intent.extras?.getSerializable("serializable_data_1")
        }
    }

    /**
     * LanviraScreen reports every user action through this method. Back closes the screen,
     * BackAndSave opens the home menu, and the other two events drive registration.
     */
    private fun handleEvent(event: LanviraEvent){
        when(event){
            is LanviraEvent.BackEvent -> finish()
            is LanviraEvent.BackAndSaveEvent -> HomeLenderActivity.startWithMenu(this, LenderMenuEnum.HOME)
            is LanviraEvent.NextEvent -> {
                // Only an explicit true selection registers with Lanvira; a null pendingResult
                // (nothing selected yet) or false both fall through to the no-Lanvira registration.
                when(pendingResult?.first){
                    true -> viewModel.registerLanvira()
                    else -> viewModel.registerNoLanvira()
                }
            }
            is LanviraEvent.SignatureSelectedEvent -> pendingResult = event.value
        }
    }
}
