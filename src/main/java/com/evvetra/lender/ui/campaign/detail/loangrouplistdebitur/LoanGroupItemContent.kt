/*
 * Renders one row of the lazy list by looking up the entry at the given index in items and drawing
 * it with LoanGroupItemCard, passing the event handler through.
 */
package com.evvetra.lender.ui.campaign.detail.loangrouplistdebitur

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.campaign.debitur.GroupCampaignListDebitur
internal class LoanGroupItemContent(
    private val items: List<GroupCampaignListDebitur>,
    private val event: (RouterEvent) -> Unit
) {

    @Composable
    internal fun renderItem(
        scope: LazyItemScope,
        index: Int
    ) {
        LoanGroupItemCard(index = index, item = items[index], event = event)
    }
}
