/*
 * Renders the invest loan group's error message inside a flat, elevated card, for use within an
 * AnimatedVisibility block. The text comes from the shared InvestLoanGroupState through
 * resolveError(). It is turned into a string with the Context given at construction.
 */
package com.evvetra.lender.ui.investloangroup

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size12
import theme.getTypography
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

class AnimatedCardContent(
    private val state: InvestLoanGroupState,
    private val context: Context,
) {

    /**
     * As an extension on AnimatedVisibilityScope, this can only be called from AnimatedVisibility
     * content, which decides when the card enters and leaves.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Card(
            shape = RectangleShape,
            colors = CardDefaults.cardColors(
                containerColor = EvvetraColors.surfaceColor(),
                contentColor = EvvetraColors.neutralColor(),
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp,
            ),
        ) {
            // Padding is applied before fillMaxWidth, so the box spans the card while the text
            // sits 16dp in from the start edge and 8dp from the top and bottom.
            Box(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ).fillMaxWidth(),
                contentAlignment = Alignment.CenterStart,
            ) {
                EvvetraTextPlain(
                    text = state.resolveError().resolve(context),
                    color = EvvetraColors.neutralColor(),
                    style = getTypography().getBody1Size12(),
                )
            }
        }
    }
}
