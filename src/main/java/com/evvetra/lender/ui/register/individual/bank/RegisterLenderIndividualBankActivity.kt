/*
 * Hosts the Compose bank-account form for individual lender registration, redrawing it from
 * LenderBankViewModel state and passing every form event except back to the view model. The view
 * model's LiveData events carry single-use holders: an error shows a toast, a submit success opens
 * the lender home, a review success opens the Lanvira registration screen, and a bank list opens
 * the item chooser. The chooser's result returns through onBankChosen into selectBank, which
 * closes the loop back to the form state.
 */
package com.evvetra.lender.ui.register.individual.bank

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bank.form.BankAccountScreen
import app.bank.form.BankFormEvent
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.design.v2.component.akseleranchooseitems.EvvetraChooseItemActivity
import com.evvetra.design.v2.component.akseleranchooseitems.EvvetraChooseItemContractInput
import com.evvetra.design.v2.component.akseleranchooseitems.EvvetraChooseItemState
import com.evvetra.design.v2.component.akseleranchooseitems.EvvetraChooseItemsState
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.register.lanvira.RegisterLanviraActivity
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.text.UiText
import resources.ResourceIds
import app.resources4.StringIds
import theme.ThemeContent

class RegisterLenderIndividualBankActivity : BaseActivity() {

    /**
     * The viewModels delegate is lazy, so viewModelFactory is read only on the first access of
     * viewModel, which happens in onCreate through observeViewModel.
     */
    private val viewModel: LenderBankViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The launcher is created during construction because the Activity Result API requires
     * registration before the activity reaches STARTED; launching it later from showBankChooser is
     * then allowed.
     */
    private val chooseItemLauncher = registerForActivityResult(EvvetraChooseItemActivity.ChooseItemContract()) {
        onBankChosen(it)
    }

    companion object {
        fun start(activity: Activity) {
            ActivityNavigator.openScreen(activity, RegisterLenderIndividualBankActivity::class.java, false)
        }
    }

    /**
     * A new component is built only when syncStore does not already hold a ScreenInjector, and
     * building one needs appComponent to be non-null or the !! throws.
     */
    override fun setupViews() {
        val myApp = application as MyApplication
        // The component is created once and cached on the application.
        if (myApp.syncStore !is ScreenInjector) {
            myApp.syncStore = AppComponents.factory().create(myApp.appComponent!!, this)
        }
        (myApp.syncStore as ScreenInjector).injectRegisterLenderIndividualBankActivity(
            this
        )
    }

    override fun getScreenName(): String {
        return "RegisterLenderIndividualBankActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        viewModel.loadBanks()
        setContent {
            ThemeContent(false) {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    // collectAsStateWithLifecycle collects only while the activity is at least
                    // STARTED, and each new state recomposes BankAccountScreen.
                    val state by viewModel.state.collectAsStateWithLifecycle()

                    BankAccountScreen(
                            title = UiText.ResourceError(ResourceIds.bankFormTitle),
                            subtitle = UiText.ResourceError(StringIds.bankFormSubtitle),
                            state = state,
                            event = {
                                when (it) {
                                    is BankFormEvent.BackEvent -> finish()
                                    else -> viewModel.onEvent(it)
                                }
                            }
                    )
                }
            }
        }
    }

    /**
     * take() yields the message only once, so a LiveData value re-delivered to a new observer, for
     * example after rotation, shows no second toast.
     */
    private fun saveStringResult(event: SingleUseHolder<String>) {
        event.take()?.let {
            ToastUtils.showShortToast(it)
        }
    }

    private fun navigateToLanvira(holder: SingleUseHolder<Any>) {
        // The holder is consumed before navigating, so a replayed success event does not open the
        // Lanvira screen twice.
        holder.take()?.let {
            RegisterLanviraActivity.start(this, UserType.INDIVIDUAL)
        }
    }

    private fun navigateToHome(holder: SingleUseHolder<Any>) {
        holder.take()?.let {
            HomeLenderActivity.start(this, LenderMenuEnum.HOME)
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // The cast is unchecked, so the value must really be a SingleUseHolder carrying a String
        // for the toast to receive text.
        viewModel.errorEvent.observe(this) { saveStringResult(it as SingleUseHolder<String>) }
        viewModel.submitSuccessEvent.observe(this, Observer(::navigateToHome))
        viewModel.reviewSuccessEvent.observe(this, Observer(::navigateToLanvira))
        viewModel.bankListEvent.observe(this) { showBankChooser(it as SingleUseHolder<List<Item>>) }
    }

    /**
     * Each Item becomes a chooser entry with its name and value and no children, and the current
     * selectedBankId is passed so the chooser opens with that bank marked.
     */
    private fun showBankChooser(holder: SingleUseHolder<List<Item>>) {
        holder.take()?.let { items ->
            val bankChooserState = EvvetraChooseItemsState(
                title = getString(StringIds.bankChooserTitle),
                searchFieldPlaceHolder = getString(StringIds.bankChooserHint),
                items = items.map { EvvetraChooseItemState(it.name, it.value, child = emptyList()) },
                selected = viewModel.selectedBankId
            )
            chooseItemLauncher.launch(EvvetraChooseItemContractInput(bankChooserState))
        }
    }

    /**
     * A null array means the chooser returned without a selection and nothing changes; otherwise
     * only the first entry counts, so picking an entry with id 014 and name A passes the pair
     * (014, A) to selectBank.
     */
    private fun onBankChosen(states: Array<EvvetraChooseItemState>?) {
        states?.let {
            viewModel.selectBank(Pair(states.first().id, states.first().name))
        }
    }

}
