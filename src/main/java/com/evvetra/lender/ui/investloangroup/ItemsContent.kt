/*
 * Draws one row of the debitur list for each lazy-list index, reading from the shared
 * InvestLoanGroupState and forwarding row interactions to onEvent. While the coach mark is
 * showing, rows become inert previews and the first row is left to the sticky header.
 */
package com.evvetra.lender.ui.investloangroup

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.campaign.debitur.GroupCampaignListDebitur
class ItemsContent(
    private val items: List<GroupCampaignListDebitur>,
    private val state: InvestLoanGroupState,
    private val context: Context,
    private val onEvent: (InvestLoanGroupEvent) -> Unit,
) {

    @Composable
    fun LazyItemScope.ItemContent(
        index: Int,
    ) {
        val item = items[index]
        // With the coach mark up, rows get no error text and no-op callbacks, so taps and typed
        // amounts are not sent as events.
        if (state.coachMarkShowing) {
            // The first item is already shown inside the sticky header's coach mark
            if (index > 0) {
                InvestLoanGroupItem(
                    index = 0,
                    item = item,
                    inputError = "",
                    state = state,
                    installmentScheduleClickedEvent = { },
                    investAmountCallback = { },
                    selectedCallback = { },
                )
            }
        } else {
            // Errors are keyed by debitur uuid; a row with no entry resolves to null, and orEmpty
            // turns that into an empty string.
            val error = state.errorsInvestInput[item.uuid]?.resolve(LocalContext.current)
                .orEmpty()
            InvestLoanGroupItem(
                index = index,
                item = item,
                inputError = error,
                state = state,
                installmentScheduleClickedEvent = { onEvent(InvestLoanGroupEvent.SeeInstallmentScheduleEvent(item)) },
                investAmountCallback = { onEvent(InvestLoanGroupEvent.InvestAmountEvent(item.uuid, it)) },
                selectedCallback = { onEvent(InvestLoanGroupEvent.SelectedDebiturEvent(item, it)) },
            )
        }
    }
}
