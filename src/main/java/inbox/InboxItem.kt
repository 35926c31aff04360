/*
 * Draws one inbox row: an icon chosen from the item's notification type, followed by a column with
 * the created time above the message. Tapping anywhere on the row hands InboxEvent.ItemClick,
 * carrying the same DataBean, to the caller's event handler. The helpers below resolve the icon
 * and the time text, and each turns a missing or unusable value into a default so the row still
 * renders.
 */
package inbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.theme.CalculatorResult
import app.design.theme.body1_size12
import app.design.theme.body3_size13
import app.resources4.DrawableRes
import app.theme.TextDefaults
import app.ui.DateUtils2
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NotificationType
import com.evvetra.crowdfund.view.inbox.model.DataBean
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@Composable
fun renderItem(
    data: DataBean,
    event: (InboxEvent) -> Unit
) {
    // Because clickable comes before padding, the padded margins are inside the tap area, so the
    // whole row responds to taps, not just the icon and text.
    Row(verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable { sendItemClick(event, data) }
            .padding(start = 20.dp, end = 14.dp, top = 12.dp, bottom = 12.dp)
            .fillMaxWidth()
            .wrapContentSize(),
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the texts.
        Image(
            painter = painterResource(iconFor(data)),
            modifier = Modifier
                .align(Alignment.CenterVertically),
            contentDescription = null
        )
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The time is kept to one line, while the message below has no maxLines and wraps to
            // its full length.
            EvvetraTextPlain(
                text = formatTime(data) ?: "",
                color = CalculatorResult.secondaryText,
                style = TextDefaults.body1_size12,
                maxLines = 1
            )

            Spacer(modifier = Modifier.size(4.dp))
            
            EvvetraTextPlain(
                text = data.message ?: "",
                color = CalculatorResult.primaryText,
                style = TextDefaults.body3_size13
            )
        }
    }
}

private fun sendItemClick(event: (InboxEvent) -> Unit, data: DataBean) {
    event.invoke(InboxEvent.ItemClick(data))
}

// Falls back to the default icon when the type is missing or not a known NotificationType.
private fun iconFor(bean: DataBean): Int {

    try {
        bean.notificationType?.let { NotificationType.valueOf(it).icon } ?.apply {
            return this
        }
    } catch (ignored: Exception) {}

    return DrawableRes.ic_notification_default
}

private fun formatTime(bean: DataBean): String? {
    // A null result from reformatDateTimeDmy is shown as an empty string by the caller.
    return DateUtils2.reformatDateTimeDmy(bean.created, "yyyy-MM-dd HH:mm:ss")
}
