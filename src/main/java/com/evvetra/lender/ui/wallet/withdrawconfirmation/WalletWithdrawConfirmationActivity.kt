/*
 * Shows the result of a wallet withdrawal. It receives a WithdrawConfirmationState through the
 * launching intent, passes it to the view model, and renders WithdrawConfirmationScreen plus a
 * bottom sheet that confirms the amount and destination. Dependencies come from a screen injector
 * kept in the application's syncStore; setupViews creates it when needed, and onDestroy clears it
 * only if this instance created it. The view model supplies two loading signals, a LiveData count
 * for the screen and a flow-based flag for the sheet, as well as an error event whose text is
 * shown as a toast. Both sheet buttons lead to the lender home screen.
 */
package com.evvetra.lender.ui.wallet.withdrawconfirmation

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.design.v2.component.akseleranbottomsheet.EvvetraBottomSheetConfirmation
import com.evvetra.design.v2.component.akselerantext.EvvetraTextAnnotated
import com.evvetra.lender.ui.home.HomeLenderActivity
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.resources4.DrawableIds
import app.ui.NumberFormatter
import javax.inject.Inject
import app.resources.ResourceIdBlockF
import app.design.theme.getBody1Size14
import app.design.theme.typography
import app.theme.AppTheme

class WalletWithdrawConfirmationActivity : BaseActivity() {

    private val viewModel: WithdrawConfirmationViewModel by viewModels { viewModelFactory }

    @Inject lateinit var analyticManager: AnalyticManager

    private var titleText = ""
    private var messageText = ""
    private var buttonLabel = ""

    /**
     * Holds the injector only when this instance built it, so onDestroy can tell its own component
     * apart from one left by another screen.
     */
    private var screenComponent: Any? = null

    companion object {
        /**
         * The state is stored under "KEY_STATE", the same key readStateFromIntent reads back, and
         * it travels through WithdrawConfirmationState's parcel methods.
         */
        fun start(activity: Activity, data: WithdrawConfirmationState) {
            val intent = Intent(activity, WalletWithdrawConfirmationActivity::class.java)
            intent.putExtra("KEY_STATE", data)
            activity.startActivity(intent)
        }
    }

    private fun setupObservers() {
        super.observeViewModel(viewModel)
        viewModel.errorEvent.observe(this) { handleResult(it) }
    }

    private fun handleResult(holder: SingleUseHolder<*>) {
        // Any non-null payload is cast to String before it is toasted, so the error event must
        // carry text.
        holder.take()?.let {message ->
            ToastUtils.showShortToast(message as String)
        }
    }

    /**
     * Requires the intent to carry extras. From API 33 the typed lookup is used; earlier versions
     * read an untyped Parcelable and safe-cast it, which gives null when the entry is missing or
     * has another type.
     */
    private fun readStateFromIntent(): WithdrawConfirmationState? =
        intent.extras!!.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable("KEY_STATE", WithdrawConfirmationState::class.java)
            else getParcelable<Parcelable>("KEY_STATE") as? WithdrawConfirmationState
        }

    override fun setupViews() {
        val app = application as MyApplication
        // The screen injector is reused until the screen that built it is destroyed; it is replaced
        // only when the stored object is not a ScreenInjector, and that requires the app component
        // to be non-null.
        if (app.syncStore !is ScreenInjector)
            app.syncStore = AppComponents.factory().create(app.getAppComponent()!!, this).also { screenComponent = it }

        (app.syncStore as ScreenInjector).injectWalletWithdrawConfirmationActivity(this)
    }

    override fun onDestroy() {
        val app = application as MyApplication
        // The identity check leaves the store alone if another screen has since replaced it.
        // Nothing is cleared when this instance reused an existing injector, because
        // screenComponent then stays null.
        if (screenComponent != null && app.syncStore === screenComponent) app.syncStore = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses analyticManager, which must already have been injected through the screen injector
        // in setupViews.
        analyticManager.trackEventWithProperties(
            Event.LOG,
            listOf(Properties.Value("Oncreate WalletWithdrawConfirmationActivity")),
            listOf(AnalyticType.CLEVERTAP),
        )
        setupObservers()
        setContent {
            // This is read inside the composition, so each recomposition of this content hands the
            // same state to the view model again.
            val withDrawState = readStateFromIntent()
            viewModel.setConfirmationState(withDrawState)
            AppTheme(false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.surface,
                ) {
                    val loadingState = viewModel.loadingState.observeAsState()
                    // The loader shows while the count is above zero: a value of 2 shows it, while
                    // 0 or a not-yet-emitted null hides it.
                    val showLoader = (loadingState?.value ?: 0) > 0
                    // Keyed on the activity so the same handler survives recompositions. Back
                    // events are handled by the activity itself, and every other event goes to the
                    // view model.
                    val onVmEvent = remember(this) {
                        { event: WithdrawConfirmationEvent ->
                            when (event) {
                                is WithdrawConfirmationEvent.BackEvent -> onBackPressed()
                                else -> viewModel.onEvent(event)
                            }
                        }
                    }
                    WithdrawConfirmationScreen(
                        isLoading = showLoader,
                        state = withDrawState!!,
                        onEvent = onVmEvent,
                    )
                }
            }
            // The sheet's loading flag comes from a separate flow in the view model, not from the
            // LiveData count used by the screen.
            val loadingState = viewModel.loading.collectAsStateWithLifecycle()
            EvvetraBottomSheetConfirmation(
                isLoading = loadingState.value,
                secondaryLabel = getString(ResourceIdBlockF.v2_bt_i_see),
                onPrimaryClick = remember(this) {
                    {
                        // Only the primary action clears the view model's loading before leaving;
                        // both buttons then open the home screen with its register popup.
                        viewModel.hideLoading()
                        HomeLenderActivity.startWithRegisterPopup(this@WalletWithdrawConfirmationActivity)
                    }
                },
                onSecondaryClick = remember(this) {
                    {
                        HomeLenderActivity.startWithRegisterPopup(this@WalletWithdrawConfirmationActivity)
                    }
                },
                title = getString(ResourceIdBlockF.v4_desc_congratulations),
                iconResId = DrawableIds.ic_withdraw_confirmation,
                message = {
                    Column {
                        EvvetraTextAnnotated(
                            text = buildAnnotatedString {
                                // Message layout: the first resource string, the bold formatted
                                // amount with a space on each side, the second resource string, a
                                // new line, the destination, a space, the account string, a blank
                                // line, and finally the last note.
                                append(stringResource(ResourceIdBlockF.p4_desc_successfully))
                                withStyle(
                                    SpanStyle(fontWeight = FontWeight.Bold),
                                ) {
                                    // A missing state formats 0.0 rather than failing.
                                    append(" ${NumberFormatter.formatRupiah(withDrawState?.receivedBalance ?: 0.0)} ")
                                }
                                append(stringResource(ResourceIdBlockF.q4_desc_withdrawn_to_your))
                                append("\n")
                                append(withDrawState?.destination)
                                append(" ")
                                append(stringResource(ResourceIdBlockF.r4_desc_account))
                                append("\n\n")
                                append(stringResource(ResourceIdBlockF.s4_desc_deposit_may_take))
                            },
                            style = typography.getBody1Size14(),
                        )
                    }
                },
            )
        }
    }
}
