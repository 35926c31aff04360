/*
 * Draws one clickable, bordered card for a user, with a fixed label above a row that holds the
 * user's display name and a status label. A tap goes through the private clickUser extension,
 * which wraps the user in LanviraUserEvent.ClickLanviraUser and passes it to the event callback,
 * so callers supply only the data and one event sink.
 */
package com.evvetra.crowdfund.v3.app.ui.privyusers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvetra.crowdfund.v3.app.domain.entity.privyusers.LanviraUser
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import theme.getTypography
import app.resources4.StringIds
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Bold14
import app.design.theme.getBody1Size12

@Composable
fun LanviraUserItem(
    data: LanviraUser,
    event: (LanviraUserEvent) -> Unit,
) {
    // The 6dp vertical padding spaces this card from whatever sits above and below it.
    // wrapContentWidth after fillMaxWidth lets the content measure narrower than the full width
    // while the maximum width stays the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .padding(vertical = 6.dp)
    ) {

        // The border uses the same 6dp RoundedCornerShape as the Surface, so the outline follows
        // the surface's rounded corners, and a tap anywhere on the card raises ClickLanviraUser.
        Surface(
            modifier = Modifier
                .border(
                    border = BorderStroke(1.dp, EvvetraColors.border),
                    shape = RoundedCornerShape(6.dp)
                )
                .clickable { event.clickUser(data) },
            shape = RoundedCornerShape(6.dp)
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = 14.dp,
                    vertical = 12.dp
                )
            ) {
                // The label comes from a string resource, so it is the same for every user.
                EvvetraTextPlain(
                    text = stringResource(id = StringIds.lanvira_user_item_label),
                    textStyle = getBody1Size12(getTypography()),
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    EvvetraTextPlain(
                        text = data.name.takeIf { it.isNotEmpty() } ?: data.email,
                        textStyle = getBody1Bold14(getTypography()),
                    )
                    // SpaceBetween pushes the name to the start and the status label to the end of
                    // the full-width row.
                    LanviraUserStatusLabel(status = data.lanviraStatus)
                }
            }
        }
    }
}


/**
 * Wraps the chosen user in a ClickLanviraUser route so callers only pass the item's data.
 */
private fun ((LanviraUserEvent) -> Unit).clickUser(lanviraUser: LanviraUser) {
    invoke(LanviraUserEvent.ClickLanviraUser(lanviraUser))
}
