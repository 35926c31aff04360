/*
 * Shows a full-width card that lists validation rules as bulleted labels, each colored by whether
 * its predicate accepts the given text. Callers pass pairs of a label and a predicate, and each
 * recomposition runs every predicate again against the current text.
 */
package com.evvetra.design.v2.component.akselerancard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.getBody2Bold12
import app.design.theme.getTypography
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EvvetraCardValidation(
    modifier: Modifier = Modifier,
    text: String,
    validationRules: List<Pair<String, (String) -> Boolean>>,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .testTag("Validation Card"),
        colors = CardDefaults.cardColors(
            containerColor = EvvetraColors.cardColor()
        ),
    ) {
        // Setting maxItemsInEachRow to Int.MAX_VALUE puts no cap on items per row, so labels wrap
        // only when the width runs out, with 4dp between them.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // Labels appear in list order. A passing rule is drawn in the success color and a
            // failing one in the error color. An empty list leaves the card empty.
            validationRules.forEach { rule ->
                EvvetraTextPlain(
                    text = "  \u2022  ${rule.first}",
                    color = if (rule.second(text)) EvvetraColors.successColor() else EvvetraColors.errorColor(),
                    style = getBody2Bold12(getTypography()),
                )
            }
        }
    }
}
