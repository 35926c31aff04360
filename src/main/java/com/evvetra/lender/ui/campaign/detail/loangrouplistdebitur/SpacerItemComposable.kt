/*
 * Draws a Spacer one dp high inside a lazy list item. The item scope is passed in as a parameter
 * and used as the receiver.
 */
package com.evvetra.lender.ui.campaign.detail.loangrouplistdebitur

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItemComposable {

    @Composable
    fun drawSpacer(item: LazyItemScope) = with(item) {
        Spacer(modifier = Modifier.height(1.dp))
    }
}
