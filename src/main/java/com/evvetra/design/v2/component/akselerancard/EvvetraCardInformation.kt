package com.evvetra.design.v2.component.akselerancard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.Typography
import theme.body1Size14
import com.evvetra.design.v2.component.akselerantext.EvvetraTextAnnotated
import com.evvetra.design.v2.extensions.dashedBorder

/**
 * Card information dengan dashed border dan custom warna
 *
 * @param modifier Modifier for the card
 * @param contentPadding Padding for the card content
 * @param text The AnnotatedString to be displayed in the card
 * @param strokeColor Color for the dashed border stroke
 * @param cardColor Background color of the card
 * @param textColor Color of the text
 * @param contentAlignment Alignment for the content inside the card
 * @param textAlign Alignment for the text itself
 * @param style Text style for the text
 */
@Composable
fun EvvetraCardInformation(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
    text: AnnotatedString,
    strokeColor: Color = EvvetraColors.informationForeground(),
    cardColor: Color = EvvetraColors.informationBackground(),
    textColor: Color = EvvetraColors.informationForeground(),
    contentAlignment: Alignment = Alignment.TopStart,
    textAlign: TextAlign? = null,
    style: TextStyle = Typography.body1Size14
) {
    // The modifier always fills the width, so a caller can't shrink the card to its text; the
    // dashed border is drawn in the Surface's own modifier chain, so it traces the card's full
    // bounds with 4dp corners and a 2dp stroke, dashes and gaps 5 each.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .dashedBorder(
                strokeWidth = 2.dp,
                strokeInterval = floatArrayOf(5f, 5f), // On: 5, Off: 5
                strokePhase = 0f,
                color = strokeColor,
                cornerRadiusDp = 4.dp
            ),
        color = cardColor,
        elevation = 0.dp
    ) {
        // The Box lets contentAlignment place the text inside the card; the padding sits on the
        // text, not the Surface, so the border hugs the card edge.
        Box(
            contentAlignment = contentAlignment
        ) {
            // A null textAlign is passed on unchanged, leaving the alignment to the text
            // component.
            EvvetraTextAnnotated(
                modifier = Modifier.padding(contentPadding),
                text = text,
                color = textColor,
                style = style,
                textAlign = textAlign
            )
        }
    }
}
