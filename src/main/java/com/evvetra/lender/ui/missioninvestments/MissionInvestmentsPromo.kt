/*
 * Draws a card in its loading state: a shadowed column with a shimmering top block, a label and
 * percentage row, a shimmering strip, a description, a divider and a footer row with two gift
 * icons. Every text goes through EvvetraTextPlain with isLoading = true, and the shown values are
 * fixed literals or string resources, not data.
 */
package com.evvetra.lender.ui.missioninvestments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.design.v2.extensions.shimmering
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size10
import app.design.theme.getBody1Size8
import app.design.theme.typography
import resources.StringResources
import app.resources.DrawableResources

// Shimmering placeholder of a promo card.
@Composable
fun PromoCard() {
    // Read from the composition local so that getString can resolve the label and description
    // resources below.
    val context = LocalContext.current
    // The shadow modifier comes before background, so the shadow sits under the filled card.
    // spotColor 0x1A000000 is black with alpha 0x1A, which is 26 of 255, or about 10%.
    Column(modifier = Modifier
        .shadow(
            elevation = 10.dp,
            shape = RoundedCornerShape(6.dp),
            spotColor = Color(0x1A000000)
        )
        .background(EvvetraColors.cardBackground())) {
        // This 100.dp full-width block is clipped to the same 6.dp corner radius as the card
        // shadow. Because shimmering is applied after clip, the effect stays inside the rounded
        // shape.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .clip(RoundedCornerShape(6.dp))
            .shimmering())
        // The 16.dp horizontal and 8.dp vertical padding applies to all content below the top
        // block, not to the block itself.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Row {
                EvvetraTextPlain(
                    text = context.getString(StringResources.progressLabel),
                    color = EvvetraColors.textPrimary(),
                    style = typography.getBody1Size10(),
                    isLoading = true
                )
                // The weighted spacer takes the width left over in the row and pushes the
                // percentage text to the end.
                Spacer(modifier = Modifier.weight(1f))
                EvvetraTextPlain(
                    text = "0%",
                    color = EvvetraColors.textPrimary(),
                    style = typography.getBody1Size8().copy(fontWeight = FontWeight.Bold),
                    isLoading = true
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // A 6.dp-high full-width shimmering strip, with 8.dp gaps above and below it.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .shimmering())
            Spacer(modifier = Modifier.height(8.dp))
            // No color is passed here, unlike the label row, so this text uses EvvetraTextPlain's
            // default color argument.
            EvvetraTextPlain(
                text = context.getString(StringResources.cardDescription),
                style = typography.getBody1Size10(),
                isLoading = true
            )
            Spacer(modifier = Modifier.height(6.dp))
            // The 1.dp divider has 6.dp spacers on each side, which separate the description from
            // the footer row.
            Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = EvvetraColors.divider())
            Spacer(modifier = Modifier.height(6.dp))
            // Centres the 12.dp icons vertically against the bold promo texts.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(DrawableResources.giftIconStart),
                    contentDescription = "ikon hadiah", modifier = Modifier.size(12.dp)
                )
                Spacer(modifier = Modifier.width(2.dp))
                EvvetraTextPlain(
                    text = "Promo Rp",
                    style = typography.getBody1Size10()
                        .copy(fontWeight = FontWeight.Bold),
                    isLoading = true
                )

                // The weighted spacer splits the footer into a start group and an end group, each
                // with an icon and text.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(DrawableResources.giftIconEnd),
                    contentDescription = "ikon hadiah",
                    modifier = Modifier.size(12.dp)
                )
                // The end icon has a 4.dp gap before its text, while the start icon above uses
                // 2.dp.
                Spacer(modifier = Modifier.width(4.dp))
                EvvetraTextPlain(
                    text = "Promo Rp",
                    style = typography.getBody1Size10()
                        .copy(fontWeight = FontWeight.Bold),
                    isLoading = true
                )

            }
        }
    }
}
