package com.evvetra.lender.ui.missioninvestmentdetail

import android.os.Parcelable
import com.evvetra.lender.ui.missioninvestments.MissionInvestmentProgressBar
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
        /**
         * The mission's reward rules give the targets: the count rule the number of investments,
         * the sum rule the invested amount.
         */
        fun fromMissionInvestment(investment: MissionInvestment) = MissionInvestmentDetailState(
            name = investment.title,
            image = "",
            startDate = investment.startDate,
            endDate = investment.endDate,
            progressBar = MissionInvestmentProgressBar(
                progress = investment.progress,
                investedAmount = investment.reward.sumRule.label,
                targetInvestedAmount = investment.reward.sumRule.value,
                investedFrequency = investment.reward.countRule.label,
                targetInvestedFrequency = investment.reward.countRule.value,
                expired = investment.endDate?.before(Date()) ?: false,
                collapeseDescription = false
            ),
            rewardDescription = investment.reward.description,
            termAndCondition = investment.description
        )
    }
}
