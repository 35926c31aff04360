/*
 * Renders the screen's app bar and turns a tap on its left icon into a BackEvent for the caller.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.compose.runtime.Composable
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar

@Composable
internal fun AppBarContent(
    onEvent: (InvestLoanGroupEvent) -> Unit
) {

    EvvetraAppBar(
        onClickLeftIcon = { onEvent(InvestLoanGroupEvent.BackEvent) },
    )
}
