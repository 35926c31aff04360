package com.evvetra.lender.ui.missioninvestments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.body1Size10
import app.design.theme.resolveTextStyle
import card.CardItem
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import investment.MissionInvestment
import java.util.Date

/**
 * Card of one investment mission in the promo and mission lists: title, period and progress. An
 * expired mission that was not completed can be removed from the active list with its close icon,
 * which sends "KEY_REMOVE_MISSION_ITEM".
 */
data class MissionInvestmentCard(
    val id: String,
    val investmentId: Long,
    val title: String,
    val startDate: Date?,
    val endDate: Date?,
    val progressBar: MissionInvestmentProgressBar
) : CardItem() {

    @Composable
    override fun Content() {
        Column(modifier = Modifier.cardFrame()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                EvvetraTextPlain(
                    modifier = Modifier.weight(1f),
                    text = title,
                    color = EvvetraColors.primaryText,
                    style = resolveTextStyle(body1Size10).copy(fontWeight = FontWeight.Bold)
                )
                if (progressBar.expired && progressBar.progress < 1.0f) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "remove",
                        tint = EvvetraColors.neutral,
                        modifier = Modifier
                            .size(16.dp)
                            .clickable { sendAction(KEY_REMOVE_MISSION_ITEM, investmentId) }
                    )
                }
            }
            val period = listOfNotNull(startDate, endDate).joinToString(" - ") { formatDate(it) }
            if (period.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                EvvetraTextPlain(
                    text = period,
                    color = EvvetraColors.secondaryText,
                    style = resolveTextStyle(body1Size10)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            progressBar.Content()
        }
    }

    companion object {
        const val KEY_REMOVE_MISSION_ITEM = "KEY_REMOVE_MISSION_ITEM"

        /** The card keeps the description to one line. */
        fun create(investment: MissionInvestment) = MissionInvestmentCard(
            id = investment.id.toString(),
            investmentId = investment.id,
            title = investment.title,
            startDate = investment.startDate,
            endDate = investment.endDate,
            progressBar = missionProgressBar(investment, collapseDescription = true)
        )
    }
}

/**
 * A mission's progress, as on its card and its detail screen: the targets come from the mission's
 * reward rules, the count rule the number of investments, the sum rule the invested amount.
 */
fun missionProgressBar(investment: MissionInvestment, collapseDescription: Boolean) = MissionInvestmentProgressBar(
    progress = investment.progress,
    investedAmount = investment.reward.sumRule.label,
    targetInvestedAmount = investment.reward.sumRule.value,
    investedFrequency = investment.reward.countRule.label,
    targetInvestedFrequency = investment.reward.countRule.value,
    expired = investment.endDate?.before(Date()) ?: false,
    collapeseDescription = collapseDescription
)
