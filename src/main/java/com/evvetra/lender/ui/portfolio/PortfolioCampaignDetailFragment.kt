/*
 * Shows a lender's portfolio view of one campaign. readArguments takes a CampaignDashboard and an
 * InvestasiCalculator out of the argument bundle and wraps them in a CampaignDashboardViewModel.
 * loadCampaignDetail then takes the CampaignDetail from the host PortofolioCampaignDetailActivity,
 * and bindCampaignData copies the view model's formatted values and visibility flags onto the
 * layout. Binding is driven by setArguments rather than by view creation, so nothing is filled in
 * until a bundle arrives after the view exists. One onClick dispatches by view id to dialogs, the
 * invest screens or CampaignDetailMoreInfoActivity, while the loan-group debtor list has its own
 * lambda listener.
 */
package com.evvetra.lender.ui.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.FragmentPortfolioCampaignDetailBinding
import app.format2.MoneyFormat
import app.resources.ResourceIdBlockF
import app.resources.ResourceIds
import app.ui.ActivityNavigator
import app.ui.AnalyticsLogger
import app.ui.NumberFormatter
import app.ui2.BaseFragment
import app.mission.SimpleDialogFragment
import app.campaign.list.CloseableDialogFragment
import ui.view.ViewVisibility
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.view.campaign.detail.CampaignDetailLoanHistoryActivity
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import com.evvetra.crowdfund.view.portofolio.model.dashboard.CampaignDashboard
import com.evvetra.lender.ui.campaign.detail.loangrouplistdebitur.LoanGroupListDebiturActivity
import com.evvetra.lender.ui.campaign.detail.moreinfo.CampaignDetailMoreInfoActivity
import com.evvetra.lender.ui.invest.InvestActivity
import com.evvetra.lender.ui.investloangroup.InvestLoanGroupActivity
import portfolio.campaign.summary.CampaignDashboardViewModel
import portfolio.campaign.summary.CalculatorResultDialog
import util.date.ImageLoader
import com.evvetra.lender.ui.portfolio.PortfolioCampaignViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class PortfolioCampaignDetailFragment : BaseFragment<FragmentPortfolioCampaignDetailBinding>(), View.OnClickListener {
    /**
     * Null until readArguments builds it from a non-null bundle; loadCampaignDetail and
     * bindCampaignData unwrap it with !!, so it must be set before either runs.
     */
    private var itemViewModel: CampaignDashboardViewModel? = null
    /**
     * Scoped to the host activity through ViewModelProvider, so the activity and any fragment
     * asking it for this class share one instance.
     */
    private var viewModel: PortfolioCampaignViewModel? = null
    private var dashboard: CampaignDashboard? = null
    /**
     * Shadows the Fragment arguments property: inside this class, arguments means this private
     * copy, while getArguments() still reaches the framework's bundle.
     */
    private var arguments: Bundle? = null
    private var calculator: InvestasiCalculator? = null
    /**
     * Read from IS_AUTO_INVESTMENT, and false when the key is absent; it alone decides whether
     * loadCampaignDetail shows the tooltip container.
     */
    private var isAutoInvestment = false
    private var campaignDetail: CampaignDetail? = null
    /**
     * Passed into the CampaignDashboardViewModel constructor, so it must be read before that view
     * model is built.
     */
    private var isTransferred = false
    private var analyticManager: AnalyticManager? = null

    /**
     * Copies values from the view model onto views and makes no decisions of its own beyond the
     * campaign-type hint below. Most rows set text and then visibility from one flag.
     * helpTotalPengembalian shows only when isEnabled is false, while every row gated by isEnabled
     * shows only when it is true, so the help icon and those rows never appear together.
     */
    private fun bindCampaignData() {
        val itemViewModel = itemViewModel!!
        ImageLoader.loadUrl(binding.imgCampaignItem, itemViewModel.campaignUrl)
        binding.txtCampaignProgress.text = itemViewModel.formattedProgress
        binding.txtCampaignRemain.text = itemViewModel.campaignName
        // The name view and the progress bar below are both hidden once isCampaignSuccess is true.
        ViewVisibility.setVisible(binding.txtCampaignRemain, !itemViewModel.isCampaignSuccess)
        binding.txtCampaignTenor.text = itemViewModel.tenorText
        binding.txtCampaignInterestRate.text = itemViewModel.interestRateLabel
        binding.txtLenderCount.text = itemViewModel.lenderCountLabel
        binding.progressCampaignInvested.progress = itemViewModel.interestRate
        ViewVisibility.setVisible(binding.progressCampaignInvested, !itemViewModel.isCampaignSuccess)
        binding.txtCampaignLimit.text = itemViewModel.formattedLimit
        binding.txtCampaignAmount.text = itemViewModel.formattedAmountWithUnit
        binding.txtPaymentTerms.text = itemViewModel.paymentTermsText
        binding.txtStatusLabel.text = itemViewModel.statusLabel
        binding.txtRepaymentType.text = itemViewModel.repaymentType
        binding.txtRepaymentSchedule.text = itemViewModel.repaymentSchedule
        binding.txtStartDate.text = itemViewModel.startDate
        binding.txtEndDate.text = itemViewModel.endDate
        // Reads the framework bundle, not the private copy; getDouble returns 0.0 when
        // KEY_INVESTED_AMOUNT is missing, so the field then shows a formatted zero.
        getArguments()?.let {
            binding.txtInvestedAmount.text = MoneyFormat.formatMoney2(it.getDouble("KEY_INVESTED_AMOUNT"))
        }
        ViewVisibility.setVisible(binding.helpTotalPengembalian, !itemViewModel.isEnabled)
        binding.txtProgressStatus.text = itemViewModel.progressStatus
        // ivPortfolioBuyer and tvPortfolioBuyer take opposite values of isActiveWithoutOverdue, so
        // exactly one of them is visible.
        ViewVisibility.setVisible(binding.ivPortfolioBuyer, !itemViewModel.isActiveWithoutOverdue)
        binding.txtAmountByStatus.text = itemViewModel.formattedAmountByStatus
        ViewVisibility.setVisible(binding.tvPortfolioBuyer, itemViewModel.isActiveWithoutOverdue)
        binding.txtPortfolioTransferredInterestPayment.setText(itemViewModel.formattedPrimaryAmount)
        ViewVisibility.setVisible(binding.txtPortfolioTransferredInterestPayment, itemViewModel.isActiveWithoutOverdue)
        ViewVisibility.setVisible(binding.tvLabelPaymentDetails, itemViewModel.isEnabled)
        ViewVisibility.setVisible(binding.vLineTransfeShown, itemViewModel.isEnabled)
        ViewVisibility.setVisible(binding.tvLabelLoanInstallmentsReceived, itemViewModel.isEnabled)
        binding.txtAngsuranPinjamanDiterima.setText(itemViewModel.formattedWorkInProgress)
        ViewVisibility.setVisible(binding.txtAngsuranPinjamanDiterima, itemViewModel.isEnabled)
        ViewVisibility.setVisible(binding.tabelRowTransfered, itemViewModel.isEnabled)
        binding.txtInstallmentsReceived.text = itemViewModel.formattedDisplayCount
        binding.txtFee.text = itemViewModel.formattedFee
        ViewVisibility.setVisible(binding.tvLabelDetailPengalihanPortfolio, itemViewModel.isEnabled)
        ViewVisibility.setVisible(binding.vLineTransfeShown2, itemViewModel.isEnabled)
        ViewVisibility.setVisible(binding.tvLabelTotalTransferFundObtained, itemViewModel.isEnabled)
        binding.txtPortfolioTransferredGet.text = itemViewModel.formattedCollected
        ViewVisibility.setVisible(binding.txtPortfolioTransferredGet, itemViewModel.isEnabled)
        ViewVisibility.setVisible(binding.tabelRowTransfered2, itemViewModel.isEnabled)
        ViewVisibility.setVisible(binding.tvPrincipalTransferred, itemViewModel.isEnabled)
        binding.txtPokokDialihkan.text = itemViewModel.formattedSecondaryRupiah
        ViewVisibility.setVisible(binding.txtPokokDialihkan, itemViewModel.isEnabled)
        binding.txtSecondaryAmount.setText(itemViewModel.formattedSecondaryAmount)
        ViewVisibility.setVisible(binding.tvLabelFinedTransferred, itemViewModel.isEnabled)
        binding.txtDendaDialihkan.text = itemViewModel.formattedPrimaryRupiah
        ViewVisibility.setVisible(binding.txtDendaDialihkan, itemViewModel.isEnabled)
        ViewVisibility.setVisible(binding.hintMultifinanceCampaign, itemViewModel.isLoanPurchase)
        ViewVisibility.setVisible(binding.hintLoanGroupDescription, itemViewModel.isAndroidLoanOrSwift)
        ViewVisibility.setVisible(binding.txtLoanGroupDescription, itemViewModel.isAndroidLoanOrSwift)
        // campaignStatus goes into two views gated by different flags, isAndroidLoanOrSwift and
        // isLoanPurchase, so it can appear in either, both or neither.
        binding.txtLoanGroupDescription.setText(itemViewModel.campaignStatus)
        binding.txtCampaignMultifinance.text = itemViewModel.campaignStatus
        ViewVisibility.setVisible(binding.txtCampaignMultifinance, itemViewModel.isLoanPurchase)
        ViewVisibility.setVisible(binding.hintPurposeCampaign, itemViewModel.isEmployeeLoanOnly)
        binding.txtCampaignFor.text = itemViewModel.formattedRevenue
        ViewVisibility.setVisible(binding.txtCampaignFor, itemViewModel.isEmployeeLoanOnly)
        ViewVisibility.setVisible(binding.hintCollateralType, itemViewModel.isInstantFinancing)
        binding.txtCollateralType.text = itemViewModel.note
        ViewVisibility.setVisible(binding.txtCollateralType, itemViewModel.isInstantFinancing)
        ViewVisibility.setVisible(binding.hintCollateralCampaign, itemViewModel.isDirectFinancingType)
        binding.txtCampaignCollateral.text = itemViewModel.campaignCategory
        ViewVisibility.setVisible(binding.txtCampaignCollateral, itemViewModel.isDirectFinancingType)
        ViewVisibility.setVisible(binding.hintPartnerCampaign, itemViewModel.isNonBusinessFinancing)
        binding.txtCampaignPartner.text = itemViewModel.partnerName
        ViewVisibility.setVisible(binding.txtCampaignPartner, itemViewModel.isNonBusinessFinancing)
        ViewVisibility.setVisible(binding.containerLoanToValue, itemViewModel.isInstantFinancingType)
        binding.txtCampaignLoanToValue.text = itemViewModel.formattedFeePercent
        ViewVisibility.setVisible(binding.txtCampaignLoanToValue, itemViewModel.isInstantFinancingType)
        ViewVisibility.setVisible(binding.containerBusinessIdentity, itemViewModel.isStandardFinancingType)
        ViewVisibility.setVisible(binding.containerHighLightFinance, itemViewModel.isSupplyChainFinancing)
        ViewVisibility.setVisible(binding.containerBuyerFinancialInfo, itemViewModel.isDistributorFinancing)
        ViewVisibility.setVisible(binding.containerHighLightOnlineMerchant, itemViewModel.isOnlineMerchantWithDetail)
        ViewVisibility.setVisible(binding.containerLoanSchedule, itemViewModel.isLoanFinancingType)
        ViewVisibility.setVisible(binding.containerLoanHistory, itemViewModel.isLoanPurchaseType)
        ViewVisibility.setVisible(binding.containerLoanPurchase, itemViewModel.isLoanPurchaseFinancing)
        ViewVisibility.setVisible(binding.containerGroupListDebitur, itemViewModel.isAndroidLoanGroup)
        ViewVisibility.setVisible(binding.containerEmployeeLoan, itemViewModel.isEmployeeLoanFinancing)
        // Only the two named campaign types replace the collateral hint, and both use the same
        // string; any other type, or a null campaignDetail, keeps the layout's text.
        when (campaignDetail?.campaignType?.name) {
            "P2P_ANDROID_LOAN_GROUP" -> {
                binding.hintCollateralCampaign.text = requireContext().getString(ResourceIdBlockF.collateralLoanGroupHint)
            }
            "P2P_SWIFT_LOAN" -> {
                binding.hintCollateralCampaign.text = requireContext().getString(ResourceIdBlockF.collateralLoanGroupHint)
            }
        }
        binding.txtCampaignInfo.text = itemViewModel.lenderLabelByStatus
    }

    /**
     * Every container except containerGroupListDebitur is routed through onClick. A View holds a
     * single click listener, so calling this again replaces the listeners instead of stacking
     * them.
     */
    private fun bindClickListeners() {
        binding.helpTotalPengembalian.setOnClickListener(this)
        binding.btnInvest.setOnClickListener(this)
        binding.tooltipLayout.btnClose.setOnClickListener(this)
        binding.containerInvestmentInfo.setOnClickListener(this)
        binding.containerLoanToValue.setOnClickListener(this)
        binding.containerBusinessIdentity.setOnClickListener(this)
        binding.containerHighLightFinance.setOnClickListener(this)
        binding.containerBuyerFinancialInfo.setOnClickListener(this)
        binding.containerHighLightOnlineMerchant.setOnClickListener(this)
        binding.containerLoanSchedule.setOnClickListener(this)
        binding.containerLoanHistory.setOnClickListener(this)
        binding.containerLoanPurchase.setOnClickListener(this)
        binding.containerGroupListDebitur.setOnClickListener { view -> openLoanGroupList(view) }
        binding.containerEmployeeLoan.setOnClickListener(this)
    }

    /**
     * Does nothing when campaignDetail is null. The max funding is truncated with toLong before
     * formatting, so 1500000.9 becomes 1500000. The campaign UUID must be non-null.
     */
    private fun openLoanGroupList(view: View) {
        if (campaignDetail != null) {
            val maxFunding =
                NumberFormatter.formatRupiahLong(campaignDetail!!.getMaxFunding().toLong())
            LoanGroupListDebiturActivity.start(
                requireActivity(),
                campaignDetail!!.getCampaignUuid()!!,
                maxFunding!!
            )
        }
    }

    /**
     * Uses contains, not the stored value, so once the key exists the tooltip text stays hidden
     * whatever boolean it holds. The key is the same one the close button writes in onClick.
     */
    private fun updateTooltipVisibility() {
        if (!MyApplication.getEvvetraPreference()
                .contains("PORTOFOLIO_CAMPAIGN_DETAIL_TOOLTIP_SHOWED")
        ) {
            binding.tooltipText.visibility = View.VISIBLE
        } else {
            binding.tooltipText.visibility = View.GONE
        }
    }

    /**
     * The container is shown only for auto investment, and updateTooltipVisibility then decides
     * whether its text appears inside it. The fragment must be hosted by
     * PortofolioCampaignDetailActivity, whose campaignDetail is taken as the source of truth.
     */
    private fun loadCampaignDetail() {

        if (isAutoInvestment) {
            updateTooltipVisibility()
            binding.tooltipContainer.visibility = View.VISIBLE
        } else {
            binding.tooltipContainer.visibility = View.GONE
        }
        val campaignDetailLoan = (activity as PortofolioCampaignDetailActivity?)!!.campaignDetail
        campaignDetail = campaignDetailLoan
        val itemViewModel = itemViewModel!!
        itemViewModel.setCampaignDetail(campaignDetailLoan)
        // Assigned after setCampaignDetail, so the collateral type value is what bindCampaignData
        // shows as the note, whatever setCampaignDetail left there. collateralType must be
        // non-null.
        itemViewModel.note = campaignDetail!!.collateralType!!.value
        bindCampaignData()
    }

    private fun initViewModel() {
        // requireActivity ties the view model to the activity's lifecycle rather than the
        // fragment's.
        viewModel = requireActivity().run {
            ViewModelProvider(this).get(PortfolioCampaignViewModel::class.java)
        }
    }

    /**
     * Order matters here: the dashboard and flags must be read before the view model is built, and
     * loadCampaignDetail needs that view model. A null bundle skips the rebuild and keeps any
     * earlier itemViewModel, so the first call must carry a bundle.
     */
    private fun readArguments() {
        val arguments = getArguments()
        this.arguments = arguments
        if (arguments != null) {
            // The same two keys are reused when onClick hands both objects to
            // CalculatorResultDialog. The dashboard's paid fee is then overwritten with the
            // calculator's totalReceivedPayout, with any fraction dropped by toInt, so 1234.56
            // becomes 1234.0.
            dashboard = arguments.getSerializable("serializable_data") as CampaignDashboard?
            calculator = this.arguments!!.getSerializable("serializable_data_2") as InvestasiCalculator?
            dashboard!!.setTotalInvestorPaidFee(calculator!!.totalReceivedPayout.toInt().toDouble())
            isAutoInvestment = this.arguments!!.getBoolean("IS_AUTO_INVESTMENT")
            isTransferred = this.arguments!!.getBoolean("IS_TRANSFERRED")
            // A new view model is built on every bundle, so later setArguments calls replace the
            // one that loadCampaignDetail configured earlier.
            itemViewModel = CampaignDashboardViewModel(dashboard!!, isTransferred, requireContext())
        }
        // loadCampaignDetail already calls bindCampaignData, so the final call binds the same data
        // a second time after the listeners are attached.
        initViewModel()
        loadCampaignDetail()
        bindClickListeners()
        bindCampaignData()
    }

    override fun initView() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPortfolioCampaignDetailBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentPortfolioCampaignDetailBinding.inflate(inflater, container, false)
    }

    /**
     * A fresh bundle is built for every click, and each branch returns, so one click triggers at
     * most one action.
     */
    override fun onClick(view: View) {
        val bundle = Bundle()
        val id = view.id
        if (id == ResourceIds.helpTotalPengembalian) {
            // The calculator dialog is suppressed when the dashboard says the campaign was
            // transferred but this portfolio entry is not.
            if (dashboard!!.isCampaignTransferred && !dashboard!!.isTransferred) return
            bundle.putSerializable("serializable_data", dashboard)
            bundle.putSerializable("serializable_data_2", calculator)
            val campaignSummaryDialogFragment = CalculatorResultDialog()
            campaignSummaryDialogFragment.setArguments(bundle)
            campaignSummaryDialogFragment.show(childFragmentManager, "")
            return
        }
        if (id == ResourceIds.btnInvest) {
            // A campaign at 100.0 percent or more cannot take more money, so the button leaves the
            // screen with the back action and a transition instead of opening an invest screen.
            if (dashboard!!.getFundedPercentage() >= 100.0) {
                requireActivity().onBackPressed()
                ActivityNavigator.applyTransition(getActivity())
                return
            }

            if (campaignDetail != null) {
                // Loan-group campaigns go to InvestLoanGroupActivity; any other type opens
                // InvestActivity only when a UUID exists; a null campaignDetail does nothing.
                if (campaignDetail!!.getCampaignType()
                        ?.name == "P2P_ANDROID_LOAN_GROUP"
                ) {
                    InvestLoanGroupActivity.start(
                        requireActivity(),
                        campaignDetail!!.getCampaignUuid()!!
                    )
                } else if (campaignDetail!!.getCampaignUuid()!=null){
                    InvestActivity.start(
                        requireActivity(),
                        campaignDetail!!.getCampaignUuid()!!
                    )
                }
            }

            return
        }
        // Only the tooltip text is hidden, not its container. Writing the key makes
        // updateTooltipVisibility keep the text hidden on every later load.
        if (id == ResourceIds.btnClose) {
            binding.tooltipText.visibility = View.GONE
            MyApplication.getEvvetraPreference()
                .putBoolean("PORTOFOLIO_CAMPAIGN_DETAIL_TOOLTIP_SHOWED", true)
            return
        }
        if (id == ResourceIds.containerInvestmentInfo) {
            val disclaimerDialogFragment = SimpleDialogFragment()
            disclaimerDialogFragment.show(childFragmentManager, "")
            return
        }
        // This and the sibling branches send the same serialized detail to
        // CampaignDetailMoreInfoActivity; they differ only in the PAGE value each one puts in the
        // bundle.
        if (id == ResourceIds.containerBusinessIdentity) {
            if (campaignDetail != null) {
                bundle.putSerializable("serializable_data", campaignDetail)
                bundle.putInt("PAGE", 8)
                ActivityNavigator.startActivityWithBundle(
                    getActivity(),
                    CampaignDetailMoreInfoActivity::class.java,
                    false,
                    bundle
                )
            }
            return
        }
        if (id == ResourceIds.containerHighLightFinance) {
            if (campaignDetail != null) {
                bundle.putSerializable("serializable_data", campaignDetail)
                bundle.putInt("PAGE", 9)
                ActivityNavigator.startActivityWithBundle(
                    getActivity(),
                    CampaignDetailMoreInfoActivity::class.java,
                    false,
                    bundle
                )
            }
            return
        }
        if (id == ResourceIds.containerHighLightOnlineMerchant) {
            if (campaignDetail != null) {
                bundle.putSerializable("serializable_data", campaignDetail)
                bundle.putInt("PAGE", 53)
                ActivityNavigator.startActivityWithBundle(
                    getActivity(),
                    CampaignDetailMoreInfoActivity::class.java,
                    false,
                    bundle
                )
            }
            return
        }
        if (id == ResourceIds.containerLoanSchedule) {
            if (campaignDetail != null) {
                bundle.putSerializable("serializable_data", campaignDetail)
                bundle.putInt("PAGE", 10)
                ActivityNavigator.startActivityWithBundle(
                    getActivity(),
                    CampaignDetailMoreInfoActivity::class.java,
                    false,
                    bundle
                )
            }
            return
        }
        // Unlike the more-info branches, this one sends only the borrower's user id in a separate
        // bundle, not the serialized detail.
        if (id == ResourceIds.containerLoanHistory) {
            if (campaignDetail != null) {
                val bundle1 = Bundle()
                bundle1.putInt("USER_ID", campaignDetail!!.getUserId())
                ActivityNavigator.startActivityWithBundle(
                    getActivity(),
                    CampaignDetailLoanHistoryActivity::class.java,
                    false,
                    bundle1
                )
            }
            return
        }
        if (id == ResourceIds.containerLoanPurchase) {
            if (campaignDetail != null) {
                bundle.putSerializable("serializable_data", campaignDetail)
                bundle.putInt("PAGE", 56)
                ActivityNavigator.startActivityWithBundle(
                    getActivity(),
                    CampaignDetailMoreInfoActivity::class.java,
                    false,
                    bundle
                )
            }
            return
        }
        // Opens its dialog with no arguments, so it shows nothing that depends on this campaign.
        if (id == ResourceIds.containerLoanToValue) {
            CloseableDialogFragment().show(childFragmentManager, "")
            return
        }
        if (id == ResourceIds.containerEmployeeLoan) {
            if (campaignDetail != null) {
                bundle.putSerializable("serializable_data", campaignDetail)
                bundle.putInt("PAGE", 75)
                ActivityNavigator.startActivityWithBundle(
                    getActivity(),
                    CampaignDetailMoreInfoActivity::class.java,
                    false,
                    bundle
                )
            }
            return
        }
        // Unlike the sibling branches, this one has no campaignDetail check, and it clears the
        // application's wallet lock flag before navigating.
        if (id == ResourceIds.containerBuyerFinancialInfo) {
            MyApplication.getInstance().setWalletLocked(false)
            bundle.putSerializable("serializable_data", campaignDetail)
            bundle.putInt("PAGE", 93)
            ActivityNavigator.startActivityWithBundle(
                getActivity(),
                CampaignDetailMoreInfoActivity::class.java,
                false,
                bundle
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the application object to be MyApplication.
        val myApplication = requireActivity().getApplication() as MyApplication
        analyticManager = myApplication.analyticManager
        // The pattern gives time of day with milliseconds and no date, for example 09:41:07.250.
        val pattern = "HH:mm:ss.SSS"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val ss =simpleDateFormat.format(System.currentTimeMillis())
        AnalyticsLogger.logEvent("PortCamDetail End", ss)
        ToastUtils.showToast("PortCamDetail End -- $ss", true)
    }

    /**
     * Setting arguments starts the whole bind, not just storing the bundle, once the view and
     * binding exist and the fragment is attached to a PortofolioCampaignDetailActivity. Arguments
     * set before that (the framework restoring the fragment) are only stored; the activity sets
     * them again when its reload arrives.
     */
    override fun setArguments(bundle: Bundle?) {
        super.setArguments(bundle)
        // getView is null before onCreateView, which gives the stored-only case. Every later call
        // runs readArguments again, so each new bundle rebuilds itemViewModel, re-registers the
        // listeners and rebinds the whole layout.
        if (view != null) readArguments()
    }

    companion object {
        /**
         * Returns a fragment with no arguments; nothing is bound until setArguments is called once
         * its view exists.
         */
        fun createInstance(): PortfolioCampaignDetailFragment {
            return PortfolioCampaignDetailFragment()
        }
    }
}
