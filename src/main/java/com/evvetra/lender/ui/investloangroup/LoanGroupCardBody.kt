/*
 * Renders the card's content: a header row with the campaign name and a chevron, and below it a
 * details block that expands or collapses. The shared dropdownState drives both the chevron icon
 * and the visibility, and a tap on the chevron flips it, so the icon and the details always agree.
 * The ColumnScope receiver lets LoanGroupCard call this from inside its Card content.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources4.DrawableIds
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.design.theme.getHeadline4
import theme.typography

/**
 * Loan Group Card Body Component
 * Contains header with group name and dropdown chevron
 */
@Composable
internal fun ColumnScope.LoanGroupCardBody(
    state: InvestLoanGroupState,
    dropdownState: MutableState<Boolean>,
    periodStart: String,
    periodEnd: String,
    installmentFreq: String?
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null campaignDetail or campaign name shows an empty title instead of failing.
            EvvetraTextPlain(
                text = state.campaignDetail?.campaignName
                    ?: "",
                style = typography.getHeadline4()
            )
            // The weighted spacer takes the leftover row width, pushing the chevron to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            // A false flag selects the collapsed chevron and a true flag the expanded one.
            Image(
                painter = painterResource(if (!dropdownState.value) DrawableIds.chevronCollapsed else DrawableIds.chevronExpanded),
                contentDescription = "chevron",
                modifier = Modifier.clickable {
                    dropdownState.value = !dropdownState.value
                }
            )
        }

        // The details are composed only while the flag is true, and they animate in and out on
        // each toggle.
        AnimatedVisibility(
            visible = dropdownState.value
        ) {
            LoanGroupDetailsContent(
                state = state,
                periodStart = periodStart,
                periodEnd = periodEnd,
                installmentFreq = installmentFreq
            )
        }
    }
}
