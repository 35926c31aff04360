/*
 * Shows one detail page for a campaign, chosen by an integer page code in the launching intent.
 * onCreate reads that code and a serialized CampaignDetail from the extras. Only on a fresh start,
 * showPageFragment then adds the matching fragment to R.id.container, passing the same
 * CampaignDetail under "serializable_data". The app bar back button and the system back key both
 * end in onBackPressed, which closes the activity and applies the shared transition animation.
 */
package com.evvetra.lender.ui.campaign.detail.moreinfo


import com.evvetra.crowdfund.R
import android.os.Bundle
import android.view.View
import app.binding.AppBarLoadingBinding
import app.campaign.financial.FinancialInfoFragment
import app.campaign.list.BusinessIdentityFragment
import app.campaign.list.PaymentScheduleFragment
import app.campaign.list.CampaignSummaryFragment
import app.campaign.list.EmployeeLoanListFragment
import app.campaign.list.FinancialHighlightFragment
import app.ui.ActivityFragmentUtils
import app.ui2.BindingActivity
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.lender.ui.campaign.detail.moreinfo.loanpurchase.CampaignDetailLoanPurchaseFragment

class CampaignDetailMoreInfoActivity : BindingActivity<AppBarLoadingBinding>() {
    private var arguments: Bundle? = null
    private var campaignDetail: CampaignDetail? = null
    /**
     * Page code from the "PAGE" extra. It stays 0 until onCreate reads it, and a code with no
     * branch in showPageFragment leaves the container empty.
     */
    private var pageType = 0

    override fun setupViews() {}

    /**
     * Both back paths arrive here, so finishing and the transition animation happen the same way
     * for each.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        ActivityFragmentUtils.applyTransitionAnimation(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app bar button goes through handleBackClick, so it behaves like the system back key.
        viewBinding.appBar.setButtonBackListener { v: View -> handleBackClick(this, v) }
        arguments = intent.extras
        // The activity needs intent extras, since the non-null assertion throws without them. A
        // missing "PAGE" key reads as 0, which matches no page.
        pageType = arguments!!.getInt("PAGE")
        // The cast allows null, so a missing entry leaves campaignDetail null. Pages 53 and 93
        // need it non-null because they read its highlight type.
        campaignDetail = arguments!!.getSerializable("serializable_data") as CampaignDetail?
        if (savedInstanceState == null) {
            // The fragment is added only on first creation. After recreation the fragment manager
            // restores the fragment already in the container.
            showPageFragment()
        }
    }

    override fun inflateViewBinding(): AppBarLoadingBinding {
        return AppBarLoadingBinding.inflate(layoutInflater)
    }

    private fun showPageFragment() {
        // Every branch passes this same bundle, so each page finds the campaign under
        // "serializable_data".
        val data = Bundle()
        data.putSerializable("serializable_data", campaignDetail)
        // Most codes map straight to one fragment. Codes 53 and 93 instead choose by the name of
        // the campaign's highlight type.
        if (pageType == 8) {
            ActivityFragmentUtils.addFragmentWithArguments(
                supportFragmentManager,
                BusinessIdentityFragment.newInstance(),
                R.id.container,
                data,
                false
            )
        } else if (pageType == 9) {
            ActivityFragmentUtils.addFragmentWithArguments(
                supportFragmentManager,
                FinancialHighlightFragment.newInstance(),
                R.id.container,
                data,
                false
            )
        } else if (pageType == 53) {
            // If there is no highlight type, nothing is added. Under code 53, "FINANCIAL" shows
            // the financial highlight and "ONLINE_MERCHANT" shows the campaign summary. Any other
            // name leaves the container empty.
            if (campaignDetail!!.getHighlightType() != null) {
                if (campaignDetail!!.getHighlightType().name == "FINANCIAL") {
                    ActivityFragmentUtils.addFragmentWithArguments(
                        supportFragmentManager,
                        FinancialHighlightFragment.newInstance(),
                        R.id.container,
                        data,
                        false
                    )
                } else if (campaignDetail!!.getHighlightType().name
                        == "ONLINE_MERCHANT"
                ) {
                    ActivityFragmentUtils.addFragmentWithArguments(
                        supportFragmentManager,
                        CampaignSummaryFragment.newInstance(),
                        R.id.container,
                        data,
                        false
                    )
                }
            }
        } else if (pageType == 10) {
            ActivityFragmentUtils.addFragmentWithArguments(
                supportFragmentManager,
                PaymentScheduleFragment.newInstance(),
                R.id.container,
                data,
                false
            )
        } else if (pageType == 56) {
            ActivityFragmentUtils.addFragmentWithArguments(
                supportFragmentManager,
                CampaignDetailLoanPurchaseFragment.newInstance(),
                R.id.container,
                data,
                false
            )
        } else if (pageType == 75) {
            ActivityFragmentUtils.addFragmentWithArguments(
                supportFragmentManager,
                EmployeeLoanListFragment.newInstance(),
                R.id.container,
                data,
                false
            )
        } else if (pageType == 93) {
            // Under code 93, "FINANCIAL" also shows the financial highlight, and "DISTRIBUTOR" or
            // "BORROWER" shows FinancialInfoFragment. Other names, or no highlight type, add
            // nothing.
            if (campaignDetail!!.getHighlightType() != null) {
                if (campaignDetail!!.getHighlightType().name == "FINANCIAL") {
                    ActivityFragmentUtils.addFragmentWithArguments(
                        supportFragmentManager,
                        FinancialHighlightFragment.newInstance(),
                        R.id.container,
                        data,
                        false
                    )
                } else if (campaignDetail!!.getHighlightType().name
                        == "DISTRIBUTOR" || campaignDetail!!.getHighlightType()
                        .name
                        == "BORROWER"
                ) {
                    ActivityFragmentUtils.addFragmentWithArguments(
                        supportFragmentManager,
                        FinancialInfoFragment.newInstance(),
                        R.id.container,
                        data,
                        false
                    )
                }
            }
        }
    }

    /**
     * The self argument is always this activity, and the clicked view is not used.
     */
    private fun handleBackClick(self: CampaignDetailMoreInfoActivity, v: View) {
        self.onBackPressed()
    }
}
