/*
 * Shows the financial details of a campaign that arrives as a serialized argument. onViewCreated
 * reads the argument first, then fetches the analytics manager from the application, then fills
 * the text views, because binding reads campaignDetail. onResume uses the lateinit
 * analyticManager, which the fragment lifecycle sets up earlier in onViewCreated. The status and
 * footer text and the form of the period line depend on the campaign type value. Distributor
 * financing shows a purchase period range, and every other type shows a duration.
 */
package app.campaign.financial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources4.ResourceIds2
import app.ui.binding.ScrollTextBinding
import app.ui.NumberFormatter
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail

class FinancialInfoFragment : BaseFragment<ScrollTextBinding>() {

    private lateinit var analyticManager: AnalyticManager
    /**
     * Stays null until refetchArguments finds a value under "serializable_data".
     */
    private var campaignDetail: CampaignDetail? = null

    companion object {
        /**
         * No arguments are attached here, so the caller must add a bundle holding a CampaignDetail
         * under "serializable_data" before the view is created, because bindCampaignInfo casts the
         * field to a non-null type.
         */
        fun newInstance(): FinancialInfoFragment {
            return FinancialInfoFragment()
        }
    }

    override fun initView() {
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollTextBinding {
        return ScrollTextBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refetchArguments()
        initAnalytics()

        bindViews()
    }

    //Lifecycle
    //------------------------------------------------------------------------------------------------------------
    override fun onResume() {
        super.onResume()
        // A screen event is sent on every resume, and only when the class has a simple name.
        FinancialInfoFragment::class.simpleName?.let { screenClass ->
            analyticManager.trackScreen("campaign detail buyer financial info", screenClass)
        }
    }

    //Setup View
    //------------------------------------------------------------------------------------------------------------
    private fun refetchArguments() {
        arguments?.let {
            val data = it.getSerializable("serializable_data")
            if (data != null) {
                // The cast is unchecked, so a serializable value of any other type throws
                // ClassCastException.
                campaignDetail = data as CampaignDetail
            }
        }
    }

    private fun initAnalytics() {
        // The !! throws if the application has no analytics manager.
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    private fun bindViews() {
        bindFinancingType()
        bindCampaignInfo()
    }

    private fun bindFinancingType() {
        val financingType = campaignDetail?.campaignType?.value

        // A type that matches neither value leaves the status and footer text as the layout set
        // them.
        if (financingType == "P2P_DISTRIBUTOR_FINANCING") {
            binding.statusText.text = getString(ResourceIds2.distributorFinancingStatus)
            binding.footerText.text = getString(ResourceIds2.distributorFinancingFooter)
        } else if (financingType == "P2P_INSTANT_FINANCING") {
            binding.statusText.text = getString(ResourceIds2.instantFinancingStatus)
            binding.footerText.text = getString(ResourceIds2.instantFinancingFooter)
        }
    }

    private fun bindCampaignInfo() {
        (campaignDetail as CampaignDetail).let { campaignDetail ->
            with(binding) {
                // Each value is written only when it is non-null; otherwise the view keeps its
                // existing text.
                campaignDetail.partner?.let { partner ->
                    dateText.text = partner.partner_name
                }

                campaignDetail.activeTransactionSince?.let { activeTransactionSince ->
                    titleText.text = activeTransactionSince
                }

                // The range is shown only when both ends are set, for example as the period label
                // followed by " X - Y".
                if (campaignDetail.campaignType?.value == "P2P_DISTRIBUTOR_FINANCING") {
                    val purchasePeriodFrom = campaignDetail.purchasePeriodFrom
                    purchasePeriodFrom?.let { from ->
                        val purchasePeriodTo = campaignDetail.purchasePeriodTo
                        purchasePeriodTo?.let { to ->
                            val purchasePeriod = "${getString(ResourceIds2.periodLabel)} $from - $to"
                            bodyText.text = purchasePeriod
                        }
                    }
                } else {
                    val transactionDuration = campaignDetail.transactionPeriodDuration
                    val bodyDuration = "${getString(ResourceIds2.periodLabel)} $transactionDuration"
                    bodyText.text = bodyDuration
                }

                val amount = campaignDetail.totalTransactionAmount
                amount?.let {
                    // The amount is converted through Double and then truncated to Long, so a
                    // value like 1500.75 is formatted as 1500.
                    val formatted = NumberFormatter.formatRupiahLong(it.toDouble().toLong())
                    priceText.text = formatted
                }
            }
        }
    }

}
