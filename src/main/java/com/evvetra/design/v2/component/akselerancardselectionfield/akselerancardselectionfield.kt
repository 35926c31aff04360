/*
 * Shows a label above a row of selection cards, allowing one choice, with an optional error line
 * below. The field owns the selected id in remembered Compose state, seeds it from
 * defaultSelectId, and derives each card's isSelected by comparing ids. A card click flows up
 * through its callback, overwrites the stored id so the row recomposes with the new highlight, and
 * then forwards the id to the caller.
 */
package com.evvetra.design.v2.component.akselerancardselectionfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.Typography
import app.design.theme.getBody1Size12
import app.design.theme.getBody1Size14
import com.evvetra.design.v2.component.akselerancard.akselerancardselection.EvvetraCardSelection
import com.evvetra.design.v2.component.akselerancard.akselerancardselection.EvvetraCardSelectionState
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@Composable
fun EvvetraCardSelectionField(
    modifier: Modifier = Modifier,
    label: String,
    cards: List<EvvetraCardSelectionState>,
    defaultSelectId: String = "",
    errorMessage: String = "",
    selectedIdCallBack: (String) -> Unit,
) {
    // remember runs its initializer once, so later changes to defaultSelectId are ignored; only a
    // card whose id equals it starts selected, and with no match none is highlighted.
    var selectedId by remember { mutableStateOf(defaultSelectId) }
    Column(
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        EvvetraTextPlain(
            text = label,
            color = EvvetraColors.neutral(),
            style = Typography.getBody1Size14(),
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(
                6.dp
            ),
            modifier = modifier,
        ) {
            // Each card has weight 1, so the row width is shared equally: three cards split what
            // remains after two 6dp gaps. Clicking the already selected card keeps it selected and
            // still reports its id.
            cards.forEach { card ->
                EvvetraCardSelection(
                    modifier = Modifier.weight(1f),
                    state = card,
                    isSelected = selectedId == card.id,
                    clickCallback = {
                        selectedId = it
                        selectedIdCallBack.invoke(it)
                    },
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // isNotBlank means a whitespace-only message shows nothing, while the 8dp spacer above is
        // always present.
        if (errorMessage.isNotBlank()) {
            EvvetraTextPlain(
                text = errorMessage,
                color = EvvetraColors.error(),
                style = Typography.getBody1Size12(),
            )
        }
    }
}
