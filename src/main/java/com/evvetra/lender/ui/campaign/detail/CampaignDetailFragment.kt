/*
 * Shows one lending campaign to the user and sends taps on to investing, login, registration or
 * campaign information screens. newInstance stores the campaign and a back-to-home flag in the
 * arguments, and onViewCreated reads them back. It then sets which bars, rows and overlays are
 * visible from the login state, the user profile's status and the campaign's type and status, and
 * fills the text fields. initView injects dependencies through a component cached on the
 * application. The view model's loading, eligibility and investment-history LiveData drive the
 * progress bar, the invest flow and a status message; tapping invest asks for eligibility first,
 * and a true answer calls onInvestClicked.
 */
package com.evvetra.lender.ui.campaign.detail


import config.AppEnvironment
import app.binding.MainScreenBinding3
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.format.PairFormat
import app.format2.loadUrl
import com.evvetra.crowdfund.R
import app.ui.ActivityNavigator
import app.ui.DateUtils2
import app.ui.NumberFormatter
import app.ui2.BaseFragment
import app.campaign.list.CloseableDialogFragment
import app.mission.MissionViewModel
import app.mission.SecondaryDialogFragment
import app.mission.SimpleDialogFragment
import app.mission.TertiaryDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v2.util.CampaignFormatter
import com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeActivity
import com.evvetra.crowdfund.view.campaign.detail.CampaignDetailLoanHistoryActivity
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.investasi.model.history.InvestasiHistory
import com.evvetra.lender.domain.usecase.campaign.InvestmentHistoryUseCase
import com.evvetra.lender.ui.campaign.detail.loangrouplistdebitur.LoanGroupListDebiturActivity
import com.evvetra.lender.ui.campaign.detail.moreinfo.CampaignDetailMoreInfoActivity
import com.evvetra.lender.ui.invest.InvestActivity
import com.evvetra.lender.ui.investloangroup.InvestLoanGroupActivity
import kyc.dialog.KycDialogs
import ui.view.ViewVisibility
import java.util.Locale

/**
 * Acts as the click listener for every view that setupListeners registers with this, and routes
 * each tap by view id in onClick.
 */
class CampaignDetailFragment : BaseFragment<MainScreenBinding3>(), View.OnClickListener {

    /**
     * The argument keys written here are the same string literals that onViewCreated reads back,
     * so renaming a key on one side alone makes the lookup return null or false.
     */
    companion object {
        /**
         * The campaign travels through putSerializable, so it is stored in the Bundle as a
         * Serializable and cast back to CampaignDetail when read.
         */
        fun newInstance(
            campaignDetail: CampaignDetail,
            backToHome: Boolean,
        ) = CampaignDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable("KEY_CAMPAIGN_DETAIL", campaignDetail)
                putBoolean("KEY_BACK_TO_HOME", backToHome)
            }
        }
    }

    /**
     * Read from the arguments in onViewCreated. It must be non-null before fetchCampaignDetail
     * runs, and onViewCreated calls that for logged-in users. When it is null, the campaign
     * fields, the tooltip and the loan-group listener are all skipped.
     */
    private var campaignDetail: CampaignDetail? = null

    /**
     * A snapshot built once in onViewCreated from the application; the header, tooltip and invest
     * checks read this copy and never reload it.
     */
    private var userProfile: UserProfileResponseModel? = null

    /**
     * Activity-scoped and set in initViewModel, so it is shared with other fragments of the same
     * activity; here it is used only to submit the viewed-campaign checklist item.
     */
    private lateinit var viewModel: MissionViewModel

    /**
     * Assigned in onViewCreated from the application. onStart and onInvestClicked use it, so they
     * depend on onViewCreated having run first.
     */
    private lateinit var analyticManager: AnalyticManager
    /**
     * Read from the KEY_BACK_TO_HOME argument in onViewCreated, and false when the argument is
     * absent.
     */
    private var backToHome = false

    /**
     * A fragment-scoped delegate. Its factory lambda is evaluated only on the first access to
     * campaignDetailViewModel, so viewModelFactory must be ready by the time observeViewModel
     * runs.
     */
    private val viewModelDelegate: kotlin.Lazy<CampaignDetailViewModel> = viewModels(factoryProducer = { viewModelFactory })
    val campaignDetailViewModel: CampaignDetailViewModel get() = viewModelDelegate.value

    /**
     * The !! on appComponent means injection needs the application's own component to already
     * exist. Every later screen reuses the component stored in syncStore.
     */
    override fun initView() {
        val app = requireActivity().application as MyApplication
        // The lender component is created once and cached on the application
        if (app.syncStore == null || app.syncStore !is ScreenInjector) {
            val appComponent = (requireActivity().application as MyApplication).appComponent
            app.syncStore = AppComponents.componentFactory().create(appComponent!!, requireContext())
        }
        (app.syncStore as ScreenInjector).injectCampaignDetailFragment(this)
    }

    /**
     * Passes attachToParent false because the fragment returns the root view itself and lets the
     * fragment manager add it to the container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainScreenBinding3 = MainScreenBinding3.inflate(inflater, container, false)

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and added again on the next onViewCreated, which calls this method.
     */
    private fun observeViewModel() {
        super.observeViewModel(campaignDetailViewModel)

        // loading works as a count. The progress bar stays visible while it is above zero: two
        // pending requests show it, and it hides only when the count falls back to 0.
        campaignDetailViewModel.loading.observe(viewLifecycleOwner) { loading ->
            ViewVisibility.setVisible(binding.progressLoading, loading > 0)
        }

        // A result with null data is ignored. True opens the invest flow through onInvestClicked,
        // and false shows the KYC block sheet in this fragment's child fragment manager.
        campaignDetailViewModel.investEligibility.observe(viewLifecycleOwner) { result ->
            val isVerified: Boolean? = result.data
            isVerified?.let { verified ->
                if (verified) onInvestClicked() else KycDialogs.showBlockTransactionSheet(requireContext(), childFragmentManager)
            }
        }

        // A null history or a null total counts as 0.0, so the message appears only for a positive
        // amount, for example a total of 250000.0. The text is never reset when the total is zero.
        campaignDetailViewModel.investmentHistory.observe(viewLifecycleOwner) { result ->
            val history: InvestasiHistory? = result.data
            if (history?.total ?: 0.0 > 0) {
                binding.statusText.text = getString(R.string.kamu_telah_menanamkan_dana)
            }
        }
    }

    /**
     * Called last in onViewCreated, after campaignDetail has been read from the arguments, so the
     * loan-group lambda below can capture a non-null campaign.
     */
    private fun setupListeners() {
        binding.bodyLayout.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)
        binding.sectionOne.investButton.setOnClickListener(this)
        binding.sectionOne.detailButton.setOnClickListener(this)
        binding.sectionOne.moreInfoButton.setOnClickListener(this)
        binding.sectionOne.shareButton.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)

        binding.sectionThree.nextButton.setOnClickListener(this)
        binding.sectionOne.termsButton.setOnClickListener(this)
        binding.sectionTwo.infoButton.setOnClickListener(this)

        binding.sectionOne.faqButton.setOnClickListener(this)
        binding.sectionOne.reportButton.setOnClickListener(this)

        binding.sectionOne.docsButton.setOnClickListener(this)
        binding.sectionOne.helpButton.setOnClickListener(this)

        // When campaignDetail is null, no listener is set on the loan-group button. Otherwise a
        // tap opens the debtor list with the campaign uuid and its formatted maximum funding.
        campaignDetail?.let { detail ->
            binding.sectionOne.loanGroupButton.setOnClickListener {
                // toLong drops any fractional part before formatting, so a maximum funding of
                // 1500000.9 is shown as 1500000.
                val totalFundingStr = NumberFormatter.formatRupiahLong(detail.maxFunding.toLong())
                // Both !! need a non-null campaign uuid and a non-null formatted amount at tap
                // time; either one being null throws instead of opening the list.
                LoanGroupListDebiturActivity.start(requireActivity(), detail.campaignUuid!!, totalFundingStr!!)
            }
        }
    }

    /**
     * The order of these steps matters. analyticManager and userProfile are set before the header
     * checks and the analytics call use them. campaignDetail is read before
     * updateTooltipVisibility, fetchCampaignDetail and setupListeners depend on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observeViewModel()
        analyticManager = (requireActivity().application as MyApplication).analyticManager
        backToHome = requireArguments().getBoolean("KEY_BACK_TO_HOME", false)
        // Built once here. Later profile changes do not reach this screen until the view is
        // created again.
        userProfile = MyApplication.instance.buildUserProfile()

        // Login is read here from the stored preference flag, while later checks use
        // MyApplication.instance.isLoggedIn. The header is shown only for an email-verified user
        // whose status is outside the listed names and whose deactivation status is neither
        // WAITING_FOR_APPROVAL nor SUCCESS.
        if (MyApplication.getEvvetraPreference().getBoolean("IS_LOGIN")) {
            binding.sideBar.isGone = true
            binding.bottomFrame.isVisible = true

            if (userProfile?.email_verified == true) {
                // A null status becomes an empty string, matches none of the named statuses, and
                // falls through to the deactivation check in the last branch.
                val statusName = userProfile?.status?.name ?: ""
                if (statusName == "WAITING_FOR_VERIFICATION" ||
                    statusName == "DATA_CHANGED" ||
                    statusName == "NEED_APPROVAL" ||
                    statusName == "VERIFIED_BY_ADMIN" ||
                    statusName == "ON_RM_HANDLING"
                ) {
                    binding.headerLayout.visibility = View.GONE
                } else if (statusName == "DATA_NEEDS_TO_BE_CHANGED") {
                    binding.headerLayout.visibility = View.GONE
                } else if (statusName == "NOT_VERIFIED") {
                    binding.headerLayout.visibility = View.GONE
                } else {
                    // A null deactivation status turns into the text "null" through toString. That
                    // text matches neither name, so the header becomes visible.
                    val page = userProfile?.deactiveAccount?.deactiveStatus?.name.toString()
                    // When the deactivation status is WAITING_FOR_APPROVAL or SUCCESS, no
                    // visibility is set here, so the header keeps its layout default.
                    if (!"WAITING_FOR_APPROVAL".equals(page, ignoreCase = true) &&
                        !"SUCCESS".equals(page, ignoreCase = true)
                    ) {
                        binding.headerLayout.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.headerLayout.visibility = View.GONE
            }
        } else {
            // A logged-out user sees the side bar instead of the bottom frame and never sees the
            // header.
            binding.sideBar.isVisible = true
            binding.bottomFrame.isGone = true
            binding.headerLayout.visibility = View.GONE
        }

        // The cast accepts a missing value as null. A stored value of another type throws
        // ClassCastException.
        arguments?.let { bundle ->
            campaignDetail = bundle.getSerializable("KEY_CAMPAIGN_DETAIL") as CampaignDetail?
            campaignDetail?.let { data ->

                try {
                    // A null credit rating sets the text to null, which leaves the view empty.
                    binding.sectionTwo.creditRatingText.text =
                        data.loanCreditRating?.let { PairFormat.formatPairWithLabel(it, requireContext()) }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

                data.campaignName?.let {
                    binding.sectionTwo.campaignNameText.text = CampaignFormatter.normalizeCampaignName(it)
                }

                // A value equal to the dipendanai string gets the active background and the
                // akan_diluncurkan label. Any other value gets the gradient badge with a countdown
                // built below.
                data.campaignTimeRemaining?.let { timeRemaining ->
                    if (timeRemaining == getString(R.string.dipendanai)) {
                        binding.sectionTwo.statusBadge.setBackgroundResource(R.drawable.active)
                        binding.sectionTwo.statusBadge.text = getString(R.string.akan_diluncurkan)
                    } else {
                        binding.sectionTwo.statusBadge.setBackgroundResource(R.drawable.gradient_status)
                        // The time unit is matched case-insensitively; the leading number is shown in the badge
                        val lowerTimeRemaining = timeRemaining.lowercase(Locale.getDefault())
                        // Splits on single spaces and keeps the first token. A value whose first
                        // token is 3 puts "3" into whichever tersisa format the unit checks below
                        // pick.
                        val time = lowerTimeRemaining.split(" ".toRegex()).toTypedArray()[0]
                        // Units are tried in the order jam, hari, bulan, menit, and the first one
                        // contained in the text wins. Text containing none of them leaves the
                        // badge empty.
                        binding.sectionTwo.statusBadge.text = when {
                            lowerTimeRemaining.contains(getString(R.string.jam).lowercase(Locale.getDefault())) ->
                                getString(R.string.tersisa, time)
                            lowerTimeRemaining.contains(getString(R.string.hari).lowercase(Locale.getDefault())) ->
                                getString(R.string.tersisa_days, time)
                            lowerTimeRemaining.contains(getString(R.string.bulan).lowercase(Locale.getDefault())) ->
                                getString(R.string.tersisa_months, time)
                            lowerTimeRemaining.contains(getString(R.string.menit).lowercase(Locale.getDefault())) ->
                                getString(R.string.tersisa_minutes, time)
                            else -> ""
                        }
                    }
                }

                // Uses the number's own toString, so 75.5 shows as "75.5%", while the progress bar
                // below truncates the same value to 75.
                binding.sectionTwo.fundedPercentText.text = data.fundedPercentage.toString() + "%"
                binding.sectionTwo.investorsText.text = data.totalCampaignInvestors.toString() + " " + getString(R.string.investor_label)
                binding.sectionTwo.maxFundingText.text =
                    NumberFormatter.formatRupiahLong(data.maxFunding.toLong())

                // A unit matching the month or day string gets that localized label, any other
                // unit value is appended as is, and a null unit defaults to the month label.
                if (data.installmentLengthUnit != null) {
                    when (data.installmentLengthUnit?.value) {
                        getString(R.string.unit_month) ->
                            binding.sectionTwo.installmentLengthText.text =
                                data.installmentLength?.let { PairFormat.formatPairDash(it) } + " " + getString(R.string.unit_month)
                        getString(R.string.unit_day) ->
                            binding.sectionTwo.installmentLengthText.text =
                                data.installmentLength?.let { PairFormat.formatPairDash(it) } + " " + getString(R.string.unit_day)
                        else ->
                            binding.sectionTwo.installmentLengthText.text =
                                data.installmentLength?.let { PairFormat.formatPairDash(it) } + " " + data.installmentLengthUnit?.value
                    }
                } else {
                    binding.sectionTwo.installmentLengthText.text =
                        data.installmentLength?.let { PairFormat.formatPairDash(it) } + " " + getString(R.string.unit_month)
                }

                binding.sectionTwo.effectiveInterestText.text =
                    data.effectiveInterest?.let { PairFormat.formatPercentRange(it as Pair<Double, Double>) }

                // Only the exact value "Bullet Payment" is replaced by the localized string; other
                // values are shown unchanged, and a null value leaves the text untouched.
                data.installmentPaymentFreq?.value?.let {
                    if (it == "Bullet Payment") binding.sectionTwo.installmentFreqText.text = getString(R.string.bullet_payment)
                    else binding.sectionTwo.installmentFreqText.text = it
                }

                data.interestPaymentFreq?.value?.let {
                    if (it == "Bullet Payment") binding.sectionTwo.interestFreqText.text = getString(R.string.bullet_payment)
                    else binding.sectionTwo.interestFreqText.text = it
                }

                // toInt truncates rather than rounds, so 99.9 percent funded draws as 99.
                binding.sectionTwo.fundedProgress.progress = data.fundedPercentage.toInt()

                if (data.isHaveCollateral) binding.sectionTwo.yieldStatusText.text = getString(R.string.with_collateral)
                else binding.sectionTwo.yieldStatusText.text = getString(R.string.without_collateral)

                // Blank or null dates are skipped, so the view keeps its layout text. Non-blank
                // dates are reformatted to day/month/two-digit-year.
                if (!data.campaignStart.isNullOrBlank()) {
                    binding.sectionOne.campaignStartText.text = DateUtils2.reformatDateTime(data.campaignStart!!, "dd/MM/yy")
                }
                if (!data.campaignEnd.isNullOrBlank()) {
                    binding.sectionOne.campaignEndText.text = DateUtils2.reformatDateTime(data.campaignEnd!!, "dd/MM/yy")
                }

                binding.sectionOne.loanPurposeText.text = data.loanPurpose
                binding.sectionOne.guaranteeText.text = data.guaranteeCollateralDescription

                // The base URL and coverUrl are joined without adding a separator, so coverUrl
                // must carry any slash the address needs.
                binding.sectionTwo.imgCampaignItem.loadUrl(AppEnvironment.baseUrl + data.coverUrl)

                // These three final campaign statuses hide the header for everyone. Otherwise the
                // same user-status rules as above run again and override the earlier result for
                // logged-in users.
                if (data.campaignStatus == "FINAL_VERIFICATION" ||
                    data.campaignStatus == "TAHAP_PENCAIRAN" ||
                    data.campaignStatus == "CAMPAIGN_SUCCESS"
                ) {
                    binding.headerLayout.visibility = View.GONE
                } else {

                    // This check reads the application's isLoggedIn flag. A logged-out user skips
                    // the block, so the header keeps the GONE set earlier.
                    if (MyApplication.instance.isLoggedIn) {
                        if (userProfile?.email_verified == true) {

                        val statusName = userProfile?.status?.name ?: ""

                        if (statusName == "WAITING_FOR_VERIFICATION" ||
                            statusName == "DATA_CHANGED" ||
                            statusName == "NEED_APPROVAL" ||
                            statusName == "VERIFIED_BY_ADMIN" ||
                            statusName == "ON_RM_HANDLING"
                        ) {
                            binding.headerLayout.isGone = true
                        } else if (statusName == "DATA_NEEDS_TO_BE_CHANGED") {
                            binding.headerLayout.isGone = true
                        } else if (statusName == "NOT_VERIFIED") {
                            binding.headerLayout.isGone = true
                        } else {
                            // The same deactivation check as the first pass, including how a null
                            // status becomes the text "null" and leaves the header visible.
                            val page = userProfile?.deactiveAccount?.deactiveStatus?.name.toString()
                            if (!"WAITING_FOR_APPROVAL".equals(page, ignoreCase = true) &&
                                !"SUCCESS".equals(page, ignoreCase = true)
                            ) {
                                binding.headerLayout.visibility = View.VISIBLE
                            }
                        }
                        } else {
                            binding.headerLayout.visibility = View.GONE
                        }
                    }
                }

                // A null collateral type leaves the text at its layout value.
                data.collateralType?.value?.let {
                    binding.sectionOne.collateralTypeText.text = it
                }

                // Each campaign type sets only the rows it lists, so rows a branch does not
                // mention keep their layout default. An unlisted or null type changes none of
                // these rows.
                when (data.campaignType?.name) {
                    "P2P_BUSINESS", "P2P_INVOICE_FINANCING",
                    "P2P_RECEIVEABLE_FINANCING", "P2P_CAPEX_FINANCING",
                    "P2P_INVENTORY_FINANCING", "P2P_PORTFOLIO_FINANCING",
                    -> {
                        binding.sectionOne.primaryRow.visibility = View.VISIBLE
                        binding.sectionOne.secondaryRow.visibility = View.VISIBLE
                        binding.sectionOne.tertiaryRow.visibility = View.GONE
                        binding.sectionOne.ratingRow.visibility = View.VISIBLE
                        binding.sectionOne.revenueRow.visibility = View.VISIBLE
                        binding.sectionOne.salesRow.visibility = View.GONE
                        binding.sectionOne.loanTypeRow.visibility = View.GONE
                        binding.sectionOne.tenorRow.visibility = View.VISIBLE
                        binding.sectionOne.loanPurposeText.visibility = View.VISIBLE
                        binding.sectionOne.groupLabel.visibility = View.VISIBLE
                        binding.sectionOne.guaranteeText.visibility = View.VISIBLE
                        binding.sectionOne.interestRow.visibility = View.GONE
                        binding.sectionOne.businessText.visibility = View.GONE
                        binding.sectionOne.reportButton.visibility = View.GONE
                        binding.sectionOne.termRow.visibility = View.GONE
                        binding.sectionOne.ltvText.visibility = View.GONE
                        binding.sectionOne.partnerRow.visibility = View.GONE
                        binding.sectionOne.partnerText.visibility = View.GONE
                    }
                    "P2P_ONLINE_MERCHANT" -> {
                        binding.sectionOne.primaryRow.visibility = View.VISIBLE
                        binding.sectionOne.secondaryRow.visibility = View.GONE
                        binding.sectionOne.tertiaryRow.visibility = View.VISIBLE
                        binding.sectionOne.ratingRow.visibility = View.VISIBLE
                        binding.sectionOne.revenueRow.visibility = View.VISIBLE
                        binding.sectionOne.salesRow.visibility = View.GONE
                        binding.sectionOne.loanTypeRow.visibility = View.GONE
                        binding.sectionOne.tenorRow.visibility = View.VISIBLE
                        binding.sectionOne.loanPurposeText.visibility = View.VISIBLE
                        binding.sectionOne.groupLabel.visibility = View.VISIBLE
                        binding.sectionOne.guaranteeText.visibility = View.VISIBLE
                        binding.sectionOne.interestRow.visibility = View.GONE
                        binding.sectionOne.businessText.visibility = View.GONE
                        binding.sectionOne.reportButton.visibility = View.GONE
                        binding.sectionOne.termRow.visibility = View.GONE
                        binding.sectionOne.ltvText.visibility = View.GONE
                        binding.sectionOne.partnerRow.visibility = View.GONE
                        binding.sectionOne.partnerText.visibility = View.GONE
                        binding.sectionOne.transactionRow.visibility = View.VISIBLE
                        binding.sectionOne.collateralTypeText.visibility = View.VISIBLE
                    }
                    "P2P_LOAN_PURCHASE" -> {
                        binding.sectionOne.primaryRow.visibility = View.GONE
                        binding.sectionOne.secondaryRow.visibility = View.VISIBLE
                        binding.sectionOne.tertiaryRow.visibility = View.GONE
                        binding.sectionOne.ratingRow.visibility = View.VISIBLE
                        binding.sectionOne.revenueRow.visibility = View.VISIBLE
                        binding.sectionOne.salesRow.visibility = View.VISIBLE
                        binding.sectionOne.loanTypeRow.visibility = View.GONE
                        binding.sectionOne.tenorRow.visibility = View.VISIBLE
                        binding.sectionOne.loanPurposeText.visibility = View.VISIBLE
                        binding.sectionOne.groupLabel.visibility = View.VISIBLE
                        binding.sectionOne.guaranteeText.visibility = View.VISIBLE
                        binding.sectionOne.interestRow.visibility = View.GONE
                        binding.sectionOne.businessText.visibility = View.GONE
                        binding.sectionOne.reportButton.visibility = View.VISIBLE
                        binding.sectionOne.termRow.visibility = View.VISIBLE
                        binding.sectionOne.ltvText.visibility = View.VISIBLE
                        binding.sectionOne.partnerRow.visibility = View.GONE
                        binding.sectionOne.partnerText.visibility = View.GONE
                        // Loan purchases also show a business description and the loan-to-value
                        // figure with a percent sign appended, for example 70.0 becomes "70.0%".
                        binding.sectionOne.businessText.text = data.businessDescription
                        binding.sectionOne.ltvText.text = data.loanToValue.toString() + "%"
                        binding.sectionOne.transactionRow.visibility = View.VISIBLE
                        binding.sectionOne.collateralTypeText.visibility = View.VISIBLE
                    }
                    "P2P_EMPLOYEE_LOAN" -> {
                        binding.sectionOne.primaryRow.visibility = View.GONE
                        binding.sectionOne.secondaryRow.visibility = View.GONE
                        binding.sectionOne.tertiaryRow.visibility = View.GONE
                        binding.sectionOne.ratingRow.visibility = View.VISIBLE
                        binding.sectionOne.revenueRow.visibility = View.VISIBLE
                        binding.sectionOne.salesRow.visibility = View.GONE
                        binding.sectionOne.revenueRow.visibility = View.GONE
                        binding.sectionOne.loanTypeRow.visibility = View.VISIBLE
                        binding.sectionOne.tenorRow.visibility = View.VISIBLE
                        binding.sectionOne.loanPurposeText.visibility = View.VISIBLE
                        binding.sectionOne.groupLabel.visibility = View.GONE
                        binding.sectionOne.guaranteeText.visibility = View.GONE
                        binding.sectionOne.interestRow.visibility = View.GONE
                        binding.sectionOne.businessText.visibility = View.GONE
                        binding.sectionOne.reportButton.visibility = View.GONE
                        binding.sectionOne.termRow.visibility = View.GONE
                        binding.sectionOne.ltvText.visibility = View.GONE
                        binding.sectionOne.partnerRow.visibility = View.GONE
                        binding.sectionOne.partnerText.visibility = View.GONE
                        binding.sectionOne.partnerText.text = data.partner?.partner_name
                    }
                    "P2P_SUPPLY_CHAIN_FINANCING" -> {
                        binding.sectionOne.primaryRow.visibility = View.VISIBLE
                        binding.sectionOne.reportButton.visibility = View.GONE
                        binding.sectionOne.secondaryRow.visibility = View.VISIBLE
                        binding.sectionOne.tertiaryRow.visibility = View.GONE
                        binding.sectionOne.ratingRow.visibility = View.VISIBLE
                        binding.sectionOne.revenueRow.visibility = View.VISIBLE
                        binding.sectionOne.salesRow.visibility = View.GONE
                        binding.sectionOne.loanTypeRow.visibility = View.GONE
                        binding.sectionOne.interestRow.visibility = View.GONE
                        binding.sectionOne.businessText.visibility = View.GONE
                        binding.sectionOne.tenorRow.visibility = View.VISIBLE
                        binding.sectionOne.loanPurposeText.visibility = View.VISIBLE
                        binding.sectionOne.transactionRow.visibility = View.VISIBLE
                        binding.sectionOne.collateralTypeText.visibility = View.VISIBLE
                        binding.sectionOne.groupLabel.visibility = View.VISIBLE
                        binding.sectionOne.partnerRow.visibility = View.GONE
                        binding.sectionOne.partnerText.visibility = View.GONE
                    }
                    "P2P_DISTRIBUTOR_FINANCING" -> {
                        binding.sectionOne.primaryRow.visibility = View.VISIBLE
                        binding.sectionOne.reportButton.visibility = View.GONE
                        binding.sectionOne.secondaryRow.visibility = View.GONE
                        binding.sectionOne.distributorRow.visibility = View.VISIBLE
                        binding.sectionOne.tertiaryRow.visibility = View.GONE
                        binding.sectionOne.ratingRow.visibility = View.VISIBLE
                        binding.sectionOne.revenueRow.visibility = View.VISIBLE
                        binding.sectionOne.salesRow.visibility = View.GONE
                        binding.sectionOne.loanTypeRow.visibility = View.GONE
                        binding.sectionOne.interestRow.visibility = View.GONE
                        binding.sectionOne.businessText.visibility = View.GONE
                        binding.sectionOne.tenorRow.visibility = View.VISIBLE
                        binding.sectionOne.loanPurposeText.visibility = View.VISIBLE
                        binding.sectionOne.transactionRow.visibility = View.VISIBLE
                        binding.sectionOne.collateralTypeText.visibility = View.VISIBLE
                        binding.sectionOne.groupLabel.visibility = View.VISIBLE
                        binding.sectionOne.partnerRow.visibility = View.GONE
                        binding.sectionOne.partnerText.visibility = View.GONE
                    }
                    "P2P_INSTANT_FINANCING" -> {
                        binding.sectionOne.primaryRow.visibility = View.VISIBLE
                        binding.sectionOne.reportButton.visibility = View.GONE
                        binding.sectionOne.secondaryRow.visibility = View.GONE
                        binding.sectionOne.distributorRow.visibility = View.VISIBLE
                        binding.sectionOne.tertiaryRow.visibility = View.GONE
                        binding.sectionOne.ratingRow.visibility = View.VISIBLE
                        binding.sectionOne.revenueRow.visibility = View.VISIBLE
                        binding.sectionOne.salesRow.visibility = View.GONE
                        binding.sectionOne.loanTypeRow.visibility = View.GONE
                        binding.sectionOne.interestRow.visibility = View.GONE
                        binding.sectionOne.businessText.visibility = View.GONE
                        binding.sectionOne.tenorRow.visibility = View.VISIBLE
                        binding.sectionOne.loanPurposeText.visibility = View.VISIBLE
                        binding.sectionOne.transactionRow.visibility = View.VISIBLE
                        binding.sectionOne.collateralTypeText.visibility = View.VISIBLE
                        binding.sectionOne.groupLabel.visibility = View.VISIBLE
                        binding.sectionOne.partnerRow.visibility = View.GONE
                        binding.sectionOne.partnerText.visibility = View.GONE
                    }
                    "P2P_ANDROID_LOAN_GROUP" -> {
                        binding.sectionOne.primaryRow.visibility = View.GONE
                        binding.sectionOne.reportButton.visibility = View.GONE
                        binding.sectionOne.secondaryRow.visibility = View.GONE
                        binding.sectionOne.distributorRow.visibility = View.GONE
                        binding.sectionOne.tertiaryRow.visibility = View.GONE
                        binding.sectionOne.ratingRow.visibility = View.GONE
                        binding.sectionOne.revenueRow.visibility = View.GONE
                        binding.sectionOne.salesRow.visibility = View.GONE
                        binding.sectionOne.loanTypeRow.visibility = View.GONE
                        binding.sectionOne.interestRow.visibility = View.GONE
                        binding.sectionOne.businessText.visibility = View.GONE
                        binding.sectionOne.tenorRow.visibility = View.GONE
                        binding.sectionOne.loanPurposeText.visibility = View.GONE
                        binding.sectionOne.transactionRow.visibility = View.GONE
                        binding.sectionOne.collateralTypeText.visibility = View.GONE
                        binding.sectionOne.groupLabel.visibility = View.VISIBLE
                        binding.sectionOne.groupLabel.text = getString(R.string.loan_group_project_name)
                        binding.sectionOne.partnerRow.visibility = View.GONE
                        binding.sectionOne.partnerText.visibility = View.GONE
                        binding.sectionOne.loanGroupRow.visibility = View.VISIBLE
                        binding.sectionOne.loanGroupName.visibility = View.VISIBLE
                        binding.sectionOne.loanGroupName.text = data.businessDescription
                        binding.sectionOne.loanGroupButton.visibility = View.VISIBLE
                    }
                }

                // Runs after the type branch. A null highlight type forces these three rows to
                // GONE even where the branch made them visible, so a P2P_BUSINESS campaign with no
                // highlight type ends with secondaryRow hidden.
                if (data.highlightType == null) {
                    binding.sectionOne.tertiaryRow.visibility = View.GONE
                    binding.sectionOne.distributorRow.visibility = View.GONE
                    binding.sectionOne.secondaryRow.visibility = View.GONE
                }
            }

            // The checklist item is submitted only while the preference flag is false. This
            // fragment never sets that flag itself.
            if (!MyApplication.getEvvetraPreference().getBoolean("LIHAT_DETAIL_SALAH_SATU_KAMPANYE_STATUS")) {
                viewModel.submitChecklist("LIHAT_DETAIL_SALAH_SATU_KAMPANYE")
            }

            // A missing campaign or id is sent as the text "null". This event fires on each view
            // creation that has arguments.
            val properties = listOf(
                Properties.CampaignId(campaignDetail?.id.toString()),
            )
            analyticManager.trackEventWithProperties(
                Event.VIEW_DETAIL_PELUANG_PAGE,
                properties,
                listOf(AnalyticType.EVVETRA),
            )
        }

        // Runs after campaignDetail and userProfile are set, because the tooltip rules read both.
        updateTooltipVisibility()

        // Only logged-in users request the investment history, and the result arrives through the
        // investmentHistory observer.
        if (MyApplication.instance.isLoggedIn) fetchCampaignDetail()

        setupListeners()
    }

    /**
     * Fires on every start, including each return from a screen opened by this fragment, unlike
     * the view event sent once in onViewCreated.
     */
    override fun onStart() {
        super.onStart()

        val properties = listOf(
            Properties.Value("campaign detail on started"),
        )
        analyticManager.trackEventWithProperties(
            Event.LOG,
            properties,
            listOf(AnalyticType.CLEVERTAP),
        )
    }

    private fun reload() {
        campaignDetailViewModel.refresh()
    }

    /**
     * Needs a non-null campaignDetail because of !!. onViewCreated calls this only after reading
     * the arguments.
     */
    private fun fetchCampaignDetail() {
        campaignDetailViewModel.execute(InvestmentHistoryUseCase.Input(campaignDetail!!))
    }

    /**
     * The first click hides the tooltip overlay and records it as shown. Then an unsigned
     * document, a non-lender preference or a missing login each stop the flow with a dialog or the
     * login screen before any investment screen opens.
     */
    private fun onInvestClicked() {
        if (!MyApplication.getEvvetraPreference().getBoolean("CAMPAIGN_DETAIL_TOOLTIP_SHOWED")) {
            binding.overlayFrame.visibility = View.GONE
            MyApplication.getEvvetraPreference().putBoolean("CAMPAIGN_DETAIL_TOOLTIP_SHOWED", true)
        }
        val userProfile = userProfile
        if (MyApplication.instance.isLoggedIn) {
            val isLender = userProfile?.user_preference?.name
            val isUnSignedDocument = userProfile?.any_unsigned_document == true

            // Unsigned documents are checked before the lender preference, so even a lender with
            // pending documents sees this dialog and goes no further.
            if (isUnSignedDocument) {
                TertiaryDialogFragment().show(childFragmentManager, "")
                return
            }

            if (isLender != null && isLender == "LENDER") {
                val properties = listOf(
                    Properties.Value("campaign detail berikan pinjaman button on clicked"),
                )
                analyticManager.trackEventWithProperties(
                    Event.LOG,
                    properties,
                    listOf(AnalyticType.CLEVERTAP),
                )

                if (campaignDetail?.campaignType?.name == "P2P_ANDROID_LOAN_GROUP") {
                    // Loan-group campaigns open the loan-group invest screen and fall back to an
                    // empty uuid. Other types open the plain invest screen only when the uuid is
                    // present.
                    InvestLoanGroupActivity.start(requireActivity(), campaignDetail?.campaignUuid ?: "")
                } else {
                    campaignDetail?.campaignUuid?.let {
                        InvestActivity.start(requireActivity(), it)
                    }
                }

            } else {
                SecondaryDialogFragment().show(childFragmentManager, "")
            }
        } else {
            // Sets isWalletLocked to true before login, as the login and register branches in
            // onClick do; the information-page branches set it to false.
            MyApplication.instance.isWalletLocked = true
            ActivityNavigator.startActivity(activity, LoginActivity::class.java, false)
        }
    }

    /**
     * Acts only for a present campaign outside the three final statuses and a logged-in user. In
     * every other case the overlay keeps whatever visibility it already has.
     */
    private fun updateTooltipVisibility() {
        val campaignDetail = campaignDetail
        if (campaignDetail != null && campaignDetail.campaignStatus != "FINAL_VERIFICATION" && campaignDetail.campaignStatus != "TAHAP_PENCAIRAN" && campaignDetail.campaignStatus != "CAMPAIGN_SUCCESS" && MyApplication.instance.isLoggedIn) {
            if (userProfile?.email_verified == true) {
                val statusName = userProfile?.status?.name
                // && binds tighter than ||, so the null check guards only the first comparison.
                // The other comparisons are false for null anyway, so a null status still reaches
                // the last branch.
                if (statusName != null && statusName == "WAITING_FOR_VERIFICATION" || statusName == "DATA_CHANGED" || statusName == "NEED_APPROVAL" || statusName == "VERIFIED_BY_ADMIN" || statusName == "ON_RM_HANDLING") {
                    binding.overlayFrame.visibility = View.GONE
                } else if (statusName != null && statusName == "DATA_NEEDS_TO_BE_CHANGED") {
                    binding.overlayFrame.visibility = View.GONE
                } else if (statusName != null && statusName == "NOT_VERIFIED") {
                    binding.overlayFrame.visibility = View.GONE
                } else {
                    // The overlay appears until the CAMPAIGN_DETAIL_TOOLTIP_SHOWED preference is
                    // set, which the gotIt button and onInvestClicked both do.
                    if (!MyApplication.getEvvetraPreference().getBoolean("CAMPAIGN_DETAIL_TOOLTIP_SHOWED")) {
                        binding.overlayFrame.visibility = View.VISIBLE
                    } else {
                        binding.overlayFrame.visibility = View.GONE
                    }
                }
            } else {
                binding.overlayFrame.visibility = View.GONE
            }
        }
    }

    /**
     * Scoped to the activity rather than the fragment, so the same MissionViewModel instance
     * outlives this fragment's view.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(MissionViewModel::class.java)
    }

    /**
     * Each click gets a fresh Bundle. The information branches differ only in the PAGE integer
     * they pass with the serialized campaign, and ids not listed here are ignored.
     */
    override fun onClick(view: View?) {

        val bundle = Bundle()

        when (view?.id) {

            // Passes the NAVIGATION_FROM and PAGE integers through to the login screen unchanged.
            R.id.login_button -> {
                MyApplication.instance.isWalletLocked = true
                bundle.putInt("NAVIGATION_FROM", 6)
                bundle.putInt("PAGE", 4)
                ActivityNavigator.startActivityWithBundle(activity, LoginActivity::class.java, false, bundle)
            }

            R.id.register_button -> {
                MyApplication.instance.isWalletLocked = true
                ChooseAccountTypeActivity.start(requireActivity(), null, false)
            }

            R.id.docsButton -> {
                MyApplication.instance.isWalletLocked = false
                bundle.putSerializable("serializable_data", campaignDetail)
                bundle.putInt("PAGE", 8)
                ActivityNavigator.startActivityWithBundle(activity, CampaignDetailMoreInfoActivity::class.java, false, bundle)
            }

            R.id.helpButton -> {
                MyApplication.instance.isWalletLocked = false
                bundle.putSerializable("serializable_data", campaignDetail)
                bundle.putInt("PAGE", 9)
                ActivityNavigator.startActivityWithBundle(activity, CampaignDetailMoreInfoActivity::class.java, false, bundle)
            }

            R.id.termsButton -> {
                MyApplication.instance.isWalletLocked = false
                bundle.putSerializable("serializable_data", campaignDetail)
                bundle.putInt("PAGE", 53)
                ActivityNavigator.startActivityWithBundle(activity, CampaignDetailMoreInfoActivity::class.java, false, bundle)
            }

            R.id.faqButton -> {
                MyApplication.instance.isWalletLocked = false
                bundle.putSerializable("serializable_data", campaignDetail)
                bundle.putInt("PAGE", 10)
                ActivityNavigator.startActivityWithBundle(activity, CampaignDetailMoreInfoActivity::class.java, false, bundle)
            }

            // Asks the view model to refresh. Any new data reaches the view through the observers
            // set in observeViewModel.
            R.id.refreshIcon -> {
                reload()
            }

            // The KYC check answers through investEligibility, which opens the invest flow.
            R.id.investButton -> campaignDetailViewModel.checkInvestEligibility()

            // Hides the overlay and stores the flag that stops updateTooltipVisibility and
            // onInvestClicked from showing it again.
            R.id.gotItButton -> {
                binding.overlayFrame.visibility = View.GONE
                MyApplication.getEvvetraPreference().putBoolean("CAMPAIGN_DETAIL_TOOLTIP_SHOWED", true)
            }

            // Uses a separate Bundle holding only USER_ID, which falls back to -1 when the
            // campaign or its user id is null.
            R.id.loanHistoryButton -> {
                val bundle2 = Bundle()
                bundle2.putInt("USER_ID", campaignDetail?.userId ?: -1)
                ActivityNavigator.startActivityWithBundle(
                    activity,
                    CampaignDetailLoanHistoryActivity::class.java,
                    false,
                    bundle2,
                )
            }

            // Shown with an empty tag, so it cannot later be found by tag in the child fragment
            // manager.
            R.id.simpleDialogButton -> {
                SimpleDialogFragment().show(childFragmentManager, "")
            }

            R.id.reportButton -> {
                MyApplication.instance.isWalletLocked = false
                bundle.putSerializable("serializable_data", campaignDetail)
                bundle.putInt("PAGE", 56)
                ActivityNavigator.startActivityWithBundle(activity, CampaignDetailMoreInfoActivity::class.java, false, bundle)
            }

            // Also shown with an empty tag in this fragment's child fragment manager.
            R.id.loanGroupButton -> {
                CloseableDialogFragment().show(childFragmentManager, "")
            }

            R.id.peluangSayaButton -> {
                MyApplication.instance.isWalletLocked = false
                bundle.putSerializable("serializable_data", campaignDetail)
                bundle.putInt("PAGE", 75)
                ActivityNavigator.startActivityWithBundle(activity, CampaignDetailMoreInfoActivity::class.java, false, bundle)
            }

            R.id.turutBerpartisipasiButton -> {
                MyApplication.instance.isWalletLocked = false
                bundle.putSerializable("serializable_data", campaignDetail)
                bundle.putInt("PAGE", 93)
                ActivityNavigator.startActivityWithBundle(activity, CampaignDetailMoreInfoActivity::class.java, false, bundle)
            }
        }
    }
}
