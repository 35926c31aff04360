/*
 * Provides two reusable lazy-list item spacers. Each is a composable lambda on LazyItemScope that
 * emits a 4 dp vertical Spacer, so both give the same spacing.
 */
package com.evvetra.lender.ui.promoandmission

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PromoComposables {
    val itemSpacerOne: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(4.dp))
    }
    val itemSpacerTwo: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(4.dp))
    }
}
