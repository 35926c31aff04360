/*
 * Renders the download screen as one centred column: a circular illustration, a bold status line,
 * a linear progress bar with a percentage label beside it, and a secondary message. It keeps no
 * state of its own. Every value it shows comes from the DownloadFeatureState passed in, such as
 * the one exposed by DownloadFeatureViewModel.state, so the screen changes only when the caller
 * passes a new state.
 */
package com.evvetra.crowdfund.v3.app.ui.downloadfeature

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarLinear
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.resources4.DrawableIds
import app.resources4.StringIds
import app.design.theme.EvvetraColors
import theme.akseleranTypography
import app.design.theme.getBody1Size10
import app.design.theme.getBody1Size14

@Composable
fun DownloadFeatureContent(
    state: DownloadFeatureState,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The background is applied before the padding, so the surface circle fills the full
        // 216dp, while the illustration is inset to 216 - 2 × 30 = 156dp inside it.
        Image(
            painter = painterResource(DrawableIds.waiting_illustration),
            contentDescription = "waiting",
            modifier = Modifier
                .size(216.dp)
                .background(EvvetraColors.surface, CircleShape)
                .padding(30.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Any state other than DOWNLOADING or INSTALLING shows the failure text, so a new state
        // value added later will read as failed unless handled here.
        val text = if (state.state != DownloadFeatureState.State.DOWNLOADING &&
            state.state != DownloadFeatureState.State.INSTALLING
        ) {
            stringResource(StringIds.process_failed)
        } else {
            stringResource(StringIds.downloading)
        }
        EvvetraTextPlain(
            text = text,
            style = akseleranTypography.getBody1Size14().copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the bar whatever width the row has left after the spacer and the
            // percentage label, so the bar stretches while the label keeps its natural width.
            EvvetraProgressBarLinear(
                modifier = Modifier.weight(1f),
                progress = state.progress,
                color = EvvetraColors.primary,
                trackColor = EvvetraColors.track
            )
            Spacer(modifier = Modifier.width(6.dp))
            // Progress is read as a 0..1 fraction and truncated, not rounded: 0.456 gives 45.6,
            // shown as "45%", and 0.999 shows "99%". A value above 1 would show as more than 100%.
            EvvetraTextPlain(
                text = (state.progress * 100).toInt().toString() + "%",
                color = EvvetraColors.primary,
                style = akseleranTypography.getBody1Size10().copy(fontWeight = FontWeight.Bold)
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // An empty message still leaves the 10dp spacer above it, so the layout height does not
        // jump when a message arrives.
        EvvetraTextPlain(
            text = state.message,
            color = EvvetraColors.secondary,
            style = akseleranTypography.getBody1Size14()
        )
    }
}
