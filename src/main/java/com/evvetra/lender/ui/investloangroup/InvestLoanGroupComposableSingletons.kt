/*
 * Holds a single shared composable lambda that draws a 1 dp spacer as lazy-list item content, kept
 * in an object so every caller reuses one instance.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object InvestLoanGroupComposableSingletons {
    val lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(1.dp))
    }
}
