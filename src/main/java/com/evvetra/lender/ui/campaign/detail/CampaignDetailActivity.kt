package com.evvetra.lender.ui.campaign.detail

import android.os.Bundle
import android.view.View
import app.binding.AppBarProgressBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.ui.ActivityFragmentUtils
import app.ui2.BindingActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.domain.usecase.campaign.GetCampaignDetailUseCase
import com.evvetra.lender.ui.home.HomeLenderActivity
import ui.view.ViewVisibility
import javax.inject.Inject

/**
 * Hosts CampaignDetailFragment. Opened by name (CampaignDetailNavigator, LenderEntryPoint) with the
 * campaign uuid under "UUID" (or "KEY_GROUP_CAMPAIGN_UUID" for a loan-group campaign) and an
 * optional BACK_HOME flag; loads the campaign detail and hands it to the fragment.
 */
class CampaignDetailActivity : BindingActivity<AppBarProgressBinding>() {

    @Inject
    lateinit var getCampaignDetailUseCase: GetCampaignDetailUseCase

    private var backToHome = false

    private var screenComponent: Any? = null

    override fun setupViews() {
        val app = application as MyApplication
        // The screen component is created once and reused by the later lender screens.
        if (app.syncStore !is ScreenInjector) {
            app.syncStore = AppComponents.factory().create(app.appComponent!!, this).also { screenComponent = it }
        }
        (app.syncStore as ScreenInjector).injectCampaignDetailActivity(this)
    }

    override fun inflateViewBinding(): AppBarProgressBinding =
        AppBarProgressBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.appBar.setButtonBackListener(this::onBackButtonClicked)
        val extras = intent.extras
        backToHome = extras?.getBoolean("BACK_HOME") ?: false
        val uuid = extras?.getString("UUID") ?: extras?.getString("KEY_GROUP_CAMPAIGN_UUID")
        // The fragment is kept across recreation; the detail is loaded only on first creation.
        if (uuid != null && savedInstanceState == null) loadCampaign(uuid)
    }

    private fun loadCampaign(uuid: String) {
        ViewVisibility.setVisible(viewBinding.progressBar, true)
        getCampaignDetailUseCase.getCampaignDetail(uuid) { detail ->
            runOnUiThread {
                ViewVisibility.setVisible(viewBinding.progressBar, false)
                ActivityFragmentUtils.addFragment(
                    supportFragmentManager,
                    CampaignDetailFragment.newInstance(detail, backToHome),
                    viewBinding.contentFrame.id,
                    false
                )
            }
        }
    }

    private fun onBackButtonClicked(view: View) {
        onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Opened from a notification or a home banner, back returns to the lender home.
        if (backToHome) HomeLenderActivity.start(this, LenderMenuEnum.INVESTMENT) else super.onBackPressed()
    }

    override fun onDestroy() {
        getCampaignDetailUseCase.clearDisposables()
        val app = application as MyApplication
        if (screenComponent != null && app.syncStore === screenComponent) app.syncStore = null
        super.onDestroy()
    }
}
