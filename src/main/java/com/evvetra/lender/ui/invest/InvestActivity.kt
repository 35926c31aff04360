package com.evvetra.lender.ui.invest

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di3.AppComponents
import app.resources4.ResourceIds2
import app.di3.ScreenInjector
import app.ui2.BaseActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestion
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleranvoucher.EvvetraVoucher
import com.evvetra.design.v2.component.akseleranvoucher.EvvetraVoucherState
import com.evvetra.lender.ui.invest.agreement.InvestAgreementActivity
import theme.ThemeContent

/**
 * Amount entry for investing in one campaign (opened from the campaign detail, the portfolio and
 * LenderEntryPoint with the campaign uuid). Next leads to the agreement screen.
 */
class InvestActivity : BaseActivity() {

    private val viewModel: InvestViewModel by viewModels { viewModelFactory }

    override fun setupViews() {
        val app = application as MyApplication
        // The screen component is created once and reused by the later lender screens.
        if (app.syncStore !is ScreenInjector) {
            app.syncStore = AppComponents.factory().create(app.appComponent!!, this)
        }
        (app.syncStore as ScreenInjector).injectInvestActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        // take() hands the event out once, so the agreement screen is not opened again on re-observe.
        viewModel.actionEvents.observe(this) { holder ->
            holder.take()?.let { openAgreement() }
        }
        intent.extras?.getString(KEY_CAMPAIGN_UUID)?.let { viewModel.getCampaignDetailLoad(it) }

        setContent {
            val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
            val loadingCount by viewModel.loadingState.observeAsState()
            ThemeContent(false) {
                InvestContent(state, (loadingCount ?: 0) > 0, ::onEvent)
            }
        }
    }

    private fun onEvent(event: InvestEvent2) {
        when (event) {
            InvestEvent2.BackEvent -> finish()
            // An active voucher is released; otherwise the promo for the amount is looked up.
            is InvestEvent2.PromoAppliedEvent ->
                if (event.value == EvvetraVoucherState.Status.ACTIVE) viewModel.releasePromo() else viewModel.loadAppliedPromo()
            else -> viewModel.onEvent(event)
        }
    }

    private fun openAgreement() {
        val detail = viewModel.getCampaignDetailUseCase() ?: return
        InvestAgreementActivity.start(
            this,
            detail,
            viewModel.getInvestAmount() ?: 0L,
            viewModel.getCalculator(),
            viewModel.getAppliedPromo()?.first
        )
    }

    companion object {
        private const val KEY_CAMPAIGN_UUID = "KEY_CAMPAIGN_UUID"

        fun start(activity: Activity, uuid: String) {
            val bundle = Bundle().apply {
                putString(KEY_CAMPAIGN_UUID, uuid)
            }
            ActivityNavigator.openScreenWithData(activity, InvestActivity::class.java, false, bundle)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InvestContent(state: InvestState, isLoading: Boolean, event: (InvestEvent2) -> Unit) {
    val context = LocalContext.current
    var amount by rememberSaveable { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize()) {
        EvvetraAppBar(title = state.campaignName.orEmpty(), onClickLeftIcon = { event(InvestEvent2.BackEvent) })
        if (isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            Text(text = state.currentBalance)
            Text(text = state.remainingInvest)
            state.fundraisingPeriod?.let { Text(text = it) }
            state.interestInstallmentFrequency?.let { Text(text = it.resolve(context)) }
            Spacer(Modifier.height(16.dp))
            // A fully funded campaign or a user who may not invest gets no amount field.
            if (state.hideInputField != true) {
                OutlinedTextField(
                    value = amount,
                    onValueChange = {
                        amount = it
                        event(InvestEvent2.InvestAmount(it))
                    },
                    modifier = Modifier.fillMaxWidth(),
                    isError = state.errorBalanceField != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
                state.errorBalanceField?.let { Text(text = it.resolve(context)) }
                state.suggestions?.let { suggestions ->
                    EvvetraAmountSuggestion(suggestions) {
                        amount = it.toString()
                        event(InvestEvent2.InvestAmount(amount))
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            EvvetraVoucher(state.voucherStatus) { event(InvestEvent2.PromoAppliedEvent(state.voucherStatus.status)) }
            state.promoDescription?.let { Text(text = it.resolve(context)) }
            Spacer(Modifier.height(16.dp))
            state.interestAmount?.let { Text(text = it) }
            state.repaymentTarget?.let { Text(text = it) }
            state.latestInvestDate?.let { Text(text = it.resolve(context)) }
            state.latestInvestAmount?.let { Text(text = it.resolve(context)) }
        }
        EvvetraButtonLarge(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            enabled = state.hideInputField != true,
            text = context.getString(ResourceIds2.nextButtonLabel),
            onClick = { event(InvestEvent2.NextEvent) }
        )
    }
}
