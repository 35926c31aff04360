/*
 * Wraps one entry of the debtor card list in a full-width, rounded, elevated Card and fills it
 * through DebiturCardContent; the screen's lazy list calls Item once for each index.
 */
package com.evvetra.lender.ui.detaildebitur

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors

class DebiturCardItems(
    private val items: List<LenderMenuRouter.CardItem>
) {
    @Composable
    fun Item(items: LazyItemScope, index: Int) {
        // The this qualifier is needed because the parameter named items shadows the list; an
        // index outside 0 until size throws.
        val item = this.items[index]

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(6.dp),
            colors = CardDefaults.cardColors(
                containerColor = EvvetraColors.cardBackground()
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp
            ),
        ) {
            // Here this is the Card's ColumnScope, which is passed on to the content.
            DebiturCardContent(item).Content(this)
        }
    }
}
