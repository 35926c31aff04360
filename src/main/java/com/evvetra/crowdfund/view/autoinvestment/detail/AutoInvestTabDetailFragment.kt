/*
 * Shows the saved settings of one auto-investment criterion, whose id comes from the fragment
 * arguments built by newInstance. Nothing is fetched when the view is created. The host calls
 * loadDetail, which asks the view model for the detail and observes the result into
 * handleDetailResponse and then bindDetail. The loaded detail is kept in autoInvestmentDetail so
 * that repeated loadDetail calls do nothing. A pull-to-refresh clears the labels and that cache,
 * then loads again. loadDetail needs onViewCreated to have run first, because it uses the view
 * model and the binding set up there.
 */
package com.evvetra.crowdfund.view.autoinvestment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import viewmodel.AutoInvestmentViewModel
import app.ui2.BaseFragment
import app.ui.binding.SwipeRefreshTextsBinding
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.autoinvestment.model.AutoInvestmentDetail
import com.evvetra.crowdfund.view.autoinvestment.model.enummodel.LoanPurposeEnum
import app.network.ApiResult
import app.res2.ColorIds
import app.resources4.StringIds
import app.ui.ApiEndpoints
import app.ui.NumberFormatter

class AutoInvestTabDetailFragment :
    BaseFragment<SwipeRefreshTextsBinding>() {

    private lateinit var viewModel: AutoInvestmentViewModel
    private lateinit var analyticManager: AnalyticManager

    /**
     * Holds 0 until onViewCreated reads the argument, and stays 0 if the argument is absent,
     * because getInt returns 0 for a missing key.
     */
    private var autoInvestId: Int = 0
    /**
     * Null means not loaded yet. Non-null makes loadDetail return at once, so switching back to
     * the tab does not fetch again.
     */
    private var autoInvestmentDetail: AutoInvestmentDetail? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SwipeRefreshTextsBinding =
        SwipeRefreshTextsBinding.inflate(inflater, container, false)

    override fun initView() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnalytics()
        initViewModel()
        // The arguments come from newInstance under ARG_AUTO_INVEST_ID.
        arguments?.let { args -> autoInvestId = args.getInt(ARG_AUTO_INVEST_ID) }
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ColorIds.refreshIndicator)
        )
        setupRefresh()
    }

    private fun initAnalytics() {
        analyticManager = MyApplication.instance.analyticManager!!
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(AutoInvestmentViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        AutoInvestTabDetailFragment::class.simpleName?.let {
            analyticManager.trackScreen("auto invest tab detail", it)
        }
    }

    /**
     * Called from the host activity each time this tab's page is selected, so the guard below is
     * what stops a second request.
     */
    fun loadDetail() {
        if (autoInvestmentDetail != null) return
        binding.refreshLayout.isRefreshing = true
        viewModel.fetchDetail(ApiEndpoints.authHeader(), autoInvestId)
        viewModel.detailResult().observe(viewLifecycleOwner) { handleDetailResponse(it) }
    }

    private fun handleDetailResponse(apiResponse: ApiResult) {
        binding.refreshLayout.isRefreshing = false
        autoInvestmentDetail = AutoInvestmentDetail()
        // Any body that is not an AutoInvestmentDetail gives null. bindDetail then clears the
        // fields, and the cache stays empty so the next loadDetail fetches again.
        autoInvestmentDetail = apiResponse.body as? AutoInvestmentDetail
        bindDetail(autoInvestmentDetail)
    }

    private fun bindDetail(detail: AutoInvestmentDetail?) {
        if (detail != null) {
            val insuranceRule = detail.insuranceRule
            // A null or unrecognised insurance rule keeps the "-" placeholder.
            var insurance = "-"
            if ("WITH_INSURANCE" == insuranceRule) {
                insurance = getString(StringIds.withInsurance)
            } else if ("WITH_WITHOUT_INSURANCE" == insuranceRule) {
                insurance = getString(StringIds.withWithoutInsurance)
            } else if ("WITHOUT_INSURANCE" == insuranceRule) {
                insurance = getString(StringIds.withoutInsurance)
            }
            binding.label6.text = detail.minCreditRating
            binding.label8.text = NumberFormatter.formatPlainPercent(detail.minInterestRate)
            // The minimum and maximum installment lengths are shown with the literal suffix "
            // bln".
            binding.label9.text = "${detail.minInstallmentLength} bln"
            binding.label11.text = insurance
            binding.label3.text = NumberFormatter.formatRupiah(detail.maxInvestAmount)
            binding.label7.text = "${detail.maxInstallmentLength} bln"
            val loanType = detail.loantype
            var loanPurpose = "-"
            // A null or empty loan type keeps "-" without searching the enum.
            if (loanType != null && !loanType.isEmpty()) {
                // Any value that is not an enum constant name leaves the text as "-".
                loanPurpose = LoanPurposeEnum.values().firstOrNull { it.name == loanType }?.toString() ?: "-"
            }
            binding.label5.text = loanPurpose
            binding.label4.text = detail.campaignCategories
            // Only the exact rule "WITHOUT_COLLATERAL" hides the collateral label and value. Any
            // other value, null included, shows them with collateralList.
            if ("WITHOUT_COLLATERAL" == detail.collateralRule) {
                binding.label1.visibility = View.GONE
                binding.label2.visibility = View.GONE
            } else {
                binding.label1.visibility = View.VISIBLE
                binding.label2.visibility = View.VISIBLE
                binding.label2.text = detail.collateralList
            }
        } else {
            clearDetail()
        }
    }

    /**
     * Only resets texts to "-". It does not change the visibility of the collateral views.
     */
    private fun clearDetail() {
        binding.label6.text = "-"
        binding.label8.text = "-"
        binding.label9.text = "-"
        binding.label11.text = "-"
        binding.label3.text = "-"
        binding.label7.text = "-"
        binding.label4.text = "-"
        binding.label2.text = "-"
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener { reloadOnRefresh() }
    }

    /**
     * The cache must be nulled before loadDetail; otherwise its guard returns immediately, no
     * request is sent and the refresh spinner is never turned off.
     */
    private fun reloadOnRefresh() {
        clearDetail()
        autoInvestmentDetail = null
        loadDetail()
    }

    companion object {
        private const val ARG_AUTO_INVEST_ID = "ARG_AUTO_INVEST_ID"

        /**
         * Pass the criterion id here, so that onViewCreated can read it back from the arguments.
         */
        fun newInstance(autoInvestId: Int): AutoInvestTabDetailFragment {
            val args = Bundle().apply {
                putInt(ARG_AUTO_INVEST_ID, autoInvestId)
            }
            return AutoInvestTabDetailFragment().apply {
                arguments = args
            }
        }
    }
}
