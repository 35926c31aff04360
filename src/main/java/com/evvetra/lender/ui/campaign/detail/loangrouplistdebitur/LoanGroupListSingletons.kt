/*
 * Keeps one spacer lambda for lazy list items, so every call returns the same function instance
 * rather than building a new one.
 */
package com.evvetra.lender.ui.campaign.detail.loangrouplistdebitur

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object LoanGroupListSingletons {

    private val itemSpacer: @Composable LazyItemScope.() -> Unit = {
        SpacerItemComposable.drawSpacer(this)
    }

    fun getItemSpacerLambda(): @Composable LazyItemScope.() -> Unit = itemSpacer
}
