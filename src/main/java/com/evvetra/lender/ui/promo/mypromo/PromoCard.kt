package com.evvetra.lender.ui.promo.mypromo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.company.MissionListItem
import app.design.theme.EvvetraColors
import app.design.theme.body1Size10
import app.design.theme.resolveTextStyle
import card.CardItem
import com.evvetra.crowdfund.R
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonSmall
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import java.util.Date

/**
 * Card of one promo in the promo and mission list. Its button sends "KEY_USE_PROMO": an untaken
 * promo is claimed, a taken one is used. isTakenLoading shows the button busy while a claim or use
 * is on its way.
 */
data class PromoCard(
    val promoId: Int,
    val promoGeneratedCode: Int,
    val title: String,
    val rewardText: String,
    val endDate: Date?,
    val isExternalPartner: Boolean,
    val isTaken: Boolean,
    val isTakenLoading: Boolean = false
) : CardItem() {

    @Composable
    override fun Content() {
        Column(modifier = Modifier.cardFrame()) {
            EvvetraTextPlain(
                text = title,
                color = EvvetraColors.primaryText,
                style = resolveTextStyle(body1Size10).copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    EvvetraTextPlain(
                        text = rewardText,
                        color = EvvetraColors.neutral,
                        style = resolveTextStyle(body1Size10)
                    )
                    endDate?.let {
                        EvvetraTextPlain(
                            text = formatDate(it),
                            color = EvvetraColors.secondaryText,
                            style = resolveTextStyle(body1Size10)
                        )
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
                EvvetraButtonSmall(
                    enabled = !isTakenLoading,
                    text = stringResource(if (isTaken) R.string.label_promo_taken else R.string.label_promo_take)
                ) {
                    sendAction(KEY_USE_PROMO, promoId)
                }
            }
        }
    }

    companion object {
        const val KEY_USE_PROMO = "KEY_USE_PROMO"

        fun create(promo: MissionListItem.PromoMission) = PromoCard(
            promoId = promo.id,
            promoGeneratedCode = promo.partnerId ?: -1,
            title = promo.title,
            rewardText = promo.rewardText,
            endDate = promo.endDate,
            isExternalPartner = promo.isExternalPartner,
            isTaken = promo.isTaken
        )
    }
}
