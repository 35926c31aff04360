/*
 * Draws one selectable option card and reports the card's id when it is clicked, but keeps no
 * selection of its own: its colours follow the caller's isSelected flag. The title and subtitle
 * are resolved against the current Context and stacked in a column centred horizontally.
 */
package com.evvetra.design.v2.component.akselerancard.akselerancardselection

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.Typography
import app.design.theme.getBody1Bold14
import app.design.theme.getBody1Size10
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@Composable
fun EvvetraCardSelection(
    modifier: Modifier = Modifier,
    state: EvvetraCardSelectionState,
    isSelected: Boolean,
    clickCallback: (String) -> Unit,
) {
    // Needed so the UiText title and subtitle can be resolved to displayable strings.
    val context = LocalContext.current
    // One colour drives the border and both texts, so a selected card is outlined and lettered in
    // primary and an unselected one in neutral.
    val textColor = if (isSelected) EvvetraColors.primary() else EvvetraColors.neutral()
    val containerColor = if (isSelected) EvvetraColors.primaryLight() else EvvetraColors.neutralLight()
    Card(
        modifier = modifier.clickable {
            // Only passes the id back rather than toggling anything here; the caller decides which
            // card becomes selected.
            clickCallback.invoke(state.id)
        },
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = textColor,
        ),

        ) {
        // Padding comes before fillMaxWidth, so the 16dp inset sits inside the card while the
        // content still spans the card's full inner width.
        Column(
            modifier = Modifier
                .padding(
                    16.dp
                )
                .fillMaxWidth(),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            EvvetraTextPlain(
                text = state.title.resolve(context),
                color = textColor,
                style = Typography.getBody1Bold14(),
                textAlign = TextAlign.Start,
            )
            EvvetraTextPlain(
                text = state.subtitle.resolve(context),
                color = textColor,
                style = Typography.getBody1Size10(),
                textAlign = TextAlign.Center,
            )


        }
    }
}
