/*
 * Draws a small rounded status chip for a Lanvira user status string. The composable first asks
 * statusStyle for a StatusLabel holding a background color resource, a text string resource and a
 * text color, and draws nothing when that lookup returns null. Only the exact string "VERIFIED"
 * adds a leading check image, which changes how the text is padded.
 */
package com.evvetra.crowdfund.v3.app.ui.privyusers

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.res2.ColorIds
import app.resources4.DrawableIds
import app.resources4.StringIds
import app.ui.status.StatusLabel
import app.design.theme.EvvetraColors
import app.design.theme.resolveTextStyle
import theme.body1Size12
import theme.getTypography

@Composable
fun LanviraUserStatusLabel(status: String) {
    // Unsupported statuses give null, so the composable returns before emitting anything and the
    // chip is left out rather than shown empty.
    val statusStyle = statusStyle(status) ?: return
    // Clip comes before background, so the fill is drawn inside the 4dp rounded corners. With the
    // order reversed, the background would be painted square.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(statusStyle.backgroundColor))
    ) {
        // Verified accounts get a check icon in front of the label
        if (status == "VERIFIED") {
            // A null contentDescription makes the icon decorative, since the text already carries
            // the meaning. Its 10dp start padding matches the outer spacing of the text-only chip.
            Image(
                painter = painterResource(DrawableIds.ic_check_white_small),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 10.dp)
            )
            // The 4dp start spaces the text from the icon, and the 10dp end mirrors the icon's
            // 10dp start, keeping both chip variants equally inset.
            EvvetraTextPlain(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .padding(start = 4.dp, end = 10.dp),
                text = stringResource(statusStyle.text),
                color = statusStyle.textColor,
                style = resolveTextStyle(getTypography().body1Size12)
            )
        } else {
            // With no icon, 10dp on each side gives the same outer insets as the verified chip.
            EvvetraTextPlain(
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                text = stringResource(statusStyle.text),
                color = statusStyle.textColor,
                style = resolveTextStyle(getTypography().body1Size12)
            )
        }
    }
}

/** Maps a Lanvira status to its label style; returns null for unsupported statuses. */
fun statusStyle(status: String): StatusLabel? {
    // Several raw statuses share one style. For example, "VERIFIED_BY_ADMIN" gets the waiting
    // label without a check icon, because the icon only follows the literal "VERIFIED".
    return when (status) {
        "INVALID",
        "REJECTED" -> {
            StatusLabel(
                ColorIds.color_status_invalid,
                StringIds.string_invalid,
                EvvetraColors.secondaryText
            )
        }
        "VERIFIED" -> {
            StatusLabel(
                ColorIds.color_status_verified,
                StringIds.string_account_verified,
                EvvetraColors.primaryText
            )
        }
        "WAITING_FOR_LANVIRA_VERIFICATION",
        "WAITING_FOR_EVVETRA_VERIFICATION",
        "VERIFIED_BY_ADMIN" -> {
            StatusLabel(
                ColorIds.color_status_waiting,
                StringIds.string_waiting_verification,
                EvvetraColors.primaryText
            )
        }
        "NOT_REGISTERED" -> {
            StatusLabel(
                ColorIds.color_status_unregistered,
                StringIds.string_unregistered_account,
                EvvetraColors.secondaryText
            )
        }
        "NEW" -> {
            // "NEW" reuses the unregistered background color but has its own text.
            StatusLabel(
                ColorIds.color_status_unregistered,
                StringIds.string_new_account,
                EvvetraColors.secondaryText
            )
        }
        else -> {
            // The message is the same for every unsupported value, because the status itself is
            // not logged.
            Log.d("LanviraUserStatusLabel", "unsupported lanvira status")
            null
        }
    }
}
