/*
 * Draws a 92dp tall, full-width banner with rounded 4dp corners whose whole surface is one tap
 * target. A cropped background image fills the box, and a row laid over it holds a fixed-width
 * image beside a column of title and subtitle text read from string resources. Nothing here reads
 * state; its only output is UiEvent.LoginButtonClicked passed to the event callback on tap.
 */
package app.userstatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Bold14
import app.design.theme.getBody2Size16
import app.menu.event.UiEvent
import app.resources4.DrawableIds
import app.resources4.ResourceIds2
import app.theme.TextDefaults
import com.evvetra.design.v2.component.akseleranimage.EvvetraImage
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@Composable
fun SharedBankFormContent(
    modifier: Modifier = Modifier,
    event: (UiEvent) -> Unit
){
    // Clipping is applied before clickable, so the press indication is drawn inside the rounded
    // corners rather than as a square.
    Box(
        modifier = modifier
            .height(92.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                // Every tap sends this same event with no payload.
                event(UiEvent.LoginButtonClicked)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Declared first in the Box so it is drawn underneath the row; Crop scales it to cover the
        // full 92dp height and trims the overflow.
        EvvetraImage(
            modifier = Modifier
                .fillMaxSize(),
            image = DrawableIds.bankBannerBackground,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes before the width, so this image takes 12dp plus 120dp, 132dp in all,
            // from the left edge and stretches to the box height.
            Image(
                painter = painterResource(DrawableIds.bankBannerImage),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .then(
                        Modifier
                            .width(120.dp)
                            .fillMaxHeight()
                    ),
                contentScale = ContentScale.Fit
            )
            // The 24dp horizontal padding applies on both sides, leaving the text 48dp narrower
            // than the width left after the image.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(
                        horizontal = 24.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                EvvetraTextPlain(
                    text = stringResource(ResourceIds2.bankBannerTitle),
                    style = getBody2Size16(TextDefaults.defaultTextStyle)
                )
                // Fixed 10dp gap between title and subtitle.
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                EvvetraTextPlain(
                    text = stringResource(ResourceIds2.bankBannerSubtitle),
                    color = EvvetraColors.textSubtitle,
                    style = getBody1Bold14(TextDefaults.defaultTextStyle)
                )
            }
        }
    }
}
