/*
 * Hosts the loan-group investment screen. Injection comes first, through a component cached on the
 * application. The campaign uuid is then read from the launching intent, and the view model is
 * asked to load the group campaigns, the wallet and the campaign detail. The Compose screen is
 * then rendered. Navigation events from the view model open the agreement screen with the two
 * values they carry, and only when take() returns a pair.
 */
package com.evvetra.lender.ui.investloangroup

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.ui2.BaseActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.lender.ui.investloangroupagreement.InvestLoanGroupAgreementActivity
import app.di3.AppComponents
import app.di3.ScreenInjector
import theme.ThemeContent

class InvestLoanGroupActivity : BaseActivity() {

    private val viewModel by viewModels<InvestLoanGroupViewModel> { viewModelFactory }

    private fun observeState() {
        observeViewModel(viewModel)
        viewModel.navigationEvent.observe(this) { handle ->
            handle.take()?.let { pair ->
                InvestLoanGroupAgreementActivity.start(
                    this,
                    pair.first,
                    pair.second
                )
            }
        }
    }


    // Builds the lender component on first use, then injects this activity.
    override fun setupViews() {
        val app = application as MyApplication
        // A null store also fails the is-check, so any cached store that is not a ScreenInjector
        // is replaced by a new one built from the app component, which must be non-null here or
        // the !! throws.
        if (app.syncStore == null || app.syncStore !is ScreenInjector) {
            app.syncStore = AppComponents.factory().create((application as MyApplication).appComponent!!, this)
        }
        (app.syncStore as ScreenInjector).injectInvestLoanGroupActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before any load is started.
        observeState()

        // A launch without the extra yields an empty uuid, which is still passed to both campaign
        // loads.
        val uuid = intent.extras?.getString(KEY_UUID) ?: ""
        viewModel.loadGroupCampaigns(uuid)
        viewModel.loadWallet()
        viewModel.fetchCampaignDetail(uuid)

        setContent {
            ThemeContent(false) {
                InvestLoanGroupScreen(this, viewModel)
            }
        }
    }

    companion object Launcher {
        private const val KEY_UUID = "KEY_UUID"

        fun start(activity: Activity, uuid: String) {
            val displayOptions = Bundle().apply {
                putString(KEY_UUID, uuid)
            }
            // The uuid is stored under KEY_UUID, the same key onCreate reads back.
            ActivityNavigator.replaceScreenWithData(activity, InvestLoanGroupActivity::class.java, false, displayOptions)
        }

    }

}
