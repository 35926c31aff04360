package card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.ui.ComposableItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val DATE_FORMAT = SimpleDateFormat("dd MMM yyyy", Locale("id", "ID"))

/**
 * One card of a Compose list. A card reports its own actions (a key and an optional value, such as
 * "KEY_REMOVE_MISSION_ITEM" or "KEY_USE_PROMO") to the handler the list sets on it.
 */
abstract class CardItem : ComposableItem() {

    private var actionHandler: ((String, Any?) -> Unit)? = null

    fun setActionHandler(handler: (key: String, value: Any?) -> Unit) {
        actionHandler = handler
    }

    protected fun sendAction(key: String, value: Any? = null) {
        actionHandler?.invoke(key, value)
    }

    /** The frame of the list's cards: full width, a soft shadow, the card background and padding. */
    protected fun Modifier.cardFrame(): Modifier = fillMaxWidth()
        .shadow(
            elevation = 10.dp,
            shape = RoundedCornerShape(6.dp),
            spotColor = Color(0x1A000000)
        )
        .background(EvvetraColors.cardBackground)
        .padding(horizontal = 16.dp, vertical = 12.dp)

    /** A date on a card, as "dd MMM yyyy" in Indonesian. */
    protected fun formatDate(date: Date): String = DATE_FORMAT.format(date)
}
