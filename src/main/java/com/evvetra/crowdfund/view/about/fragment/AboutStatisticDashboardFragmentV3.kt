/*
 * Loads dashboard statistics through AboutStatisticViewModel and writes them as text into a detail
 * layout. onViewCreated fetches the analytics manager and then starts the load: it shows the
 * progress bar, requests the statistic dashboard endpoint, and attaches an observer that passes
 * each result to bindStatistics. bindStatistics hides the progress bar and then fills in the
 * values. Money amounts go through NumberFormatter, counts are shown as plain numbers, and
 * percentages get a trailing percent sign. onResume reports a screen view with the class name.
 */
package com.evvetra.crowdfund.view.about.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.network.ApiResult
import app.resources4.ResourceIds2
import app.ui.ApiEndpoints
import app.ui.NumberFormatter
import app.ui.binding.DetailBinding2
import app.ui2.BaseFragment
import viewmodel.AboutStatisticViewModel
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.about.model.statistic.StatisticDashboard

class AboutStatisticDashboardFragmentV3 : BaseFragment<DetailBinding2>() {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment.
     */
    private val viewModel: AboutStatisticViewModel by viewModels()
    private lateinit var analyticManager: AnalyticManager

    companion object {
        fun newInstance(): Fragment {
            return AboutStatisticDashboardFragmentV3()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DetailBinding2 {
        return DetailBinding2.inflate(inflater, container, false)
    }

    private fun initAnalyticManager() {
        // The !! throws if the application holds no analytics manager. onResume depends on this
        // lateinit field being set first.
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    override fun initView() {}

    override fun onResume() {
        super.onResume()
        AboutStatisticDashboardFragmentV3::class.simpleName?.let {
            analyticManager.trackScreen("about statistic dashboard v3", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnalyticManager()
        loadStatistics()
    }

    private fun loadStatistics() {
        binding.progressBar.visibility = View.VISIBLE

        viewModel.fetchStatistics(ApiEndpoints.statisticDashboard())

        // The safe call registers nothing if statistics is null, and in that case the progress bar
        // shown above stays visible. The observer is bound to viewLifecycleOwner rather than to
        // the fragment.
        viewModel.statistics?.observe(viewLifecycleOwner) {
            bindStatistics(it)
        }
    }

    private fun bindStatistics(result: ApiResult?) {
        // The bar is hidden before any check, so a null result, or a body of another type, still
        // clears it.
        binding.progressBar.visibility = View.GONE

        // Returns without touching any field if the body is not a StatisticDashboard, so views
        // keep their earlier text.
        val statistic = result?.body as? StatisticDashboard ?: return

        // A tkb90 of 98.5 shows as "98.5%". The value is not rounded or reformatted.
        binding.categoryText.text = "${statistic.tkb90}%"
        binding.locationText.text = NumberFormatter.formatRupiahLong(statistic.totalDisbursement)
        // currentYear fills the format argument of the currentYearLabel string.
        binding.nameText.text = getString(ResourceIds2.currentYearLabel, statistic.currentYear)
        binding.detailText.text = NumberFormatter.formatRupiahLong(statistic.totalDisbursementCurrentYear)
        binding.noteText.text = NumberFormatter.formatRupiahLong(statistic.totalOutstandingLoan)
        binding.timeText.text = statistic.totalBorrower.toString()
        binding.countText.text = statistic.totalActiveBorrower.toString()
        binding.priceText.text = statistic.totalLenders.toString()
        binding.dateText.text = statistic.totalActiveLenders.toString()

        // Each cost block is optional on its own. A missing totalCost, lowestLending or
        // highestLending leaves its views unchanged.
        statistic.totalCost?.let { totalCost ->
            totalCost.lowestLending?.let { lowest ->
                binding.ratingText.text = NumberFormatter.formatRupiahLong(lowest.lendingCostReceived)
                binding.reviewText.text = NumberFormatter.formatRupiahLong(lowest.lendingCostReturned)
                binding.websiteText.text = NumberFormatter.formatRupiahLong(lowest.totalFee)
                // percentageTotalFeePerday is printed as it is, with a percent sign appended.
                binding.emailText.text = "${lowest.percentageTotalFeePerday}%"
            }

            totalCost.highestLending?.let { highest ->
                binding.addressText.text = NumberFormatter.formatRupiahLong(highest.lendingCostReceived)
                binding.phoneText.text = NumberFormatter.formatRupiahLong(highest.lendingCostReturned)
                binding.descriptionText.text = NumberFormatter.formatRupiahLong(highest.totalFee)
                binding.statusText.text = "${highest.percentageTotalFeePerday}%"
            }
        }
    }
}
