/*
 * Lays out the bottom bar of the loan group list inside a caller's Row. It reads only from
 * InvestLoanGroupState and reports user actions upward as InvestLoanGroupEvent values. Nothing is
 * changed locally: the checkbox, total and button all mirror state, so the bar only updates once
 * the onEvent handler leads to a new state.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akselerantext.EvvetraText
import commonresources.CommonStrings
import strings.LenderStrings
import app.design.theme.EvvetraColors
import theme.bodyBold
import theme.bodyRegular
import theme.typography

@Composable
internal fun RowScope.LoanGroupFooter(
    state: InvestLoanGroupState,
    onEvent: (InvestLoanGroupEvent) -> Unit
) {

    // The checked value comes from isAllDebitursSelected, not from the tap; the new value is sent
    // as CheckAllEvent, and the box only flips when state changes.
    Checkbox(
        checked = state.isAllDebitursSelected,
        onCheckedChange = {
            onEvent(InvestLoanGroupEvent.CheckAllEvent(it))
        },
        modifier = Modifier.align(Alignment.CenterVertically),
        colors = CheckboxDefaults.colors(
            checkedColor = EvvetraColors.primary,
            uncheckedColor = EvvetraColors.primary
        )
    )

    EvvetraText(
        modifier = Modifier.align(Alignment.CenterVertically),
        text = stringResource(CommonStrings.selectAll),
        style = typography.bodyRegular
    )

    // This weighted spacer takes all the leftover width, pushing the total and the button to the
    // row's end.
    Spacer(modifier = Modifier.weight(1f))

    Column(
        modifier = Modifier
            .padding(end = 10.dp)
            .align(Alignment.CenterVertically)
    ) {
        EvvetraText(
            text = "Total:",
            style = typography.bodyRegular
        )
        EvvetraText(
            text = state.totalInvest,
            style = typography.bodyBold
        )
    }

    Spacer(modifier = Modifier.width(4.dp))

    // Appends the selection count: three selected debiturs give the invest label followed by "
    // (3)", while zero shows the label alone.
    val buttonText = if (state.selectedDebiturs.size > 0) {
        "${stringResource(LenderStrings.investNow)} (${state.selectedDebiturs.size})"
    } else {
        stringResource(LenderStrings.investNow)
    }

    // Sends InvestEvent with no payload, so the click itself carries nothing about the current
    // selection.
    EvvetraButtonLarge(
        modifier = Modifier.align(Alignment.CenterVertically).wrapContentWidth(),
        text = buttonText,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
        onClick = {
            onEvent(InvestLoanGroupEvent.InvestEvent)
        },
    )
}
