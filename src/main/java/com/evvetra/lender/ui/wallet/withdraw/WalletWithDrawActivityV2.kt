/*
 * Hosts the wallet withdrawal screen: dependencies are injected in setupViews, and onCreate asks
 * the view model to load user type, transfer types and wallet. It then registers observers on the
 * view model's events and renders the Compose screen with a tips bottom sheet. The view model
 * reports outcomes as single-use holders; each observer takes the value and shows a short toast,
 * and an error message also finishes the activity. A confirmation event starts the confirmation
 * activity with the taken state. Tips sheet visibility lives in one saveable Boolean that the
 * screen's tips click sets and the sheet's dismiss clears.
 */
package com.evvetra.lender.ui.wallet.withdraw

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.design.v2.component.akseleranbottomsheet.EvvetraBottomSheet
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.lender.ui.wallet.withdrawconfirmation.WalletWithdrawConfirmationActivity
import com.evvetra.lender.ui.wallet.withdrawconfirmation.WithdrawConfirmationState
import app.resources.ResourceIdBlockF
import app.design.theme.getBody1Size14
import app.design.theme.getTypography
import app.ui.NumberFormatter
import app.resources4.ResourceIds2
import app.theme.AppTheme

class WalletWithDrawActivityV2 : app.ui2.BaseActivity() {

    /**
     * Created lazily by the viewModels delegate through createViewModelFactory. The factory is
     * therefore first read when viewModel is first touched, which in this class is loadInitialData
     * inside onCreate, after super.onCreate.
     */
    val viewModel: WithdrawViewModel by viewModels { createViewModelFactory() }

    /**
     * Injects this activity through the application-wide syncStore. The cast to ScreenInjector
     * after the if holds on both paths, because the component is built here whenever syncStore is
     * anything else.
     */
    override fun setupViews() {
        val application = application as com.evvetra.crowdfund.MyApplication

        // The shared component is replaced only when it is not already a ScreenInjector, so a
        // second open of this screen reuses the existing one.
        if (application.syncStore !is ScreenInjector) {
            // appComponent!! throws NullPointerException when the application's component is null.
            application.syncStore = AppComponents.factory().create((application as com.evvetra.crowdfund.MyApplication).appComponent!!, this)
        }

        (application.syncStore as ScreenInjector).injectWalletWithDrawActivityV2(this)
    }

    /**
     * Starts the three loads, attaches every observer, then sets the Compose content. The sheet is
     * emitted as a sibling after the themed Surface rather than inside it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadInitialData()
        initObservers()
        setContent {
            // Kept with rememberSaveable, so an open tips sheet stays open after the activity is
            // recreated; it starts as false.
            val tipsBottomSheet = rememberSaveable { TipsSheetScreen.createVisibilityState() }

            AppTheme(false) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.surface
                ) {
                    // The screen's tips click sets the shared state to true, which opens the sheet
                    // below on the next recomposition.
                    TipsSheetScreen.renderContent(activity = this@WalletWithDrawActivityV2,tipsBottomSheet = tipsBottomSheet)
                }
            }

            // Reads the same state for isOpened and clears it on dismiss, so opening and closing
            // both go through one Boolean.
            EvvetraBottomSheet(
                title = getString(
                    ResourceIdBlockF.withdraw_tips_title,
                ),
                isOpened = TipsSheetScreen.isTipsVisible(tipsBottomSheet = tipsBottomSheet),
                onDismissRequest = {
                    TipsSheetScreen.hideTipsSheet(tipsBottomSheet = tipsBottomSheet)
                }
            ) {
                EvvetraTextPlain(
                    text = getString(ResourceIdBlockF.withdraw_tips_content),
                    style = getTypography().getBody1Size14()
                )
            }
        }
    }

    /**
     * observeViewModel(viewModel) takes the view model as an argument and is a different overload
     * from the parameterless observeViewModel below, which wires the withdraw-specific events.
     */
    private fun initObservers() {
        observeViewModel(viewModel)
        observeViewModel()

        viewModel.confirmationEvent.observe(this) {
            openConfirmation(this, it)
        }
    }

    /**
     * Starts the confirmation screen only when take yields a state; a null result leaves the user
     * on this screen.
     */
    private fun openConfirmation(activity: WalletWithDrawActivityV2, holder: app.ui2.SingleUseHolder<WithdrawConfirmationState>) {
        val state = holder.take()
        if (state != null) {
            WalletWithdrawConfirmationActivity.start(activity, state)
        }
    }

    /**
     * Three separate requests; their results reach this activity through the view model's observed
     * events, not through return values.
     */
    private fun loadInitialData() {
        viewModel.loadUserType()
        viewModel.loadTransferTypes()
        viewModel.loadWallet()
    }

    /**
     * Groups the tips-sheet helpers, and every write goes through setVisibleState. The state
     * object is created in setContent and passed in on each call, so this object holds no state of
     * its own.
     */
    private object TipsSheetScreen {
        @Composable
        fun renderContent(activity: WalletWithDrawActivityV2, tipsBottomSheet: MutableState<Boolean>) {
            WalletWithdrawScreen(
                viewModel = activity.viewModel,
                onTipsClick = { setTipsVisible(tipsBottomSheet, true) }
            )
        }

        fun createVisibilityState(): MutableState<Boolean> = mutableStateOf(false)

        fun setVisibleState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        fun isTipsVisible(tipsBottomSheet: MutableState<Boolean>): Boolean = tipsBottomSheet.value

        fun hideTipsSheet(tipsBottomSheet: MutableState<Boolean>) {
            setVisibleState(tipsBottomSheet, false)
        }

        fun setTipsVisible(tipsBottomSheet: MutableState<Boolean>, value: Boolean) {
            setVisibleState(tipsBottomSheet, value)
        }
    }


    /**
     * Handles errorEvent. The holder is untyped, so its value is cast to String?, and a value of
     * another type would make the cast throw ClassCastException. A non-null message is toasted and
     * the activity is finished, while null does nothing.
     */
    private fun showFailureToast(activity: WalletWithDrawActivityV2, holder: app.ui2.SingleUseHolder<*>) {
        (holder.take() as String?)?.let {
            ToastUtils.showShortToast(it)
            activity.finish()
        }
    }

    /**
     * Each event maps to one handler. Each Boolean handler shows its message only when take
     * returns true, so false and null are ignored.
     */
    private fun observeViewModel() {
        viewModel.errorEvent.observe(this) {
            showFailureToast(this, it)
        }

        viewModel.getPendingVerificationEvent().observe(this) {
            showVerificationToast(this, it)
        }

        viewModel.dataChangeRequiredEvent.observe(this) {
            showRetryToast(this, it)
        }

        viewModel.notVerifiedEvent.observe(this) {
            showSuccessToastPlaceholder(this, it)
        }

        viewModel.notRegisteredEvent.observe(this) {
            showPendingToast(this, it)
        }

        viewModel.insufficientBalanceEvent.observe(this) {
            showErrorToast(this, it)
        }

        viewModel.amountBelowFeeEvent.observe(this) {
            showAmountToast(this, it)
        }

        viewModel.amountExceedsSaldoEvent.observe(this) {
            showAmountToastSaldo(this, it)
        }
    }

    private fun showErrorToast(activity: WalletWithDrawActivityV2, holder: app.ui2.SingleUseHolder<Boolean>) {
        if (holder.take() == true) {
            ToastUtils.showShortToast(activity.getString(ResourceIds2.withdraw_insufficient_balance_message))
        }
    }

    /**
     * The Double carried by amountBelowFeeEvent is inserted into the message after
     * NumberFormatter.formatRupiah; a null take shows nothing.
     */
    private fun showAmountToast(activity: WalletWithDrawActivityV2, holder: app.ui2.SingleUseHolder<Double>) {
        holder.take()?.let {
            ToastUtils.showShortToast(
                activity.getString(
                    ResourceIds2.withdraw_amount_below_fee_message,
                    app.ui.NumberFormatter.formatRupiah(it.toDouble())
                )
            )
        }
    }

    private fun showAmountToastSaldo(activity: WalletWithDrawActivityV2, holder: app.ui2.SingleUseHolder<Boolean>) {
        if (holder.take() == true) {
            ToastUtils.showShortToast(activity.getString(ResourceIds2.withdraw_amount_exceeds_balance_message))
        }
    }

    private fun showVerificationToast(activity: WalletWithDrawActivityV2, holder: app.ui2.SingleUseHolder<Boolean>) {
        if (holder.take() == true) {
            ToastUtils.showShortToast(activity.getString(ResourceIds2.withdraw_pending_verification_message))
        }
    }

    private fun showRetryToast(activity: WalletWithDrawActivityV2, holder: app.ui2.SingleUseHolder<Boolean>) {
        if (holder.take() == true) {
            ToastUtils.showShortToast(activity.getString(ResourceIds2.withdraw_data_change_required_message))
        }
    }

    private fun showSuccessToastPlaceholder(activity: WalletWithDrawActivityV2, holder: app.ui2.SingleUseHolder<Boolean>) {
        if (holder.take() == true) {
            ToastUtils.showShortToast(activity.getString(ResourceIds2.withdraw_not_verified_message))
        }
    }

    private fun showPendingToast(activity: WalletWithDrawActivityV2, holder: app.ui2.SingleUseHolder<Boolean>) {
        if (holder.take() == true) {
            ToastUtils.showShortToast(activity.getString(ResourceIds2.withdraw_not_registered_message))
        }
    }

    /**
     * Returns the inherited viewModelFactory. It has to be ready before viewModel is first read,
     * because the lazy delegate calls this at that moment.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory = viewModelFactory
}
