/*
 * Renders a form field for attaching a picture: a title row with a tappable capture label, an
 * optional subtitle, a dashed-border card that shows the image once one is supplied, then an
 * optional error message and caption. It holds no state of its own. The caller owns the image and
 * error text and passes them in. A tap on the label only invokes captureImage, so the caller must
 * supply the new image afterwards for it to appear.
 */
package com.evvetra.design.v2.component.akseleanimagefield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Bold14
import app.design.theme.getBody1Size14
import app.design.theme.getTypography
import app.res2.DrawableIds
import app.res2.StringIds
import com.evvetra.design.v2.component.akseleranimage.EvvetraImage
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.design.v2.extensions.dashedBorder

@Composable
fun EvvetraImageField(
    title: String,
    subtitle: String? = null,
    caption: String? = null,
    errorText: String? = null,
    image: Any? = null,
    captureImage: () -> Unit,
) {
    // The context is read only to resolve the capture label from string resources.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Weight 1f gives the title all width left over by the capture label, which keeps the
            // label against the right edge.
            EvvetraTextPlain(
                text = title,
                style = getTypography().getBody1Bold14(),
                modifier = Modifier
                    .weight(1f)
            )

            // Only this inner row is clickable, so taps on the title, subtitle or card do nothing.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable { captureImage() }) {
                Icon(
                    painter = painterResource(id = DrawableIds.camera),
                    contentDescription = "camera icon",
                    tint = EvvetraColors.primary()
                )
                Spacer(modifier = Modifier.width(4.dp))
                EvvetraTextPlain(
                    text = context.getString(StringIds.captureImageLabel),
                    style = getTypography().getBody1Size14(),
                    color = EvvetraColors.primary()
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The subtitle and its 16dp gap are skipped only when it is null; an empty string still
        // adds the gap.
        subtitle?.let { subtitleResId ->
            EvvetraTextPlain(
                text = subtitleResId,
                style = getTypography().getBody1Size14()
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        // A null, empty or whitespace-only error keeps the primary color. This is the same test as
        // the error message below, so the red border and the message always appear together.
        val borderColor =
            if (errorText.isNullOrBlank()) EvvetraColors.primary() else EvvetraColors.error()

        // With width matched first, the card takes the available width and half of it as height,
        // e.g. 320dp wide gives 160dp tall. Its 6dp corner shape matches the dashed border's
        // radius.
        Card(
            modifier = Modifier
                .aspectRatio(2f, false)
                .dashedBorder(
                    strokeWidth = 1.dp,
                    strokeInterval = floatArrayOf(10f, 10f),
                    strokePhase = 5f,
                    color = borderColor,
                    cornerRadiusDp = 6.dp
                ),
            colors = CardDefaults.cardColors(
                containerColor = EvvetraColors.surface()
            ),
            shape = RoundedCornerShape(6.dp)
        ) {
            // With no image the card shows only its dashed outline; the 6dp padding keeps a
            // supplied image inside that outline.
            image?.let { imageSrc ->
                EvvetraImage(
                    image = imageSrc,
                    contentDescription = "image",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(6.dp)
                )
            }
        }

        if (!errorText.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
            EvvetraTextPlain(
                text = errorText,
                color = EvvetraColors.error(),
                style = getTypography().getBody1Size14(),
                textAlign = TextAlign.Center
            )
        }

        // Unlike errorText, the caption is tested only for null, so an empty caption still adds
        // its 12dp spacer.
        caption?.let {
            Spacer(modifier = Modifier.height(12.dp))

            EvvetraTextPlain(
                text = it,
                color = EvvetraColors.secondaryText(),
                style = getTypography().getBody1Size14(),
                textAlign = TextAlign.Start
            )
        }
    }
}
