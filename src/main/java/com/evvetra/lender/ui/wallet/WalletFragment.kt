/*
 * Shows a lender's wallet screen: balance and summary figures from one view model, a paged
 * transaction history from another, and buttons that lead to top-up, withdrawal and detail dialogs
 * based on the stored user profile. On view creation it reads the profile, picks at most one
 * onboarding prompt, sets up pull-to-refresh and the list, and then observes balances. onResume
 * reloads the balances and the first history page every time the fragment resumes. Balances arrive
 * as a pair whose halves are cached in walletSaldo and walletSummary, and the total and the detail
 * dialogs read those caches. Onboarding prompts set flags on MyApplication after showing, so an
 * automatic call skips them later unless a click forces them.
 */
package com.evvetra.lender.ui.wallet



import com.evvetra.crowdfund.R
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseFragment
import app.ui.ActivityNavigator
import app.ui.ApiEndpoints
import company.CompanyVerificationHelper
import app.binding.HomeLayoutBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.ui.dialog2.ConfirmDialogFragment
import app.format2.MoneyFormat
import app.navigation.IndividualVerificationHelper
import app.network.ApiResult
import scroll.EndlessRecyclerViewScrollListener
import tooltip.Tooltip
import ui.view.ViewVisibility
import app.wallet.InfoDialogFragment
import app.wallet.WalletViewModel as WalletHistoryViewModel
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.v2.ui.user.register.VerificationEmailActivity
import com.evvetra.crowdfund.v2.ui.user.register.VerificationOTPActivity
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity
import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo
import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary
import com.evvetra.crowdfund.view.wallet.model.transactionhistory.DataBean
import com.evvetra.crowdfund.view.wallet.model.transactionhistory.WalletTransactionHistory
import com.evvetra.crowdfund.view.wallet.topup.WalletTopUpActivity
import com.evvetra.lender.ui.wallet.withdraw.WalletWithDrawActivityV2

class WalletFragment : BaseFragment<HomeLayoutBinding>(), View.OnClickListener {

    /**
     * Handles transaction history and the checklist submission, and is obtained from the default
     * provider in initViewModel. Balances come from walletViewModel.
     */
    private lateinit var viewModel: WalletHistoryViewModel

    private lateinit var analyticManager: AnalyticManager

    private lateinit var adapter: TransactionHistoryAdapter
    /**
     * Created lazily on first access, which is observeViewModel during onViewCreated, so
     * viewModelFactory is read at that point and not when the fragment is constructed.
     */
    private val walletViewModel: WalletViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onViewCreated and read by the top-up and withdraw click handlers, so a click
     * before view creation would throw UninitializedPropertyAccessException.
     */
    private lateinit var profile: UserProfileResponseModel
    /**
     * Cached from the latest balance emission. Both dialogs and the total balance read it, and the
     * dialogs open only after it and walletSummary are both non-null.
     */
    private var walletSaldo: WalletSaldo? = null
    private var walletSummary: WalletSummary? = null
    /**
     * Tracks whether sectionFive is expanded, so each iconThree tap toggles between the open and
     * closed states.
     */
    private var infoVisible: Boolean = false
    /**
     * Reset to zero on resume and on pull-to-refresh. Later pages use the page number passed by
     * the scroll listener, not this field.
     */
    private var pageOffset: Int = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeLayoutBinding =
        HomeLayoutBinding.inflate(inflater, container, false)

    // Creates the lender component once per application and injects this fragment.
    override fun initView() {
        val app = requireActivity().application as MyApplication
        // The shared component is rebuilt when it is missing or is a different component type, so
        // this fragment is always injected from a ScreenInjector.
        if (app.syncStore == null || app.syncStore !is ScreenInjector) {
            // appComponent must already be set, because the !! throws a NullPointerException when
            // it is null.
            app.syncStore = AppComponents.factory().create(app.appComponent!!, requireContext())
        }
        (app.syncStore as ScreenInjector).injectWalletFragment(this)
    }

    /**
     * Sends every tappable header view to the single onClick below, which branches on the view id.
     */
    private fun setClickListeners() {
        binding.apply {
            iconThree.setOnClickListener(this@WalletFragment)
            headerLayout.setOnClickListener(this@WalletFragment)
            iconFour.setOnClickListener(this@WalletFragment)
            iconTwo.setOnClickListener(this@WalletFragment)
            iconFive.setOnClickListener(this@WalletFragment)
            iconOne.setOnClickListener(this@WalletFragment)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iconThree -> {
                // When collapsed, this fades sectionFive in, darkens sectionSeven and switches the
                // icon to the close drawable. The else branch reverses all three steps.
                if (!infoVisible) {
                    val underlineText = SpannableString(resources.getString(R.string.showinfo))
                    underlineText.setSpan(UnderlineSpan(), 0, underlineText.length, 0)
                    ViewVisibility.show(binding.sectionFive)
                    binding.sectionFive.animate().alpha(1f)
                    infoVisible = true
                    binding.sectionSeven.setBackgroundColor(
                        resources.getColor(
                            R.color.colorBlack20
                        )
                    )
                    binding.iconThree.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.close)
                } else {
                    val underlineText = SpannableString(resources.getString(R.string.showmore))
                    underlineText.setSpan(UnderlineSpan(), 0, underlineText.length, 0)
                    ViewVisibility.hide(binding.sectionFive)
                    binding.sectionFive.animate().alpha(0f)
                    infoVisible = false
                    binding.sectionSeven.setBackgroundColor(resources.getColor(R.color.freedom))
                    binding.iconThree.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.chevron)
                }
            }

            R.id.headerLayout -> {
                // Every top-up tap re-checks the cached profile, so status changes made after
                // onViewCreated are seen only once checkProfileStatus reloads it.
                onTopUpClicked(profile)
            }

            R.id.iconFour -> {
                onWithdrawClicked(profile)
            }

            R.id.iconOne -> {
                // Both balance halves are required because the dialog receives them under fixed
                // argument keys. A tap before both have loaded does nothing.
                if (walletSaldo != null && walletSummary != null) {
                    val bundle = Bundle().apply {
                        putSerializable("serializable_data", walletSaldo)
                        putSerializable("serializable_data_2", walletSummary)

                    }
                    WalletDetailDialogFragment().apply {
                        arguments = bundle
                    }.show(childFragmentManager, "")
                }
            }

            R.id.iconFive -> {
                // Uses the same two argument keys as the iconOne branch but opens the summary
                // dialog instead of the detail dialog.
                if (walletSaldo != null && walletSummary != null) {
                    val bundle = Bundle().apply {
                        putSerializable("serializable_data", walletSaldo)
                        putSerializable("serializable_data_2", walletSummary)
                    }
                    WalletSummaryDialogFragment().apply {
                        arguments = bundle
                    }.show(childFragmentManager, "")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
        // Reloads balances on every resume, so figures stay current after returning from the
        // top-up or withdraw activity.
        walletViewModel.loadWallet(true, true)
        // Re-enables the withdraw button, which onWithdrawClicked disables before opening the
        // withdraw activity in one of its paths.
        binding.iconFour.isEnabled = true
        pageOffset = 0
        // Page 0 makes loadTransactions clear the list and show the refresh spinner, so history
        // restarts from the top on each resume.
        loadTransactions(10, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val myApp = requireActivity().application as MyApplication
        // Assigned before anything that tracks analytics. trackScreenView in onResume depends on
        // it.
        analyticManager = myApp.analyticManager
        profile = MyApplication.getInstance().buildUserProfile()
        // Must come before checkProfileStatus, which calls viewModel.submitChecklist.
        // checkProfileStatus also creates the adapter that onResume's loadTransactions uses.
        initViewModel()
        checkProfileStatus()
        observeViewModel()
        setClickListeners()
    }

    /**
     * Picks at most one automatic onboarding prompt, resets the section visibility, may start the
     * tooltip tour, and then sets up refresh and the list.
     */
    private fun checkProfileStatus() {
        profile = MyApplication.getInstance().buildUserProfile()
        updateInactiveLayers(profile)
        val status = profile.status?.name
        val userType = profile.getUserType()?.name
        val preference = profile.getUserPreference()?.name
        val rdlStatus = profile.detailsModel?.valriFenStatus?.name
        val rdlData = profile.rdlData
        // Prompts apply only to individual lenders. Other user types still get the layout and list
        // setup further down.
        if (userType != null && userType == "INDIVIDUAL"
            && preference != null && preference == "LENDER"
        ) {
            if (status != null && status == "NOT_VERIFIED") {
                showRegistrationPrompt(profile, false)
            } else if (rdlData != null && !rdlData && status != null && status == "VERIFIED") {
                showActivationPrompt(profile, false)
            } else if (rdlStatus != null && rdlStatus == "SENDING_TO_BCA" || rdlStatus == "ACCOUNT_REJECTED"
                && (status != null && status == "VERIFIED" || status == "VERIFIED_BY_ADMIN")
            ) {
                showCompletionPrompt(profile, false)
                // Loads balances here in addition to the load in onResume.
                walletViewModel.loadWallet(true, true)
            }
        }
        binding.apply {
            ViewVisibility.hide(sectionOne)
            ViewVisibility.hide(sectionThree)
            ViewVisibility.hide(sectionTwo)
            ViewVisibility.hide(sectionFive)
            val showMore = SpannableString(resources.getString(R.string.showmore))
                .apply { setSpan(UnderlineSpan(), 0, length, 0) }

            // Submits the page-view checklist item only while its stored flag is still false.
            if (!MyApplication.getEvvetraPreference().getBoolean("VIEW_HALAMAN_DANA_STATUS")) {
                viewModel.submitChecklist("VIEW_HALAMAN_DANA")
            }

            val bundle = arguments
            if (bundle != null) {
                val source = bundle.getString("moveTo")
                // The tooltip tour starts only when the caller passed moveTo with this value. The
                // balance tooltip comes first if the page flag is unset, and otherwise the top-up
                // tooltip if the top-up flag is unset.
                if ( source == "ShowTooltipWalletFragment" && !MyApplication.getEvvetraPreference().getBoolean("VIEW_HALAMAN_DANA_STATUS")) {
                    showBalanceTooltip()
                } else if ( source == "ShowTooltipWalletFragment" && !MyApplication.getEvvetraPreference().getBoolean("VIEW_HALAMAN_TAMBAH_DANA_STATUS")) {
                    showTopUpTooltip()
                }
            }
        }
        setupSwipeRefresh()
        setupRecyclerView()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(WalletHistoryViewModel::class.java)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        )
        // Starts again from page 0. loadTransactions also clears the list for page 0, so the clear
        // here is repeated.
        binding.swipeRefresh.setOnRefreshListener {
            pageOffset = 0
            adapter.transactions.clear()
            loadTransactions(10, pageOffset)
        }
    }

    private fun setupRecyclerView() {
        adapter = TransactionHistoryAdapter()
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(activity)
        binding.itemList.adapter = adapter
        binding.itemList.layoutManager = linearLayoutManager
        // Only two transaction types open a detail dialog, each given the transaction code. Taps
        // on any other type do nothing.
        adapter.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
            val transaction = adapter.transactions[position]
            if (transaction.transactionType == "Installment Payout") {
                val bundle =
                    Bundle().apply { putString("TRANSACTION_CODE", transaction.transactionCode) }
                PayoutDetailDialog().apply { arguments = bundle }
                    .show(childFragmentManager, "")
            } else if (transaction.transactionType == "Portfolio Transfer Fund") {
                val bundle =
                    Bundle().apply { putString("TRANSACTION_CODE", transaction.transactionCode) }
                TransferFundDialog().apply { arguments = bundle }
                    .show(childFragmentManager, "")
            }
        })
        // Attached to the same layout manager as the list so the listener can measure scroll
        // position against it.
        setupScrollListener(linearLayoutManager)
    }

    private fun setupScrollListener(layoutManager: LinearLayoutManager) {
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Always requests 10 items. The page number comes from
                // EndlessRecyclerViewScrollListener.
                loadTransactions(10, page)
            }
        }

        binding.itemList.addOnScrollListener(scrollListener)
    }

    private fun observeViewModel() {
        super.observeViewModel(walletViewModel)
        // take() returns null for an emission that has already been consumed, so the balances
        // render only once per emission.
        walletViewModel.walletLiveData.observe(viewLifecycleOwner, Observer { singleUseData ->
            showBalances(singleUseData.take() ?: return@Observer)
        })
    }

    /**
     * pageSize is always 10 from the callers here. Page 0 is treated as a fresh load: the spinner
     * shows and existing rows are cleared before the fetch.
     */
    private fun loadTransactions(pageSize: Int, page: Int) {
        val progress = binding.loadingIndicator
        ViewVisibility.hide(progress)
        if (page == 0) {
            binding.swipeRefresh.isRefreshing = true
            adapter.transactions.clear()
            adapter.notifyDataSetChanged()
        }
        viewModel.fetchTransactionHistory(ApiEndpoints.currentUser(), pageSize, page)
        // The page value is captured in the lambda, so onTransactionsLoaded knows whether an empty
        // result belongs to the first page.
        viewModel.transactionHistoryResult.observe(viewLifecycleOwner, Observer<ApiResult> { result ->
            onTransactionsLoaded(page, result)
        })
    }

    private fun onTransactionsLoaded(page: Int, result: ApiResult) {
        ViewVisibility.hide(binding.loadingIndicator)
        // The spinner stops before the type check, so a failed or unexpected body still ends the
        // refresh animation.
        binding.swipeRefresh.isRefreshing = false
        // Any body that is not a WalletTransactionHistory ends handling here and leaves the list
        // as it was.
        val response = result.body as? WalletTransactionHistory ?: return
        if (response.data.size != 0) {
            ViewVisibility.hide(binding.sectionSix)
            // Each row is cast to DataBean and appended after the existing rows, so later pages
            // extend the list rather than replacing it.
            for (j in response.data.indices) {
                adapter.transactions.add(response.data[j] as DataBean)
                adapter.notifyItemInserted(adapter.transactions.size - 1)
            }
            adapter.notifyDataSetChanged()
        } else {
            // sectionSix shows only when the first page comes back empty. An empty later page just
            // means the end of the history, and sectionSix stays hidden.
            if (page == 0) ViewVisibility.show(binding.sectionSix)
            else ViewVisibility.hide(binding.sectionSix)
        }
    }

    /**
     * Either half of the pair may be null. Only the present halves are rendered and cached.
     */
    private fun showBalances(data: Pair<WalletSaldo?, WalletSummary?>) {
        data.first?.let { showSaldo(it) }
        data.second?.let { showSummary(it) }
    }

    private fun onTopUpClicked(response: UserProfileResponseModel) {
        val isEmailVerified = response.email_verified
        val verificationStatus = response.status?.name
        val preference = response.getUserPreference()?.name
        val isAllowTransaction = response.is_allow_transaction

        // The email check comes first, so an unverified email shows the email info dialog whatever
        // the account status is.
        if (isEmailVerified) {
            when {
                verificationStatus == "DATA_NEEDS_TO_BE_CHANGED" -> {
                    val bundle = Bundle().apply {
                        putString("TITLE", getString(R.string.infodialog_title_info))
                        putString("INFO", getString(R.string.dialog_verification))
                    }
                    InfoDialogFragment().apply {
                        arguments = bundle
                        isCancelable = true
                    }.show(childFragmentManager, "")
                }

                verificationStatus == "NOT_VERIFIED" -> {
                    showRegistrationPrompt(response, true)
                }

                // A null status passes all of these inequality checks. For example, status
                // VERIFIED with isAllowTransaction null reaches this branch, while the same status
                // with isAllowTransaction false falls through to the verification dialog.
                verificationStatus != "WAITING_FOR_VERIFICATION" &&
                        verificationStatus != "DATA_CHANGED" &&
                        verificationStatus != "NEED_APPROVAL" &&
                        verificationStatus != "VERIFIED_BY_ADMIN" &&
                        verificationStatus != "ON_RM_HANDLING" &&
                        (isAllowTransaction == null || isAllowTransaction) -> {
                    // Only lenders reach the top-up activity, and the visit is tracked both as an
                    // event and as a conversion screen first. Other preferences get NoticeDialog.
                    if (preference != null && preference == "LENDER") {
                        analyticManager.trackEvent(Event.VIEW_TAMBAH_DANA_PAGE, runAnalytics = listOf(AnalyticType.EVVETRA))
                        val fragmentName = WalletFragment::class.java.simpleName
                        analyticManager.trackScreen("ANDROID_CONVERSION_TOPUP", fragmentName)
                        ActivityNavigator.startActivity(activity, WalletTopUpActivity::class.java, false)
                    } else {
                        NoticeDialog().show(childFragmentManager, "")
                    }
                }

                else -> {
                    showVerificationDialog()
                }
            }
        } else {
            val bundle = Bundle().apply {
                putString("TITLE", getString(R.string.infodialog_title_info))
                putString("INFO", getString(R.string.dialog_email))
            }
            InfoDialogFragment().apply {
                arguments = bundle
                isCancelable = true
            }.show(childFragmentManager, "")
        }
    }

    private fun onWithdrawClicked(response: UserProfileResponseModel) {
        val isEmailVerified = response.email_verified
        val verificationStatus = response.status?.name
        val preference = response.getUserPreference()?.name
        val isAllowTransaction = response.is_allow_transaction
        val anyUnsignedData = response.any_unsigned_document
        val tMinusTwoStatus = response.t_minus_two_status
        val valriFenStatus = response.detailsModel?.valriFenStatus?.name
        val isRdlData = response.rdlData

        if (isEmailVerified) {
            when {
                verificationStatus == "DATA_NEEDS_TO_BE_CHANGED" -> {
                    val bundle = Bundle().apply {
                        putString("TITLE", getString(R.string.infodialog_title_info))
                        putString("INFO", getString(R.string.dialog_verification))
                    }
                    InfoDialogFragment().apply {
                        arguments = bundle
                        isCancelable = true
                    }.show(childFragmentManager, "")
                }

                verificationStatus == "NOT_VERIFIED" -> {
                    showRegistrationPrompt(response, true)
                }

                verificationStatus != "WAITING_FOR_VERIFICATION" &&
                        verificationStatus != "DATA_CHANGED" &&
                        verificationStatus != "NEED_APPROVAL" &&
                        verificationStatus != "VERIFIED_BY_ADMIN" &&
                        verificationStatus != "ON_RM_HANDLING" &&
                        (isAllowTransaction == null || isAllowTransaction) -> {
                    // Unsigned documents block withdrawal before the preference is checked, so
                    // even a lender sees TipDialog first.
                    if (anyUnsignedData != null && anyUnsignedData) {
                        TipDialog().show(childFragmentManager, "")
                    } else if (preference != null && preference == "LENDER") {
                        // When tMinusTwoStatus is true, the auto-withdraw dialog replaces the
                        // withdraw screen if valriFenStatus is REJECTED_BY_USER, or if it is
                        // NOT_GENERATED with rdlData equal to false. Otherwise the withdraw
                        // activity opens.
                        if (tMinusTwoStatus != null && tMinusTwoStatus) {
                            val dialog = AutoWithdrawDialog()
                            if (valriFenStatus == "REJECTED_BY_USER") {
                                dialog.showDialog(childFragmentManager)
                            } else if (valriFenStatus != null && valriFenStatus == "NOT_GENERATED" && isRdlData != null && !isRdlData) {
                                dialog.showDialog(childFragmentManager)
                            } else {
                                binding.iconFour.isEnabled = true
                                ActivityNavigator.startActivity(activity, WalletWithDrawActivityV2::class.java, false)
                            }
                        } else {
                            // The button stays disabled until onResume turns it back on after
                            // returning from the withdraw activity.
                            binding.iconFour.isEnabled = false
                            ActivityNavigator.startActivity(activity, WalletWithDrawActivityV2::class.java, false)
                        }
                    } else {
                        InfoDialog().show(childFragmentManager, "")
                    }
                }

                else -> {
                    showVerificationDialog()
                }
            }
        } else {
            val bundle = Bundle().apply {
                putString("TITLE", getString(R.string.infodialog_title_info))
                putString("INFO", getString(R.string.dialog_email))
            }
            InfoDialogFragment().apply {
                arguments = bundle
                isCancelable = true
            }.show(childFragmentManager, "")
        }
    }

    /**
     * isModalShown true forces the prompt even after it has already been shown once. Every call in
     * this class passes false, so the prompt is limited by the application flag.
     */
    private fun showActivationPrompt(profile: UserProfileResponseModel, isModalShown: Boolean) {
        val userType = profile.getUserType()?.name
        val preference = profile.getUserPreference()?.name
        if (userType != null && userType == "INDIVIDUAL"
            && preference != null && preference == "LENDER"
        ) {
            val myApp = activity?.application as MyApplication
            if (!myApp.isRdlWalletDialogDisabled || isModalShown) {
                ConfirmDialogFragment.ConfirmDialogBuilder()
                    .title(getString(R.string.rdl_title))
                    .message(getString(R.string.rdl_subtitle))
                    .positiveButton(getString(R.string.rdl_cta)) {
                        openProfileFromActivation(profile)
                    }
                    .build()
                    .show(childFragmentManager, "")
                // Set after showing so later automatic checks skip the prompt for as long as
                // MyApplication keeps this flag.
                myApp.isRdlWalletDialogDisabled = true
            }
        }
    }

    /**
     * Follows the same show-once rule as the activation prompt, but uses its own flag on
     * MyApplication.
     */
    private fun showCompletionPrompt(profile: UserProfileResponseModel, isModalShown: Boolean) {
        val userType = profile.getUserType()?.name
        val preference = profile.getUserPreference()?.name
        if (userType != null && userType == "INDIVIDUAL"
            && preference != null && preference == "LENDER"
        ) {
            val myApp = activity?.application as MyApplication
            if (!myApp.isWaitingProfileDialogHidden || isModalShown) {
                ConfirmDialogFragment.ConfirmDialogBuilder()
                    .title(getString(R.string.profilesuccess_title_1))
                    .message(getString(R.string.profilesuccess_subtitle))
                    .positiveButton(getString(R.string.ok)) { dismissCompletionPrompt() }
                    .build()
                    .show(childFragmentManager, "")
                myApp.isWaitingProfileDialogHidden = true
            }
        }
    }

    private fun openProfileFromActivation(profile: UserProfileResponseModel) {
        val bundle = Bundle().apply {
            // PAGE 1 reaches only IndividualCorrectionActivity. The email, phone and not-verified
            // branches of navigateAfterProfileCheck ignore the bundle.
            putInt("PAGE", 1)
        }
        navigateAfterProfileCheck(profile, bundle)
    }

    private fun openProfileFromRegistration(profile: UserProfileResponseModel) {
        val bundle = Bundle()
        navigateAfterProfileCheck(profile, bundle)
    }

    /**
     * Checks run in order: email, then phone, then NOT_VERIFIED status, and only then the
     * correction activity. The first unmet step decides where the user goes.
     */
    private fun navigateAfterProfileCheck(profile: UserProfileResponseModel, bundle: Bundle) {
        val status = profile.status
        when {
            !profile.email_verified -> {
                VerificationEmailActivity.launch(requireActivity())
            }
            // Only an explicit false matches, so a null phone flag or missing details fall through
            // to the later checks.
            profile.detailsModel?.phoneNumberVerified == false -> {
                ActivityNavigator.startActivity(
                    requireActivity(),
                    VerificationOTPActivity::class.java,
                    true
                )
            }
            status != null && status.name == "NOT_VERIFIED" -> {
                // User types other than INDIVIDUAL and COMPANY do nothing here.
                when (profile.getUserType()?.name) {
                    "INDIVIDUAL" -> IndividualVerificationHelper().openIdCardGuideline(requireActivity())
                    "COMPANY" -> CompanyVerificationHelper().openCompanyVerification(requireActivity())
                }
            }
            else -> {
                ActivityNavigator.startActivityWithBundle(
                    activity,
                    IndividualCorrectionActivity::class.java, false,
                    bundle
                )
            }
        }
    }

    private fun dismissCompletionPrompt() {}

    private fun dismissVerificationDialog() {}

    private fun showSaldo(data: WalletSaldo) {
        walletSaldo = data
        // Deposit goes to a shimmer view while escrow and the other figure go to plain labels. The
        // point value is shown unformatted.
        binding.shimmerOne.setTextAndShimmer(MoneyFormat.formatMoney2(data.deposit), false)
        binding.labelOne.setText(MoneyFormat.formatMoney2(data.escrow))
        binding.labelThree.setText(MoneyFormat.formatMoney2(data.tanamduit))
        binding.labelTwo.setText("" + data.point)
        // Recomputed after every saldo update so the total reflects the latest deposit.
        updateTotalBalance()
    }

    private fun showSummary(data: WalletSummary) {
        walletSummary = data
        binding.shimmerThree.setTextAndShimmer(MoneyFormat.formatMoney2(data.outstandingLoanInvestment), false)
        binding.shimmerTwo.setTextAndShimmer(MoneyFormat.formatMoney2(data.ongoingInvestment), false)
        binding.shimmerSix.setTextAndShimmer(MoneyFormat.formatMoney2(data.totalPayoutInterest), false)
        binding.labelFive.setText(MoneyFormat.formatMoney2(data.totalPayoutPrincipal))
        binding.shimmerNine.setTextAndShimmer(MoneyFormat.formatMoney2(data.totalDeposit), false)
        binding.shimmerEight.setTextAndShimmer(MoneyFormat.formatMoney2(data.totalWithdrawal), false)
        binding.shimmerFive.setTextAndShimmer(MoneyFormat.formatMoney2(data.totalMutualfundAmount), false)
        binding.shimmerFour.setTextAndShimmer(MoneyFormat.formatMoney2(data.totalMutualfundOnprocessAmount), false)
        updateTotalBalance()
    }

    /**
     * Adds deposit, outstanding loan investment, ongoing investment, mutual fund amount and
     * in-process mutual fund amount. For example, 1000 + 2000 + 500 + 300 + 200 gives 4000.
     * Payout, escrow, deposit and withdrawal totals are left out.
     */
    private fun updateTotalBalance() {
        // Nothing is shown until a summary has arrived. A missing saldo counts its deposit as 0.0,
        // so the total updates again once the saldo arrives.
        val summary = walletSummary ?: return
        val total = (walletSaldo?.deposit ?: 0.0) +
                summary.outstandingLoanInvestment + summary.ongoingInvestment +
                summary.totalMutualfundAmount + summary.totalMutualfundOnprocessAmount
        binding.shimmerSeven.setTextAndShimmer(MoneyFormat.formatMoney2(total), false)
    }

    private fun updateInactiveLayers(profile: UserProfileResponseModel) {
        // The two frames show for an unverified email or any listed pending or incomplete status.
        // They are hidden for other statuses and for a null status.
        if (profile.email_verified) {
            val status = profile.status?.name
            if (status != null) {
                when (status) {
                    "DATA_NEEDS_TO_BE_CHANGED", "NOT_VERIFIED" -> {
                        ViewVisibility.show(binding.topFrame)
                        ViewVisibility.show(binding.bottomFrame)
                    }
                    "DATA_CHANGED", "ON_RM_HANDLING", "WAITING_FOR_VERIFICATION", "NEED_APPROVAL", "VERIFIED_BY_ADMIN" -> {
                        ViewVisibility.show(binding.topFrame)
                        ViewVisibility.show(binding.bottomFrame)
                    }
                    else -> {
                        ViewVisibility.hide(binding.topFrame)
                        ViewVisibility.hide(binding.bottomFrame)
                    }
                }
            } else {
                ViewVisibility.hide(binding.topFrame)
                ViewVisibility.hide(binding.bottomFrame)
            }
        } else {
            ViewVisibility.show(binding.topFrame)
            ViewVisibility.show(binding.bottomFrame)
        }
    }

    /**
     * Checks only the lender preference, not the user type. NOT_VERIFIED clicks from top-up and
     * withdraw pass true, so they show the prompt even when the flag is set.
     */
    private fun showRegistrationPrompt(profile: UserProfileResponseModel, isModalShown: Boolean) {
        val preference = profile.getUserPreference()?.name
        if (preference != null && preference == "LENDER") {
            val myApp = activity?.application as MyApplication
            if (!myApp.isRdlProfileDialogDisabled || isModalShown) {
                ConfirmDialogFragment.ConfirmDialogBuilder()
                    .title(getString(R.string.pro_title))
                    .message(getString(R.string.pro_subtitle))
                    .positiveButton(getString(R.string.pro_cta)) {
                        openProfileFromRegistration(profile)
                    }
                    .build()
                    .show(childFragmentManager, "")
                // Shares the flag across every fragment that reads it from MyApplication, so an
                // automatic prompt appears at most once for as long as the flag stays true.
                myApp.isRdlProfileDialogDisabled = true
            }
        }
    }

    /**
     * Second step of the tour. Its next view opens the withdraw tooltip. Outside touches are
     * ignored, so only the next and skip views close it.
     */
    private fun showTopUpTooltip() {
        val tooltip = Tooltip.Builder(requireContext())
            .anchorView(binding.iconThree)
            .contentView(R.layout.tooltip_top_up)
            .gravity(Gravity.BOTTOM)
            .dismissOnOutsideTouch(false)
            .backgroundColor(resources.getColor(R.color.colorNeutral50))
            .animated(false)
            .modal(false)
            .highlightShape(0)
            .arrowColor(resources.getColor(R.color.colorTooltipTopUp))
            .build()

        // Both views are looked up in the inflated tooltip content, and the casts throw if the
        // layout lacks either id.
        val tooltipTitle = tooltip.findViewById(R.id.textTopUpNext) as TextView
        val dismissBtn = tooltip.findViewById(R.id.textTopUpSkip) as TextView

        dismissBtn.setOnClickListener { tooltip.dismiss() }
        tooltipTitle.setOnClickListener {
            tooltip.dismiss()
            showWithdrawTooltip()
        }

        tooltip.show()
    }

    /**
     * Last step of the tour: next and skip both only dismiss it. It is anchored above the refresh
     * layout.
     */
    private fun showWithdrawTooltip() {
        val tooltip = Tooltip.Builder(requireContext())
            .anchorView(binding.swipeRefresh)
            .contentView(R.layout.tooltip_withdraw)
            .gravity(Gravity.TOP)
            .dismissOnOutsideTouch(false)
            .backgroundColor(resources.getColor(R.color.colorNeutral50))
            .animated(false)
            .modal(false)
            .highlightShape(1)
            .arrowColor(resources.getColor(R.color.colorTooltip))
            .transparentOverlay(true)
            .build()

        val tooltipTitle = tooltip.findViewById(R.id.textWithdrawNext) as TextView
        val dismissBtn = tooltip.findViewById(R.id.textWithdrawSkip) as TextView

        dismissBtn.setOnClickListener { tooltip.dismiss() }
        tooltipTitle.setOnClickListener { tooltip.dismiss() }

        tooltip.show()
    }

    /**
     * First step of the tour, anchored below the header. Its next view opens the top-up tooltip.
     */
    private fun showBalanceTooltip() {
        val tooltip = Tooltip.Builder(requireContext())
            .anchorView(binding.headerLayout)
            .contentView(R.layout.tooltip_balance)
            .gravity(Gravity.BOTTOM)
            .dismissOnOutsideTouch(false)
            .backgroundColor(resources.getColor(R.color.colorNeutral50))
            .animated(false)
            .modal(false)
            .highlightShape(1)
            .arrowColor(resources.getColor(R.color.colorTooltip))
            .transparentOverlay(true)
            .build()

        val tooltipTitle = tooltip.findViewById(R.id.textBalanceNext) as TextView
        val dismissBtn = tooltip.findViewById(R.id.textBalanceSkip) as TextView

        dismissBtn.setOnClickListener { tooltip.dismiss() }
        tooltipTitle.setOnClickListener {
            tooltip.dismiss()
            showTopUpTooltip()
        }

        tooltip.show()
    }

    private fun trackScreenView() {
        // Logged under the screen name wallet, with the class simple name as the screen class. It
        // runs on every resume.
        WalletFragment::class.simpleName?.let { analyticManager.trackScreen("wallet", it) }
    }

    /**
     * Shown by top-up and withdraw when the status is pending, or when transactions are not
     * allowed.
     */
    private fun showVerificationDialog() {
        ConfirmDialogFragment.ConfirmDialogBuilder()
            .title(getString(R.string.verifydialog_title))
            .message(getString(R.string.verifydialog_subtitle))
            .positiveButton(getString(R.string.ok)) { dismissVerificationDialog() }
            .build()
            .show(childFragmentManager, "")
    }
}
