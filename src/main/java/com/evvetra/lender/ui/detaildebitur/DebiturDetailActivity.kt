/*
 * Shows a borrower's detail screen built with Compose. launch packs loan and user ids, the loan
 * totals and a group number into a Bundle and opens this activity through ActivityNavigator.
 * onCreate reads the same keys back, gives the totals to the view model, starts the detail fetch
 * and then renders uiState inside AppTheme. setupViews builds a screen-level component and injects
 * the activity, which supplies the viewModelFactory that the lazy viewModels delegate reads the
 * first time viewModel is used.
 */
package com.evvetra.lender.ui.detaildebitur

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.BaseActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.theme.AppTheme

class DebiturDetailActivity : BaseActivity() {

    private val viewModel: DetailDebiturViewModel by viewModels { viewModelFactory }

    override fun setupViews() {
        // The `!!` throws a NullPointerException if the application's appComponent has not been
        // set.
        val myApp = application as MyApplication
        // The lender component is created for this activity and not kept on the application.
        val screenComponent = AppComponents.factory().create(
            myApp.appComponent!!,
            this
        )
        (screenComponent as ScreenInjector)
            .injectDebiturDetailActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val myIntent = intent
        // Bundle.getInt returns 0 for a missing key, so these values are null only when the intent
        // has no extras at all.
        val userId = myIntent.extras?.getInt("KEY_USER_ID")
        val loanId = myIntent.extras?.getInt("KEY_LOAN_ID")
        val loanTotal = myIntent.extras?.getLong("KEY_TOTAL_LOAN")
        val remainingLoan = myIntent.extras?.getLong("KEY_REMAINING_LOAN")
        val groupNumber = myIntent.extras?.getString("KEY_GROUP_NUMBER")

        // Missing extras fall back to 0L and an empty group number, so the view model always
        // receives non-null values.
        viewModel.setLoanInfo(loanTotal ?: 0L, groupNumber ?: "", remainingLoan ?: 0L)

        // A missing id reaches the fetch as 0, not as null.
        viewModel.fetchDebiturDetail(userId = userId ?: 0, loanId = loanId ?: 0)

        setContent {
            // collectAsStateWithLifecycle only collects while the activity is at least STARTED,
            // and it recomposes the content whenever uiState emits.
            val state = viewModel.uiState.collectAsStateWithLifecycle()

            AppTheme {
                DebiturDetailContent(activity = this, data = state.value)
            }
        }
    }

    companion object Launcher {
        fun launch(
            activity: Activity,
            loanId: Int,
            userId: Int,
            loanTotal: Long,
            remainingLoan: Long,
            groupNumber: String
        ) {
            val bundle = Bundle()
            // These key strings must exactly match the ones onCreate reads, or the screen falls
            // back to zeros and an empty group number.
            bundle.putInt("KEY_LOAN_ID", loanId)
            bundle.putInt("KEY_USER_ID", userId)
            bundle.putLong("KEY_TOTAL_LOAN", loanTotal)
            bundle.putLong("KEY_REMAINING_LOAN", remainingLoan)
            bundle.putString("KEY_GROUP_NUMBER", groupNumber)
            ActivityNavigator.replaceScreenWithData(
                /* activity = */ activity,
                /* clz = */ DebiturDetailActivity::class.java,
                /* shouldFinish = */ false,
                /* bundle = */ bundle
            )
        }
    }
}
