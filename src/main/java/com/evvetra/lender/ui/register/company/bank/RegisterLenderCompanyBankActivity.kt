/*
 * Runs the company bank-account step of lender registration as a Compose screen driven by
 * BankSelectionViewModel. setupViews injects the activity through a screen injector kept on the
 * application. onCreate attaches LiveData observers, asks the view model to load company info,
 * then renders BankAccountScreen from the view model's state. Back events go to the back
 * dispatcher and all other form events go to the view model. A bank list from the view model opens
 * a chooser whose first pick is sent back as a code/name pair, and one-shot holders drive toasts
 * and navigation to the ID card guideline or home.
 */
package com.evvetra.lender.ui.register.company.bank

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
import app.bank.form.BankAccountScreen
import app.bank.form.BankFormEvent
import app.di3.AppComponents
import app.di3.ScreenInjector
import commonresources.CommonStrings
import resources.AppStrings
import app.theme.AppTheme
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import app.text.UiText
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.design.v2.component.akseleranchooseitems.EvvetraChooseItemActivity
import com.evvetra.design.v2.component.akseleranchooseitems.EvvetraChooseItemContractInput
import com.evvetra.design.v2.component.akseleranchooseitems.EvvetraChooseItemState
import com.evvetra.design.v2.component.akseleranchooseitems.EvvetraChooseItemsState
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.register.company.idcardguideline.IdCardGuidelineActivity

class RegisterLenderCompanyBankActivity : BaseActivity() {

    /**
     * Created lazily on first access through viewModelFactory.
     */
    private val viewModel: BankSelectionViewModel by viewModels { viewModelFactory }

    override fun setupViews() {
        val app = application as MyApplication
        // Reuse the cached lender component or build a new one from the app component
        if (app.syncStore !is ScreenInjector) {
            // The !! throws if the application's appComponent is still null when a new component
            // has to be built.
            app.syncStore = AppComponents.componentFactory().create(app.appComponent!!, this)
        }
        (app.syncStore as ScreenInjector).injectRegisterLenderCompanyBankActivity(this)
    }

    /**
     * Fixed name returned for this screen, independent of the class name.
     */
    override fun getScreenName(): String = "RegisterLenderCompanyBankActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeState()
        viewModel.loadCompanyInfo()

        setContent {
            AppTheme(false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Collects only while the lifecycle is at least STARTED, and recomposes the
                    // screen on each new state.
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    BankAccountScreen(
                        title = UiText.ResourceError(CommonStrings.bankAccountTitle),
                        subtitle = UiText.ResourceError(AppStrings.bankAccountSubheading),
                        state = state,
                        event = { event ->
                            when (event) {
                                is BankFormEvent.BackEvent -> onBackPressedDispatcher.onBackPressed()
                                else -> viewModel.onEvent(event)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Set up in a property initializer so the launcher is registered before the activity starts,
     * as registerForActivityResult requires.
     */
    private val chooseItemLauncher = registerForActivityResult(
        EvvetraChooseItemActivity.ChooseItemContract()
    ) { states ->
        onItemsChosen(states)
    }

    private fun observeState() {
        observeViewModel(viewModel)

        // Each stream carries a SingleUseHolder, and every handler below acts only when take()
        // returns a non-null value.
        viewModel.errorEvent.observe(this) { showErrorToast(it as SingleUseHolder<String>) }
        viewModel.navigateToNextPage.observe(this) { navigateToIdCardGuideline(it) }
        viewModel.navigateToAltPage.observe(this) { navigateToHome(it) }
        viewModel.banksResult.observe(this) { showBankList(it as SingleUseHolder<List<Item>>) }
    }

    private fun showBankList(holder: SingleUseHolder<List<Item>>) {
        // A null from take() means nothing is shown and the chooser is not launched.
        val banks = holder.take() ?: return
        // The chooser gets the view model's current selectedBankCode. Each Item becomes a flat
        // entry with its value as id and an empty child list.
        chooseItemLauncher.launch(EvvetraChooseItemContractInput(EvvetraChooseItemsState(
            getString(AppStrings.chooseBankTitle),
            viewModel.selectedBankCode,
            getString(AppStrings.chooseBankHint),
            banks.map {
                EvvetraChooseItemState(
                    id = it.value,
                    name = it.name,
                    child = listOf()
                )
            }
        )))
    }

    private fun onItemsChosen(states: Array<EvvetraChooseItemState>?) {
        states?.let {
            // A null array, as from a cancelled chooser, is skipped. An empty array makes first()
            // throw.
            val selected = it.first()
            // The pair is (id, name), so the bank code comes first, matching the id set from
            // Item.value when the list was built.
            viewModel.onBankSelected(selected.id to selected.name)
        }
    }

    private fun showErrorToast(holder: SingleUseHolder<String>) {
        holder.take()?.let { message -> ToastUtils.showShortToast(message) }
    }

    private fun navigateToIdCardGuideline(holder: SingleUseHolder<*>) {
        holder.take()?.let { IdCardGuidelineActivity.launch(this) }
    }

    private fun navigateToHome(holder: SingleUseHolder<*>) {
        holder.take()?.let {
            HomeLenderActivity.open(this, LenderMenuEnum.HOME)
        }
    }

    companion object {
        fun open(activity: Activity) {
            // Opens this screen through ActivityNavigator.replaceScreen with false as its last
            // argument.
            ActivityNavigator.replaceScreen(activity, RegisterLenderCompanyBankActivity::class.java, false)
        }
    }
}
