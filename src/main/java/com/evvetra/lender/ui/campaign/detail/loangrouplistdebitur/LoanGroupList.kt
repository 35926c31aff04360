/*
 * Builds the loan group screen in Compose: a scaffold with a back-button app bar, a title, the
 * caller-supplied total loan text, and a lazy list with one clickable card per debtor entry. Data
 * flows one way from the parameters into the UI. User actions flow back only through the event
 * callback, as BackClick from the app bar or ItemClick carrying the tapped entry. Each card shows
 * alias, loan number, formatted amount and a combined rating, interest and tenor line.
 */
package com.evvetra.lender.ui.campaign.detail.loangrouplistdebitur

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.campaign.debitur.GroupCampaignListDebitur
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size12
import app.design.theme.getBody1Size14
import app.design.theme.getHeadline2
import theme.getTypography
import app.resources4.StringIds
import app.ui.NumberFormatter
import app.label.getInstallmentLengthLabel
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

/**
 * Keeps no state of its own, so the list changes only when the caller recomposes it with a new
 * items list. totalLoan is shown verbatim, with no formatting applied here.
 */
@Composable
fun LoanGroupListScreen(
    totalLoan: String,
    items: List<GroupCampaignListDebitur>,
    event: (RouterEvent) -> Unit
) {
    // The Scaffold's paddingValues are applied before the fixed 16dp padding, so the content
    // starts below the app bar instead of underneath it.
    Scaffold(
        topBar = {
            EvvetraAppBar(
                onClickLeftIcon = { event(RouterEvent.BackClick) } // Kirim event BackClick
            )
        },
        containerColor = MaterialTheme.colors.background,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(16.dp)
            ) {
                EvvetraTextPlain(
                    text = stringResource(StringIds.loanGroupListTitle),
                    style = getTypography().getHeadline2()
                )

                Spacer(modifier = Modifier.height(16.dp))

                EvvetraTextPlain(
                    text = stringResource(StringIds.totalLoanLabel),
                    style = getTypography().getBody1Size14().copy(
                        fontWeight = FontWeight.Bold
                    )
                )

                Spacer(modifier = Modifier.height(4.dp))

                EvvetraTextPlain(
                    text = totalLoan,
                    style = getTypography().getBody1Size12()
                )

                Spacer(modifier = Modifier.height(16.dp))

                LazyColumn (verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each row builds a LoanGroupItemContent over the full list and renders only
                    // the entry at index. index runs from 0 to items.size - 1, so an empty list
                    // produces no cards.
                    items(
                        count = items.size,
                        itemContent = { index -> LoanGroupItemContent(
                            items = items,
                            event = event
                        ).renderItem(this, index) }
                    )
                    // Adds a 64dp blank row after the cards. It is emitted even when items is
                    // empty, so the list always holds at least this one item.
                    item  { Spacer(modifier = Modifier.height(64.dp)) }
                }
            }

        }
    )
}

/**
 * Clicking anywhere on the card sends ItemClick with this entry. index is the zero-based list
 * position and is passed as the format argument to three label strings.
 */
@Composable
fun LoanGroupItemCard(index: Int, item: GroupCampaignListDebitur, event: (RouterEvent) -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { event(RouterEvent.ItemClick(item = item)) },
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = EvvetraColors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            EvvetraTextPlain(
                text = stringResource(StringIds.aliasLabel),
                style = getTypography().getBody1Size14()
            )
            EvvetraTextPlain(
                text = item.alias,
                style = getTypography().getBody1Size12()
            )

            Spacer(modifier = Modifier.height(12.dp))

            // For the first card index is 0, so any placeholder in these labels receives 0.
            EvvetraTextPlain(
                text = stringResource(StringIds.loanNumberLabel, index),
                style = getTypography().getBody1Size14()
            )
            EvvetraTextPlain(
                text = item.loanNumber,
                style = getTypography().getBody1Size12()
            )

            Spacer(modifier = Modifier.height(12.dp))

            EvvetraTextPlain(
                text = stringResource(StringIds.loanAmountLabel, index),
                style = getTypography().getBody1Size14()
            )
            EvvetraTextPlain(
                text = NumberFormatter.getRpCurency(item.loanAmount),
                style = getTypography().getBody1Size12()
            )

            Spacer(modifier = Modifier.height(12.dp))

            EvvetraTextPlain(
                text = stringResource(StringIds.loanInfoLabel, index),
                style = getTypography().getBody1Size14()
            )
            // Joins three parts with " | ": the rating as is, effectiveInterest rounded to two
            // decimals using the default locale's separator, and installmentLength followed by the
            // unit label resolved with the current Context. For example, 12.5 and 6 give "<rating>
            // | 12.50% | 6 <unit>".
            EvvetraTextPlain(
                text = "${item.loanCreditRating} | ${String.format("%.2f", item.effectiveInterest)}% | ${item.installmentLength} ${
                    item.installmentLengthType.getInstallmentLengthLabel(
                        LocalContext.current, item.installmentLengthTypeValue
                    )
                }",
                style = getTypography().getBody1Size12()
            )

        }
    }
}
