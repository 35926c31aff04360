package com.evvetra.lender.ui.missioninvestmentdetail

import android.os.Parcelable
import com.evvetra.lender.ui.missioninvestments.MissionInvestmentProgressBar
import com.evvetra.lender.ui.missioninvestments.missionProgressBar
import investment.MissionInvestment
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * What MissionInvestmentDetailScreen shows of one investment mission; passed to the detail screen
 * as an extra.
 */
@Parcelize
data class MissionInvestmentDetailState(
    val name: String,
    val image: String,
    val startDate: Date?,
    val endDate: Date?,
    val progressBar: MissionInvestmentProgressBar,
    val rewardDescription: String,
    val termAndCondition: String
) : Parcelable {

    companion object {
        fun fromMissionInvestment(investment: MissionInvestment) = MissionInvestmentDetailState(
            name = investment.title,
            image = "",
            startDate = investment.startDate,
            endDate = investment.endDate,
            progressBar = missionProgressBar(investment, collapseDescription = false),
            rewardDescription = investment.reward.description,
            termAndCondition = investment.description
        )
    }
}
