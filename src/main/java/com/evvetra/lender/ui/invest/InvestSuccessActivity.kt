package com.evvetra.lender.ui.invest

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.ui2.BaseActivity
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewActivity
import com.evvetra.crowdfund.v3.lender.InvestSuccessState
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import com.evvetra.lender.ui.home.HomeLenderActivity

/**
 * Shown after an investment succeeds (single campaign or loan group): the figures of the
 * investment, the referral card and the way back to the campaigns.
 */
class InvestSuccessActivity : BaseActivity() {
    // Written by InvestSuccessActivityInjector, so it must not be private.
    @JvmField
    var analyticManager: AnalyticManager? = null

    private val viewModel: InvestViewModel2 by viewModels { viewModelFactory }

    private var calculator: InvestasiCalculator? = null

    override fun setupViews() {
        val app = application as MyApplication
        if (app.syncStore !is ScreenInjector) {
            app.syncStore = AppComponents.factory().create(app.appComponent!!, this)
        }
        (app.syncStore as ScreenInjector).injectInvestSuccessActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        // The referral code of the profile is shared once it arrives.
        viewModel.errorMessage.observe(this) { holder ->
            holder.take()?.let { code -> analyticManager?.trackAppsFlyerReferral(this, code) }
        }
        viewModel.referralUrl.observe(this) { holder ->
            holder.take()?.let { url -> WebViewActivity.open(this, url) }
        }

        val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_STATE, InvestSuccessState::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(KEY_STATE)
        } ?: return finish()
        calculator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_CALCULATOR, InvestasiCalculator::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(KEY_CALCULATOR) as? InvestasiCalculator
        }

        setContent {
            val loadingCount by viewModel.loadingState.observeAsState()
            SuccessContent(isLoading = (loadingCount ?: 0) > 0, state = state) { event ->
                when (event) {
                    InvestEvent.ShareReferralEvent.INSTANCE -> viewModel.loadProfile()
                    InvestEvent.NavigateToReferralTermAndConditionEvent.INSTANCE -> viewModel.openReferralTerms()
                    InvestEvent.NavigateToCampaignEvent.INSTANCE ->
                        HomeLenderActivity.start(this, LenderMenuEnum.INVESTMENT)
                    else -> Unit
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The invest screens behind were replaced, so back leads to the campaign list.
        HomeLenderActivity.start(this, LenderMenuEnum.INVESTMENT)
    }

    companion object {
        private const val KEY_STATE = "KEY_INVEST_SUCCESS_STATE"
        private const val KEY_CALCULATOR = "KEY_INVESTMENT_CALCULATOR"

        fun start(activity: Activity, state: InvestSuccessState, calculator: InvestasiCalculator?) {
            val bundle = Bundle().apply {
                putParcelable(KEY_STATE, state)
                putSerializable(KEY_CALCULATOR, calculator)
            }
            ActivityNavigator.replaceScreenWithData(activity, InvestSuccessActivity::class.java, false, bundle)
        }
    }
}
