package com.evvetra.lender.ui.investloangroup

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.coachmark.CoachmarkListener
import app.campaign.debitur.GroupCampaignListDebitur
/**
 * Body of the invest-in-loan-group screen: the loan group card (first coachmark step), the sticky
 * debtor header with the lender's balance, one row per debtor, then the error banner and the
 * footer with select-all and the invest button. The card's dropdown is open while isOnBackClicked
 * is true; opening or closing it goes back through onBackClickedChange.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LoanGroupListDebiturBody(
    paddingValues: PaddingValues,
    state: InvestLoanGroupState,
    coachmarkScope: CoachmarkListener,
    event: (InvestLoanGroupEvent) -> Unit,
    isOnBackClicked: Boolean,
    onBackClickedChange: (Boolean) -> Unit,
    startDate: String?,
    endDate: String?,
    bulletPayment: String?,
    currentBalance: String,
    items: List<GroupCampaignListDebitur>,
    context: Context,
) {
    val dropdownState = object : MutableState<Boolean> {
        override var value: Boolean
            get() = isOnBackClicked
            set(value) = onBackClickedChange(value)

        override fun component1(): Boolean = value
        override fun component2(): (Boolean) -> Unit = onBackClickedChange
    }

    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(bottom = 14.dp)
    ) {
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                LoanGroupCoachmarkItem(
                    columnScope = this@Column,
                    onEvent = event,
                    state = state,
                    dropdownState = dropdownState,
                    periodStart = startDate.orEmpty(),
                    periodEnd = endDate.orEmpty(),
                    installmentFreq = bulletPayment
                )
            }
            stickyHeader {
                with(StickyHeaderContent(this@Column, event, state, items, currentBalance)) {
                    Content()
                }
            }
            items(items.size) { index ->
                with(ItemsContent(items, state, context, event)) {
                    ItemContent(index)
                }
            }
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        // The banner shows the one error resolveError picks; a blank message hides it.
        AnimatedVisibility(visible = state.resolveError().resolve(context).isNotBlank()) {
            with(AnimatedCardContent(state, context)) {
                Content()
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 14.dp)
                .padding(start = 16.dp, end = 20.dp)
        ) {
            LoanGroupFooter(
                state = state,
                onEvent = event
            )
        }
    }

    // The coachmark tour starts once the campaign detail is there to highlight.
    LaunchedEffect(state.campaignDetail, state.coachMarkShowing) {
        LoanGroupCoachmarkEffect(state, coachmarkScope)
    }
}
