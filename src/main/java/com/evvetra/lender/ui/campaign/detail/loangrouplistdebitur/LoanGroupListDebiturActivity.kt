/*
 * Shows the debtor list of one loan group and opens a more-info screen when an entry is tapped.
 * setupViews creates the stored screen component if it is missing and injects this activity.
 * onCreate reads the group id and total loan text from the intent extras, asks the view model to
 * load that group, and renders LoanGroupListScreen from the collected items state. The companion
 * start method writes the same extra keys that onCreate reads.
 */
package com.evvetra.lender.ui.campaign.detail.loangrouplistdebitur

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.BaseActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.lender.ui.campaign.detail.moreinfo.CampaignDetailMoreInfoActivity
import app.ui.ActivityNavigator as ActivityStarter
import app.theme.AppTheme

class LoanGroupListDebiturActivity : BaseActivity() {

    /**
     * The factory is read only when viewModel is first accessed, so injection must have set
     * viewModelFactory by then.
     */
    private val viewModel by viewModels<LoanGroupListDebiturViewModel> { viewModelFactory }

    private fun bindViewModel() = with(viewModel) {
        super.observeViewModel(this)
    }

    // Creates the lender component on first use and injects this activity.
    override fun setupViews() {
        val app = application as MyApplication
        val componentFactory = app.syncStore

        // The component is rebuilt when it is absent or is not a ScreenInjector; appComponent must
        // be non-null here or the !! throws.
        if (componentFactory == null || componentFactory !is ScreenInjector) {
            app.syncStore = AppComponents.componentFactory()
                .create(app.appComponent!!, this)

        }
        (app.syncStore as ScreenInjector).injectLoanGroupListDebiturActivity(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindViewModel()

        // Missing extras fall back to empty strings, and loading still runs with that empty id.
        val data = intent.extras?.getString("KEY_UUID") ?: ""
        val totalLoan = intent.extras?.getString("KEY_TOTAL_LOAN") ?: ""
        viewModel.loadLoanGroup(data)
        setContent {
            AppTheme(false) {
                val state = viewModel.items.collectAsStateWithLifecycle()
                LoanGroupListScreen(totalLoan, state.value) {
                    when (it) {
                        RouterEvent.BackClick -> finish()

                        is RouterEvent.ItemClick -> {
                            // The detail object carries only the loan id and user id of the tapped
                            // item.
                            val detail = CampaignDetail()
                            detail.loanId = it.item.id
                            detail.userId = it.item.userId

                            val bundle = Bundle()
                            bundle.putSerializable("serializable_data", detail)
                            bundle.putInt("PAGE", 10)
                            ActivityStarter.startActivityWithBundle(
                                this,
                                CampaignDetailMoreInfoActivity::class.java,
                                false,
                                bundle
                            )
                        }
                    }
                }
            }
        }
    }
    companion object {
        /**
         * The keys written here must match those read in onCreate.
         */
        fun start(activity: Activity, uuid: String, totalLoan: String) {
            val bundle = Bundle()
            bundle.putString("KEY_UUID", uuid)
            bundle.putString("KEY_TOTAL_LOAN", totalLoan)
            ActivityNavigator.openScreenWithData(
                activity,
                LoanGroupListDebiturActivity::class.java,
                false,
                bundle
            )
        }
    }
}
