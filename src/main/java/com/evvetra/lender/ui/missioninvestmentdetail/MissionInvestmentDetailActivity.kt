package com.evvetra.lender.ui.missioninvestmentdetail

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import app.event.MissionInvestmentDetailScreen
import app.event.NavigationEvent
import app.ui2.BaseActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.promo.PromoActivity
import theme.ThemeContent
import java.util.Locale

/**
 * Detail of one investment mission, opened from PromoAndMissionActivity with its state.
 */
class MissionInvestmentDetailActivity : BaseActivity() {

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_STATE, MissionInvestmentDetailState::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(KEY_STATE)
        } ?: return finish()

        setContent {
            ThemeContent(false) {
                MissionInvestmentDetailScreen(state, Locale.getDefault()) { event ->
                    when (event) {
                        NavigationEvent.BackEvent.instance -> finish()
                        // A reached target leads to the user's promos, where the reward lands.
                        NavigationEvent.NavigateToPromosEvent.instance -> PromoActivity.start(this, true)
                        NavigationEvent.NavigateToInvestmentsEvent.instance ->
                            HomeLenderActivity.start(this, LenderMenuEnum.INVESTMENT)
                        else -> Unit
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_STATE = "KEY_MISSION_INVESTMENT_DETAIL_STATE"

        fun start(activity: Activity, state: MissionInvestmentDetailState) {
            val bundle = Bundle().apply {
                putParcelable(KEY_STATE, state)
            }
            ActivityNavigator.openScreenWithData(activity, MissionInvestmentDetailActivity::class.java, false, bundle)
        }
    }
}
