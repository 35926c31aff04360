/*
 * Lays out the expanded details of a loan group as a vertical stack: two label-value rows for the
 * fundraising period and the interest installment frequency, then headed text blocks for the group
 * description and the collateral. The AnimatedVisibilityScope receiver means it can only be called
 * inside an AnimatedVisibility block, which is how LoanGroupCardBody shows and hides it.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.design.theme.getBody1Size12
import app.design.theme.getBody1Size14
import theme.typography

/**
 * Loan Group Details Content Component
 * Shows period, installment frequency, description, and collateral information
 */
@Composable
internal fun AnimatedVisibilityScope.LoanGroupDetailsContent(
    state: InvestLoanGroupState,
    periodStart: String,
    periodEnd: String,
    installmentFreq: String?
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A leading 8 dp gap separates the details from the header row above, and the same 8 dp is
        // used between every block below.
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            EvvetraTextPlain(
                text = "Periode penggalangan",
                style = typography.getBody1Size12().copy(fontWeight = FontWeight.Bold)
            )
            // The weighted spacer right-aligns the value against its bold label.
            Spacer(modifier = Modifier.weight(1f))
            // Start and end are joined by a dash, so "1 Jan" and "31 Jan" give "1 Jan - 31 Jan".
            EvvetraTextPlain(
                text = "$periodStart - $periodEnd",
                style = typography.getBody1Size12()
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            EvvetraTextPlain(
                text = "Frekuensi angsuran bunga",
                style = typography.getBody1Size12().copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.weight(1f))
            EvvetraTextPlain(
                text = installmentFreq.toString(),
                style = typography.getBody1Size12()
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        // Section headings use the 14 size in bold, while labels and body text use the 12 size.
        EvvetraTextPlain(
            text = "Deskripsi Grup Pinjaman",
            style = typography.getBody1Size14().copy(fontWeight = FontWeight.Bold)
        )

        Spacer(modifier = Modifier.height(8.dp))

        // A null campaignDetail or description falls back to an empty string, which leaves the
        // block blank but keeps its spacing. The collateral text below behaves the same way.
        EvvetraTextPlain(
            text = state.campaignDetail?.businessDescription
                ?: "",
            style = typography.getBody1Size12()
        )

        Spacer(modifier = Modifier.height(8.dp))
        EvvetraTextPlain(
            text = "Agunan",
            style = typography.getBody1Size14().copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(8.dp))
        EvvetraTextPlain(
            text = state.campaignDetail?.guaranteeCollateralDescription
                ?: "",
            style = typography.getBody1Size12()
        )
    }
}
