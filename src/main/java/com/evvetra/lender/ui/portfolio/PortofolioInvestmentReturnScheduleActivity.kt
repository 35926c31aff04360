/*
 * Shows a campaign's investment return schedule. onCreate reads the serialized dashboard and the
 * transferred flag sent by the detail screen, copies them into a new bundle and adds
 * CampaignDashboardFragment with those arguments. The back button only calls onBackPressed, and
 * showInfoDialog shows CloseDialogFragment over this screen.
 */
package com.evvetra.lender.ui.portfolio

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.AppBarLayoutBinding
import app.resources.ResourceIds
import app.ui.ActivityFragmentUtils
import app.ui2.BindingActivity
import com.evvetra.crowdfund.view.portofolio.model.dashboard.CampaignDashboard

class PortofolioInvestmentReturnScheduleActivity : BindingActivity<AppBarLayoutBinding>() {

    private var dashboard: CampaignDashboard? = null
    private var isTransferred = false
    private var launchIntent: Intent? = null

    public override fun setupViews() {}

    override fun inflateViewBinding(): AppBarLayoutBinding =
        AppBarLayoutBinding.inflate(layoutInflater)

    private fun onBackClicked(v: View?) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.appBar.setButtonBackListener(this::onBackClicked)
        val intent = intent
        this.launchIntent = intent
        if (intent != null) {
            // The extras are force-unwrapped, so a launch without extras throws. A missing
            // dashboard key gives null through the nullable cast.
            dashboard = intent.extras!!.getSerializable("serializable_data") as CampaignDashboard?
            isTransferred = launchIntent!!.extras!!.getBoolean("IS_TRANSFERRED")
            // A fresh bundle is built with only these two keys, so any other launch extras do not
            // reach the fragment.
            val args: Bundle = Bundle()
            args.putSerializable("serializable_data", dashboard)
            args.putBoolean("IS_TRANSFERRED", isTransferred)
            showScheduleFragment(args)
        }
    }

    fun showInfoDialog() {
        CloseDialogFragment()
            .show(supportFragmentManager, "")
    }

    private fun showScheduleFragment(args: Bundle?) {
        val fragment = CampaignDashboardFragment.newInstance()
        fragment.arguments = args
        // The fragment gets its arguments before it is added, so they are in place when it is
        // created.
        ActivityFragmentUtils.addFragment(supportFragmentManager, fragment, ResourceIds.fragmentContainer, false)
    }
}
