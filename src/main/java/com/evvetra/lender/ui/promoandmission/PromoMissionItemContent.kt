/*
 * Composes one row of the promo list and turns its interactions into PromoAndMissionEvent values.
 * A tap opens the item, card actions are routed by key, and composing the final row requests the
 * next page. The card draws itself through Content and reports its actions through the handler set
 * on it.
 */
package com.evvetra.lender.ui.promoandmission

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import card.CardItem
import com.evvetra.lender.ui.missioninvestments.MissionInvestmentCard
import com.evvetra.lender.ui.promo.mypromo.PromoCard

internal class PromoMissionItemContent(
    private val state: PromoAndMissionState,
    private val event: (PromoAndMissionEvent) -> Unit
) {
    @Composable
    fun ItemContent(scope: LazyItemScope, index: Int) {
        // With 5 items, composing index 4 sends LoadMore; this runs on every composition of that
        // row, so repeated requests must be tolerated.
        if (state.items.size - 1 == index) {
            event(PromoAndMissionEvent.LoadMore)
        }
        val item = state.items[index]
        Box(modifier = Modifier.clickable { emitItemSelected(event, item) }) {
            item.Content()
        }
        item.setActionHandler { key, value ->
            onItemAction(event, item, key, value)
        }
    }

    private fun emitItemSelected(event: (PromoAndMissionEvent) -> Unit, item: CardItem) {
        event(PromoAndMissionEvent.OpenItem(item))
    }

    private fun onItemAction(
        event: (PromoAndMissionEvent) -> Unit,
        item: CardItem,
        key: String,
        value: Any?
    ) {
        // Keys other than these two are ignored, and each cast throws if the card is not the
        // expected type.
        if (key == "KEY_REMOVE_MISSION_ITEM") {
            event(PromoAndMissionEvent.RemoveMissionItem(item as MissionInvestmentCard))
        }
        else if (key == "KEY_USE_PROMO") {
            event(PromoAndMissionEvent.UsePromo(item as PromoCard))
        }
    }
}
