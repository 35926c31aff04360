/*
 * Hosts the lender inbox screen. It injects its dependencies into the application's shared
 * component, observes view-model errors, installs the back behaviour the caller chose and renders
 * the Compose content. UI events return through onInboxEvent: back goes to the dispatcher, item
 * clicks go to actions keyed by notification type, and everything else goes to the view model.
 * Item actions read the user profile and may open a correction screen.
 */
package com.evvetra.lender.ui.inbox

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.AppTheme
import app.ui.ActivityNavigator
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.correction.form.TormeRioCorporateCorrectionFormActivity
import com.evvetra.crowdfund.v2.ui.tormerio.personal.correction.form.TormeRioCorrectionPersonalActivity
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity
import app.di3.AppComponents
import app.di3.ScreenInjector
import inbox.InboxEvent

class InboxLenderActivity : BaseActivity() {

    //#region properties
    private val viewModel: InboxLenderViewModel by viewModels { viewModelFactory }

    //map keys to lambdas
    private val pendingActions = hashMapOf(
        Pair("SHOULD_UPDATE_USER_DATA", Runnable { checkUserStatus() }),
        Pair("ACCOUNT_IDENTITY_CORRECTIONS", Runnable { checkUserStatus() })
    )
    //#endregion properties


    //#region state observation
    private fun observeInboxState() {
        super.observeViewModel(viewModel)
        // handleResult acts only when take() returns a value. It then clears the refreshing flag
        // and shows the message as a short toast.
        viewModel.errorEvent.observe(this) { it.handleResult(this) }
    }
    //#endregion state observation


    //#region setupViews
    override fun setupViews() {
        (application as MyApplication).let {
            // Reuses the application-wide component only when it is already a ScreenInjector; a
            // null store or one built for another flow is replaced before injection.
            if (it.syncStore == null || it.syncStore !is ScreenInjector)
                it.syncStore = AppComponents.factory()
                    .create((application as MyApplication).appComponent!!, this)
            (it.syncStore as ScreenInjector).injectInboxLenderActivity(this)
        }
    }
    //#endregion setupViews


    //#region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeInboxState()

        // Missing extras and a missing key both give false, so back then finishes the activity.
        val backHome = intent.extras?.getBoolean(BACK_HOME, false) ?: false
        // InboxEvent.Back also goes through this dispatcher, so the system back and the in-screen
        // back behave alike.
        onBackPressedDispatcher.addCallback(this, HomeBackCallback(backHome, this))

        setContent {
            val uiState = viewModel.state.collectAsStateWithLifecycle()
            val progressLoading = viewModel.loadingState.observeAsState()
            AppTheme.ThemeContent(false) {
                InboxScreenContent(this, progressLoading, uiState)
            }
        }
    }
    //#endregion lifecycle

    /**
     * Back leaves the page, an item runs the action of its notification type (if any), refresh and
     * paging go to the view model.
     */
    fun onInboxEvent(event: InboxEvent) {
        when (event) {
            is InboxEvent.Back -> onBackPressedDispatcher.onBackPressed()
            is InboxEvent.ItemClick -> pendingActions[event.data.notificationType]?.run()
            else -> viewModel.handleEvent(event)
        }
    }




    //#region navigation

    // backHome=true → back returns to home; false → back closes this page.
    companion object {
        private const val BACK_HOME = "BACK_HOME"

        /**
         * The caller's choice travels as the BACK_HOME extra that onCreate reads.
         */
        fun open(activity: Activity, backHome: Boolean) {
            val bundle = Bundle().apply { putBoolean(BACK_HOME, backHome) }
            ActivityNavigator.startActivityWithBundle(
                activity,
                InboxLenderActivity::class.java,
                false,
                bundle
            )
        }

        private fun SingleUseHolder<*>?.handleResult(activity: InboxLenderActivity) {
            this?.take()?.let { errorMsg ->
                activity.viewModel.setLoading(loading = false)
                ToastUtils.showShortToast(errorMsg as String)
            }
        }
    }

    private fun checkUserStatus() {
        val profileModel = MyApplication.getInstance().buildUserProfile()
        // The null-aware equals with ignoreCase returns false for a null status, so no navigation
        // happens then.
        if (profileModel.status?.name.equals("DATA_NEEDS_TO_BE_CHANGED", true)) {
            navigateToCorrection()
        }
    }

    private fun navigateToCorrection() {
        val model = MyApplication.getInstance().buildUserProfile()
        val userType = model.getUserType()?.name
        val boType = model.detailsModel?.boType
        val correctionExist = model.correction_exist
        // When correction_exist is USER_BO or BO, the screen depends on boType: p opens the
        // personal form, b opens the corporate form, and any other value opens nothing.
        if (correctionExist.equals("USER_BO", true) || correctionExist.equals("BO", true)) {
            if (boType.equals("p", true)) {
                ActivityNavigator.startActivity(this, TormeRioCorrectionPersonalActivity::class.java, false)
            } else if (boType.equals("b", true)) {
                ActivityNavigator.startActivity(
                    this,
                    TormeRioCorporateCorrectionFormActivity::class.java,
                    false
                )
            }
        } else {
            // INDIVIDUAL puts PAGE 59 and COMPANY puts 58. Any other user type still opens
            // IndividualCorrectionActivity, with no PAGE entry.
            val bundle = Bundle()
            if (userType.equals("INDIVIDUAL", true)) {
                bundle.putInt("PAGE", 59)
            } else if (userType.equals("COMPANY", true)) {
                bundle.putInt("PAGE", 58)
            }

            ActivityNavigator.startActivityWithBundle(this, IndividualCorrectionActivity::class.java, false, bundle)
        }
    }
    //#endregion navigation
}
