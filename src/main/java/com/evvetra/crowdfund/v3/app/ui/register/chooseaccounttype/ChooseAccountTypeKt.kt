/*
 * Shows a stateless account-type picker: an email option, a labelled divider, then Google and
 * Facebook options, separated by 8dp gaps. Each option reports a tap by passing its singleton
 * event to the caller's `event` callback, and the caller decides what happens next.
 */
package com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype



import app.resources4.DrawableIds
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size12
import theme.getTypography
import app.resources4.StringIds
import com.evvetra.design.v2.component.akselerantext.EvvetraText
import com.evvetra.design.v2.component.akseleranthumbnail.EvvetraThumbnailMenuDefault

/**
 * Only draws rows and forwards taps. Nothing is remembered between recompositions, so repeated
 * taps send the same event again.
 */
@Composable
fun ChooseAccountTypeContent(
    event: (ChooseAccountTypeEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .background(color = EvvetraColors.screenBackground)
    ) {
        // The email row sends `ChooseEmailEvent.INSTANCE`, so only one object is compared for each
        // choice.
        EvvetraThumbnailMenuDefault(
            leftIcon = DrawableIds.emailIcon,
            text = stringResource(id = StringIds.emailOption),
            rightIcon = DrawableIds.menuEndIcon,
            onClick = { event(ChooseAccountTypeEvent.ChooseEmailEvent.INSTANCE) }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Label centered between two dividers
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both dividers use `weight(1f)`, so they split the width left after the label and the
            // two 8dp spacers evenly. For example, a 360dp row with a 100dp label gives each
            // divider (360 − 100 − 16) / 2 = 122dp.
            Divider(
                modifier = Modifier.weight(1f),
                color = Color(0xFFDDDDDD)
            )
            Spacer(modifier = Modifier.width(8.dp))
            EvvetraText(
                text = stringResource(id = StringIds.dividerLabel),
                style = getBody1Size12(getTypography()),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // This weight must match the first divider's, or the label drifts off centre.
            Divider(
                modifier = Modifier.weight(1f),
                color = Color(0xFFDDDDDD)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The Google row follows the same pattern, differing only in its icon, text and event.
        EvvetraThumbnailMenuDefault(
            leftIcon = DrawableIds.googleIcon,
            text = stringResource(id = StringIds.googleOption),
            rightIcon = DrawableIds.menuEndIcon,
            onClick = { event(ChooseAccountTypeEvent.ChooseGoogleEvent.INSTANCE) }
        )
        Spacer(modifier = Modifier.height(8.dp))
        EvvetraThumbnailMenuDefault(
            leftIcon = DrawableIds.facebookIcon,
            text = stringResource(id = StringIds.facebookOption),
            rightIcon = DrawableIds.menuEndIcon,
            onClick = { event(ChooseAccountTypeEvent.ChooseFacebookEvent.INSTANCE) }
        )
        // This trailing spacer leaves 8dp of background below the Facebook row.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
