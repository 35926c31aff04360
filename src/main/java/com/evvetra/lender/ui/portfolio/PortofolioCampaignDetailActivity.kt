/*
 * Shows one portfolio campaign. start() packs the launch values into intent extras, and onCreate
 * reads them back, binds the view model, sets up the app bar, requests the portfolio load and adds
 * the detail fragment. When the view model posts its output, handleCampaignDetail keeps the
 * dashboard, calculator and loan schedule and passes the dashboard, calculator and launch flags to
 * that fragment as arguments. The right app-bar button then opens the return-schedule screen with
 * the stored dashboard. setupViews and onDestroy create and release a screen injector kept on the
 * application object.
 */
package com.evvetra.lender.ui.portfolio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.AppBarProgressBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.investment.InvestCampaignUseCase
import app.ui.ActivityFragmentUtils
import app.ui.ActivityNavigator
import app.resources.ResourceIds
import resources.AnimRes
import app.resources4.DrawableRes
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.CampaignPaymentLoanSchedule
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import com.evvetra.crowdfund.view.portofolio.model.dashboard.CampaignDashboard
import kyc.KycEmailContactViewModel
import app.campaign.viewmodel.PaymentScheduleViewModel
import ui.view.ViewVisibility

class PortofolioCampaignDetailActivity : BindingActivity<AppBarProgressBinding>() {

    /**
     * viewModels builds the view model lazily on first access, so viewModelFactory is only read
     * once bindViewModel touches viewModel.
     */
    private val viewModel by viewModels<PortfolioCampaignViewModel> { viewModelFactory }

    /**
     * Readable from outside but set only here, from the loaded output.
     */
    var campaignDetail: CampaignDetail? = null
        private set
    private var dashboard: CampaignDashboard? = null
    private var calculator: InvestasiCalculator? = null
    private var loanSchedule: CampaignPaymentLoanSchedule? = null

    private var investedAmount: Double = 0.0
    private var campaignId: Int = 0
    private var userId: Int = 0

    private lateinit var detailViewModel: KycEmailContactViewModel
    private lateinit var loanViewModel: PaymentScheduleViewModel

    private var campaignUuid: String? = null
    private var portfolioStatus: String? = null
    private var isAutoInvestment: Boolean = false
    private var isTransferred: Boolean = false
    private var campaignGroupUuid: String? = ""
    private var intentExtras: Bundle? = null
    private var fragment: Fragment? = null
    /**
     * Holds the injector only when this activity created it, so onDestroy clears the shared slot
     * only for its own injector.
     */
    private var createdInjector: Any? = null

    companion object {
        /**
         * isAutoInvestment and isTransferred are force-unwrapped, so a null for either throws
         * before anything starts, while a null investedAmount becomes 0.0. The context must be an
         * Activity, since it is cast for the transition after startActivity.
         */
        fun start(
            context: Context, isAutoInvestment: Boolean?, campaignUuid: String?,
            portfolioStatus: String?, isTransferred: Boolean?, userId: Int,
            campaignId: Int, campaignGroupUuid: String?, investedAmount: Double?
        ) {
            val bundle = Bundle()
            bundle.putBoolean("IS_AUTO_INVESTMENT", isAutoInvestment!!)
            bundle.putString("PORTFOLIO_STATUS", portfolioStatus)
            bundle.putBoolean("IS_TRANSFERRED", isTransferred!!)
            bundle.putString("CAMPAIGN_UUID", campaignUuid)
            bundle.putInt("USER_ID", userId)
            bundle.putInt("CAMPAIGN_ID", campaignId)
            bundle.putString("KEY_CAMPAIGN_GROUP_UUID", campaignGroupUuid)
            bundle.putDouble("KEY_INVESTED_AMOUNT", investedAmount ?: 0.0)
            val intent = Intent(context, PortofolioCampaignDetailActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(AnimRes.enterAnimation, AnimRes.exitAnimation)
        }
    }

    override fun setupViews() {
        // Creates the shared injector when missing; later screens reuse it while this activity lives.
        val app = application as MyApplication
        // A new injector is built when the slot is empty or holds something that is not a
        // ScreenInjector; an existing ScreenInjector is reused as is.
        if (app.syncStore == null || app.syncStore !is ScreenInjector) {
            app.syncStore =
                AppComponents.factory()
                    .create((application as MyApplication).appComponent!!, this)
            createdInjector = app.syncStore
        }
        (app.syncStore as ScreenInjector).injectPortofolioCampaignDetailActivity(this)
    }

    override fun onDestroy() {
        val app = application as MyApplication
        // The identity check leaves the slot alone if it now holds an injector that another screen
        // created.
        if (createdInjector != null && app.syncStore === createdInjector) {
            app.syncStore = null
        }
        createdInjector = null
        super.onDestroy()
    }

    override fun inflateViewBinding(): AppBarProgressBinding {
        return AppBarProgressBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        this.intentExtras = extras

        // Without extras none of the setup below runs: no observers, no app-bar listeners, no load
        // and no fragment.
        if (extras != null) {
            this.isAutoInvestment = extras.getBoolean("IS_AUTO_INVESTMENT")
            this.campaignUuid = extras.getString("CAMPAIGN_UUID")
            this.portfolioStatus = extras.getString("PORTFOLIO_STATUS")
            this.isTransferred = extras.getBoolean("IS_TRANSFERRED")
            val campaignId = extras.getInt("CAMPAIGN_ID")
            this.campaignId = campaignId
            this.userId = extras.getInt("USER_ID")
            this.campaignGroupUuid = extras.getString("KEY_CAMPAIGN_GROUP_UUID")
            this.investedAmount = extras.getDouble("KEY_INVESTED_AMOUNT")

            // bindViewModel attaches the observers before loadPortfolioFragment requests the load,
            // and handleCampaignDetail writes into the fragment that loadPortfolioFragment
            // creates.
            initViewModels()
            bindViewModel()
            setupAppBar()
            loadPortfolioFragment()
        }
    }

    private fun bindViewModel() {
        observeViewModel(viewModel)
        viewModel.loadingState.observe(this) {
            // Loading values are cast to Int, and any value above zero shows the bar: 1 shows it
            // and 0 hides it.
            showProgress(it as Int)
        }

        viewModel.dashboardLiveData.observe(this) {
            handleCampaignDetail(it as SingleUseHolder<*>)
        }
    }

    private fun showProgress(value: Int) {
        val progressBar = viewBinding.progressBar
        ViewVisibility.setVisible(progressBar, value > 0)
    }

    private fun handleCampaignDetail(holder: SingleUseHolder<*>) {
        // A null result from take() skips all the work below, so no arguments are written to the
        // fragment.
        val result = holder.take() as InvestCampaignUseCase.Output?
        if (result != null) {
            campaignDetail = result.campaignDetail
            dashboard = result.campaignDashboard
            // The close icon is set only for a campaign that is not transferred and whose
            // dashboard status equals "CAMPAIGN_SUCCESS". A null dashboard compares as not equal
            // and gives false.
            if (!isTransferred && "CAMPAIGN_SUCCESS".equals(dashboard?.campaignStatus)) {
                viewBinding.appBar.setCloseIcon(DrawableRes.appBarRightIcon)
            }
            // The portfolio status from the launch extras is written into the dashboard before it
            // is serialized into the arguments, so the fragment gets it too.
            dashboard?.setPortfolioStatus(portfolioStatus)
            loanSchedule = result.campaignPaymentLoanSchedule
            calculator = result.investCalculator
            val args = Bundle()
            // The dashboard goes under "serializable_data" and the calculator under
            // "serializable_data_2"; the loan schedule and campaign detail stay only in this
            // activity.
            args.putSerializable("serializable_data", dashboard)
            args.putSerializable("serializable_data_2", calculator)
            args.putBoolean("IS_AUTO_INVESTMENT", isAutoInvestment)
            args.putBoolean("IS_TRANSFERRED", isTransferred)
            args.putDouble("KEY_INVESTED_AMOUNT", investedAmount)
            fragment!!.arguments = args
        }
    }

    private fun loadPortfolioFragment() {
        viewModel.loadPortfolio(
            campaignUuid = campaignUuid,
            campaignId = campaignId,
            campaignGroupUuid = campaignGroupUuid,
            investedAmount = investedAmount
        )
        // The fragment is created right after the load request and added to the container without
        // waiting for the result.
        fragment = PortfolioCampaignDetailFragment.createInstance()
        fragment?.let {
            ActivityFragmentUtils.addFragment(
                supportFragmentManager,
                it,
                ResourceIds.fragmentContainer,
                false
            )
        }
    }

    private fun initViewModels() {
        detailViewModel = ViewModelProvider(this).get(KycEmailContactViewModel::class.java)
        loanViewModel = ViewModelProvider(this).get(PaymentScheduleViewModel::class.java)
    }

    private fun setupAppBar() {
        viewBinding.appBar.setTransparentStyle()
        viewBinding.appBar.setButtonBackListener(this::onBackButtonClicked)
        viewBinding.appBar.setButtonRightListener(this::onRightButtonClicked)
    }

    private fun onBackButtonClicked(view: View) {
        onBackPressed()
        // The transition is applied after onBackPressed so it belongs to leaving this screen.
        ActivityNavigator.applyTransition(this)
    }

    private fun onRightButtonClicked(view: View) {
        // The button does nothing until a loaded output has set dashboard.
        if (dashboard != null) {
            val campaignDashboardBundle = Bundle()
            // Only the dashboard and the transferred flag are passed on, under the same keys the
            // schedule screen reads.
            campaignDashboardBundle.putSerializable("serializable_data", dashboard)
            campaignDashboardBundle.putBoolean("IS_TRANSFERRED", isTransferred)
            ActivityNavigator.startActivityWithBundle(
                this,
                PortofolioInvestmentReturnScheduleActivity::class.java,
                false,
                campaignDashboardBundle
            )
        }
    }
}
