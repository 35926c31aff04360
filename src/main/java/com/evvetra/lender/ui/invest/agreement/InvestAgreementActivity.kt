/*
 * Runs the investment agreement screen: it reads the campaign detail, amount and an optional
 * calculator or promo from the intent extras and passes them to InvestAgreementViewModel. It then
 * draws AgreementScreen from the view model's state flow and loading count. Back and risk-info
 * taps are handled here, and every other event goes to the view model. When the view model reports
 * a finished investment on eventLiveData, this activity builds an InvestSuccessState and opens the
 * success screen. The companion start method writes the same extra keys that onCreate reads.
 */
package com.evvetra.lender.ui.invest.agreement

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator as ActivityNavigator2
import com.evvetra.crowdfund.v2.util.CampaignFormatter
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.lender.InvestSuccessState
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.help.helpcontent.HelpContentActivity
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import com.evvetra.crowdfund.view.promo.model.applied.UserAppliedPromo
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.lender.ui.invest.InvestSuccessActivity
import app.format2.MoneyFormat
import app.platform.DateFormatter
import app.format.PairFormat
import app.ui.ActivityNavigator
import java.util.Date

class InvestAgreementActivity : BaseActivity() {
    /**
     * Created lazily through viewModelFactory on first access and kept by the ViewModel store
     * across configuration changes.
     */
    private val viewModel: InvestAgreementViewModel by viewModels { viewModelFactory }

    /**
     * Observers are bound to this activity's lifecycle, so deliveries stop once it is destroyed.
     */
    private fun observeViewModel() {
        observeViewModel(viewModel)
        viewModel.errorEvent.observe(this) { showMessage(it) }
        viewModel.eventLiveData.observe(this) { openInvestSuccess(it) }
    }

    private fun showMessage(holder: SingleUseHolder<*>) {
        // Returns early without a toast whenever take() yields null.
        val message = holder.take() as String? ?: return
        ToastUtils.showShortToast(message)
    }

    private fun openInvestSuccess(holder: SingleUseHolder<*>) {
        // The payload itself is never read; a non-null value only signals that the investment
        // finished.
        if (holder.take() == null) return
        val calculator = viewModel.calculator
        // The date is the moment this screen opens the success page. The interest falls back to an
        // empty string without effectiveInterest, and totalFunding formats 0 when amount is null,
        // using "-" if formatting gives null. The campaign detail, its name and its payment
        // frequency are required here.
        val state = InvestSuccessState(
            date =  DateFormatter.format(Date()),
            campaignNumber = viewModel.campaignDetail!!.campaignName!!,
            interest = viewModel.campaignDetail!!.effectiveInterest?.let { PairFormat.formatPercentRange(it as Pair<Double, Double>) }
                ?: "",
            principalInstallmentFrequency = viewModel.campaignDetail!!.installmentPaymentFreq!!.value,
            totalFunding = CampaignFormatter.formatRupiah(
                viewModel.amount ?: 0L
            ) ?: "-",
            totalReturn = viewModel.agreementStateFlow.value.repaymentTarget.orEmpty()
        )
        // calculator may still be null if neither the extras nor a calculation result supplied
        // one.
        InvestSuccessActivity.start(this@InvestAgreementActivity, state, calculator )
    }

    override fun setupViews() {
        // The lender component is created once and kept on the application.
        val myApplication = application as MyApplication
        // The component is built only when the stored syncStore is not already a ScreenInjector,
        // so later screens reuse the same instance.
        if (myApplication.syncStore !is ScreenInjector) {
            myApplication.syncStore = AppComponents.factory().create(
                myApplication.appComponent!!,
                this
            )
        }
        (myApplication.syncStore as ScreenInjector).injectInvestAgreementActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        // Without extras nothing is loaded and the screen keeps the default state: empty url,
        // amount 0 and null money texts.
        val extras = intent.extras
        if (extras != null) {
            // getLong yields 0 when the key is absent.
            val amount = extras.getLong("KEY_AMOUNT")
            // API 33 and above use the typed getSerializable; older versions use the untyped call
            // with a safe cast. Either way a missing or mistyped detail skips load.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val detail = intent.extras
                    ?.getSerializable("KEY_CAMPAIGN_DETAIL", CampaignDetail::class.java)
                if (detail != null) {
                    viewModel.load(detail, amount)
                }
            } else {
                @Suppress("DEPRECATION")
                val detail = intent.extras
                    ?.getSerializable("KEY_CAMPAIGN_DETAIL") as? CampaignDetail
                if (detail != null) {
                    viewModel.load(detail, amount)
                }
            }
            // A calculator passed from the previous screen avoids a new calculation, and the
            // summary is formatted here from its totals.
            val calculator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getSerializable("KEY_INVESTMENT_CALCULATOR", InvestasiCalculator::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getSerializable("KEY_INVESTMENT_CALCULATOR") as? InvestasiCalculator
            }
            if (calculator != null) {
                viewModel.calculator = calculator
                viewModel.updateSummary(
                    amount = amount,
                    interest = MoneyFormat.formatRupiah(calculator.totalReceivedInterest) ?: "-",
                    repaymentTarget = MoneyFormat.formatRupiah(calculator.totalReceivedPayout) ?: "-",
                )
            } else {
                // Without a calculator, the amount and an optional promo are sent to calculate.
                // That call needs campaignDetail, which load stores above, so load must run first.
                val promo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.extras?.getSerializable("KEY_PROMO", UserAppliedPromo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.extras?.getSerializable("KEY_PROMO") as? UserAppliedPromo
                }
                viewModel.calculate(amount, promo)
            }
        }

        setContent {
            val agreement by viewModel.agreementStateFlow.collectAsStateWithLifecycle()
            // loadingState is a counter; the screen is forced into loading while it is above 0,
            // and a null before the first value counts as 0. For example, with two requests in
            // flight the count is 2, and loading hides only after both finish and it returns to 0.
            val loadingCount by viewModel.loadingState.observeAsState()
            AgreementScreen(
                state = agreement,
                forceLoading = (loadingCount ?: 0) > 0
            ) {
                // Back and risk-info need the Activity, so they are handled here; the view model
                // only acts on the agree event.
                when (it) {
                    AgreementEvent.BackEvent -> finish()
                    AgreementEvent.SeeRiskInvestmentEvent -> {
                        val bundle = Bundle().apply {
                            putInt("PAGE", 29)
                        }
                        ActivityNavigator.startActivityWithBundle(
                            this@InvestAgreementActivity,
                            HelpContentActivity::class.java,
                            false,
                            bundle
                        )
                    }
                    else -> viewModel.handleEvent(it)
                }
            }
        }
    }

    companion object {
        /**
         * The keys must match those read in onCreate. A null calculator or promo is stored as
         * null, which makes onCreate take its fallback branch.
         */
        fun start(
            activity: Activity,
            campaignDetail: CampaignDetail,
            amount: Long,
            calculator: InvestasiCalculator?,
            promo: UserAppliedPromo?
        ) {
            val bundle = Bundle().apply {
                putSerializable("KEY_CAMPAIGN_DETAIL", campaignDetail)
                putLong("KEY_AMOUNT", amount)
                putSerializable("KEY_INVESTMENT_CALCULATOR", calculator)
                putSerializable("KEY_PROMO", promo)
            }
            ActivityNavigator2.replaceScreenWithData(
                activity,
                InvestAgreementActivity::class.java,
                false,
                bundle
            )
        }
    }
}
