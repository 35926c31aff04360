package prompt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size14
import app.text.FieldError
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import theme.getTypography

/** What the user did with the prompt. */
sealed interface PromptEvent {
    /** Closed the prompt without taking the photo (back or outside tap, when cancellable). */
    data object Proceed : PromptEvent
    /** Tapped the confirm button: open the camera. */
    data object RequestCamera : PromptEvent
}

/** The prompt's text, its confirm button's label, and whether back or an outside tap closes it. */
data class PromptState(
    val content: FieldError,
    val confirmButton: String,
    val cancellable: Boolean = true,
)

/**
 * Shows the prompt while nothing is loading (loadingState null or 0) and hides it while a load is
 * counted. The confirm button raises RequestCamera; closing it raises Proceed.
 */
@Composable
fun PromptDialog(
    state: PromptState,
    loadingState: Int?,
    onEvent: (PromptEvent) -> Unit,
) {
    if ((loadingState ?: 0) > 0) return
    val context = LocalContext.current
    Dialog(
        onDismissRequest = { onEvent(PromptEvent.Proceed) },
        properties = DialogProperties(
            dismissOnBackPress = state.cancellable,
            dismissOnClickOutside = state.cancellable,
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(EvvetraColors.background, RoundedCornerShape(6.dp))
                .padding(20.dp)
        ) {
            EvvetraTextPlain(
                text = state.content.resolve(context),
                style = getTypography().getBody1Size14()
            )
            Spacer(modifier = Modifier.height(20.dp))
            EvvetraButtonLarge(
                text = state.confirmButton,
                onClick = { onEvent(PromptEvent.RequestCamera) }
            )
        }
    }
}
