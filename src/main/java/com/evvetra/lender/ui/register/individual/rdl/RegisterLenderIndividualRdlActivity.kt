/*
 * Hosts the Compose bank-account form for registering a lender's RDL account and connects it to
 * RegisterLenderIndividualRdlViewModel. onCreate attaches the LiveData observers, starts the
 * profile load and then sets the content. The screen's back event finishes the activity here, and
 * every other form event goes to handleEvent. The view model's navigation, toast and bottom-sheet
 * requests arrive as SingleUseHolder values that are acted on only when take() returns non-null.
 * The agreement bottom sheet reports back through onSkprApproved, which passes the approval
 * timestamp to the view model.
 */
package com.evvetra.lender.ui.register.individual.rdl

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bank.form.BankFormEvent
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.setting.openrdlbca.account.RdlAgreementBottomSheet
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.register.individual.specimenguideline.SpecimenGuidelineActvitity
import app.theme.AppTheme

class RegisterLenderIndividualRdlActivity : BaseActivity(), RdlAgreementBottomSheet.Listener {

    /**
     * Created lazily on first access through viewModelFactory, so that factory must be available
     * before viewModel is first read.
     */
    private val viewModel: RegisterLenderIndividualRdlViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are attached before the load starts, so the loading and error updates it
        // produces already have a subscriber.
        observeViewModel()

        viewModel.loadLenderIndividual()

        setContent {
            AppTheme(false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    RegisterLenderIndividualScreen(
                        state = uiState,
                        event = { event ->
                            if (event is BankFormEvent.BackEvent) {
                                // Back is handled locally and never reaches the view model.
                                finish()
                            } else {
                                viewModel.handleEvent(event)
                            }
                        }
                    )
                }
            }
        }
    }

    override fun setupViews() {
        // The lender component is cached on the application and created on first use
        val myApplication = application as MyApplication
        val syncStore = myApplication.syncStore
        // The component is built only when the cached value is not already a ScreenInjector;
        // otherwise the existing one is reused.
        if (syncStore !is ScreenInjector) {
            // The !! throws if the application's appComponent has not been created yet.
            myApplication.syncStore = AppComponents.factory()
                .create(myApplication.appComponent!!, this)
        }
        (myApplication.syncStore as ScreenInjector).apply {
            injectRegisterLenderIndividualRdlActivity(this@RegisterLenderIndividualRdlActivity)
        }
    }

    override fun getScreenName(): String {
        return "RegisterLenderIndividualRdlActivity"
    }

    override fun onSkprApproved(skprApprovedTimeStamp: String) {
        viewModel.submitSkprTimeStamp(skprApprovedTimeStamp)
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // A count above zero means loading, so 2 gives true and 0 gives false.
        viewModel.loadingState.observe(this, ::onSkprRetryCountChanged)
        // The error holder is cast to a string holder and its text is shown as a short toast.
        viewModel.errorEvent.observe(this) { showMessage(it as SingleUseHolder<String>) }
        viewModel.pendingEvents.observe(this, ::finishActivity)
        viewModel.showAgreementSheet.observe(this, ::showAgreementSheet)
        viewModel.openSpecimenGuideline.observe(this, ::openSpecimenGuideline)
        viewModel.navigateHome.observe(this, ::navigateHome)
    }

    private fun onSkprRetryCountChanged(it: Int) {
        viewModel.setLoading(it > 0)
    }

    private fun navigateHome(it: SingleUseHolder<Any?>) {
        // Navigation happens only when take() yields a value.
        it.take()?.let {
            HomeLenderActivity.start(this, LenderMenuEnum.HOME)
        }
    }

    private fun showMessage(it: SingleUseHolder<String>) {
        it.take()?.let {
            ToastUtils.showShortToast(it)
        }
    }

    private fun finishActivity(it: SingleUseHolder<Any?>) {
        it.take()?.let { finish() }
    }

    private fun showAgreementSheet(it: SingleUseHolder<Any?>) {
        it.take()?.let {
            val tag = "rdl agreement bottomsheet"
            // An existing sheet under the same tag is reused before a new one is created.
            val bottomSheet = (supportFragmentManager.findFragmentByTag(tag) as? RdlAgreementBottomSheet)
                ?: RdlAgreementBottomSheet()
            // The sheet is shown only if it is not already added, so repeated requests do not
            // stack duplicate sheets.
            if (!bottomSheet.isAdded) bottomSheet.show(supportFragmentManager, tag)
        }
    }

    private fun openSpecimenGuideline(it: SingleUseHolder<Any?>) {
        it.take()?.let { SpecimenGuidelineActvitity.start(this) }
    }

    companion object {

        fun start(activity: Activity) {
            // Opens this screen through ActivityNavigator.replaceScreen with the given activity as
            // origin.
            ActivityNavigator.replaceScreen(activity, RegisterLenderIndividualRdlActivity::class.java, false)
        }
    }
}
