/*
 * Shows an empty-state placeholder: an image stacked above centred text, both centred horizontally
 * and packed at the top of the column.
 */
package com.evvetra.design.v2.component.akseleranempty

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.design.theme.getBody1Size14
import app.design.theme.getTypography
import app.res2.DrawableIds
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@Composable
fun EvvetraEmpty(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes image: Int = DrawableIds.emptyData,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed content description is read by accessibility services whatever image is passed
        // in.
        Image(
            painter = painterResource(image),
            contentDescription = "empty data",
        )

        // Text uses the theme typography's getBody1Size14 style and is centred so that wrapped
        // lines stay balanced under the image.
        EvvetraTextPlain(
            text = text,
            textStyle = getTypography().getBody1Size14(),
            textAlign = TextAlign.Center
        )
    }
}
