/*
 * Draws the loan group summary as a full-width, square-cornered card and hands every input
 * straight to LoanGroupCardBody, which renders the header and the collapsible details. The card
 * keeps no state of its own: the expand flag arrives as a hoisted MutableState, so the caller owns
 * it and a toggle inside the body recomposes this card.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors

/**
 * Loan Group Card Component
 */
@Composable
fun LoanGroupCard(
    state: InvestLoanGroupState,
    dropdownState: MutableState<Boolean>,
    periodStart: String,
    periodEnd: String,
    installmentFreq: String?
) {
    // Horizontal padding is zero so the card spans the full width, with only 4 dp added above and
    // below.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 4.dp),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = EvvetraColors.cardBackground
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        LoanGroupCardBody(
            state = state,
            dropdownState = dropdownState,
            periodStart = periodStart,
            periodEnd = periodEnd,
            installmentFreq = installmentFreq
        )
    }
}
