/*
 * Runs the screen where a lender reviews and accepts a loan-group investment agreement. start()
 * packs the campaign UUID and invest amount into a bundle and hands it to ActivityNavigator.
 * onCreate injects dependencies, attaches LiveData observers and passes the intent extras to the
 * view model, which starts the agreement and calculation requests. The Compose screen renders the
 * view model's state flow, handles back and risk-help events itself and forwards every other
 * event. A navigation event then builds a success summary from the view model's campaign detail
 * and calculator and opens InvestSuccessActivity.
 */
package com.evvetra.lender.ui.investloangroupagreement

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.format.formatPercentRange
import format.formatRupiah
import app.ui2.BaseActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.CampaignFormatter
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.lender.InvestSuccessState
import com.evvetra.crowdfund.view.help.helpcontent.HelpContentActivity
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.lender.ui.invest.InvestSuccessActivity
import java.util.Date
import java.util.Locale

class InvestLoanGroupAgreementActivity : BaseActivity() {
    private val viewModel: InvestLoanGroupAgreementViewModel by viewModels { viewModelFactory }

    companion object {
        fun start(
            activity: Activity,
            campaignUUID: String,
            totalInvest: Long
        ) {
            // These keys must match the ones read in readIntentExtras, or the view model gets an
            // empty UUID and a zero amount.
            val bundle = Bundle().apply {
                putString("KEY_CAMPAIGN_UUID", campaignUUID)
                putLong("KEY_TOTAL_INVEST", totalInvest)
            }
            ActivityNavigator.replaceScreenWithData(
                activity,
                InvestLoanGroupAgreementActivity::class.java,
                false,
                bundle
            )
        }
    }

    // Creates the lender component on first use, then injects this activity.
    override fun setupViews() {
        (application as MyApplication).let { application ->
            when (val store = application.syncStore) {
                // An existing ScreenInjector is reused; otherwise appComponent must already be
                // set, since the !! throws on null.
                !is ScreenInjector -> {
                    application.syncStore = AppComponents.factory()
                        .create(application.appComponent!!, this)
                }
            }
            (application.syncStore as ScreenInjector).injectInvestLoanGroupAgreementActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything touches viewModel, because the lazy viewModels delegate
        // reads viewModelFactory on first access in observeViewModel.
        setupViews()
        super.onCreate(savedInstanceState)

        observeViewModel()

        // If the intent has no extras, no request is started and the screen keeps the default
        // state.
        readIntentExtras()

        setContent {
            val state by viewModel.state.collectAsStateWithLifecycle()

            // Back and risk-help events need the activity, so they are handled here; the view
            // model only acts on AgreeEvent among the rest.
            AgreementScreen(state) {
                when (it) {
                    InvestLoanGroupAgreementEvent.BackEvent.INSTANCE -> {
                        finish()
                    }

                    InvestLoanGroupAgreementEvent.SeeRiskInvestmentEvent.INSTANCE -> {
                        // Help page on investment risks
                        val bundle = Bundle().apply {
                            putInt("PAGE", 29)
                        }
                        ActivityNavigator.openScreenWithData(this@InvestLoanGroupAgreementActivity, HelpContentActivity::class.java, false, bundle)
                    }

                    else -> viewModel.onEvent(it)
                }
            }
        }
    }

    private fun observeViewModel() = with(viewModel) {
        super.observeViewModel(viewModel)

        // take() consumes the holder, so each message shows once; a null result shows nothing.
        errorEvent.observe(this@InvestLoanGroupAgreementActivity) {
            (it.take() as String?)?.let { message ->
                ToastUtils.showShortToast(message)
            }
        }
        navigationEvents.observe(this@InvestLoanGroupAgreementActivity) {
            // The view model posts a new holder through emitCloseEvent, so the success screen
            // opens once per post.
            if (it.take() != null) {
                showInvestSuccess()
            }
        }
    }

    private fun showInvestSuccess() {
        // Pairs the device language with country ID so month names in the date follow the device
        // language.
        val locale = Locale(MyApplication.getDeviceLanguage(), "ID")

        // Any field whose source is still null falls back to "-", except totalFunding, whose !!
        // requires totalInvest set by readIntentExtras or the calculation.
        val investSuccessState = InvestSuccessState(
            date = DatePickerUtil.formatDateWithLocale(
                Date(),
                "dd MMMM yyyy",
                locale
            ),
            campaignNumber = viewModel.campaignDetail?.campaignName ?: "-",
            interest = (viewModel.campaignDetail?.effectiveInterest as Pair<Double, Double>?)?.formatPercentRange() ?: "-",
            principalInstallmentFrequency = viewModel.campaignDetail?.installmentPaymentFreq?.value ?: "-",
            totalFunding = CampaignFormatter.formatRupiah(viewModel.totalInvest!!),
            totalReturn = viewModel.calculator?.totalReceivedPayout?.formatRupiah() ?: "-",
        )

        // A blank InvestasiCalculator is passed when the calculation result has not arrived.
        InvestSuccessActivity.start(
            this,
            investSuccessState,
            viewModel.calculator ?: InvestasiCalculator()
        )
    }

    private fun readIntentExtras() {
        intent.extras?.let {
            // A missing UUID becomes an empty string, and getLong returns 0 when the amount key is
            // absent.
            viewModel.campaignUuid = it.getString("KEY_CAMPAIGN_UUID") ?: ""
            viewModel.totalInvest = it.getLong("KEY_TOTAL_INVEST")
            // campaignUuid is assigned first because both requests read it when they start.
            viewModel.loadAgreement()
            viewModel.calculateInvestment()
        }
    }
}
