package dialog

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size14
import app.text.UiText
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import theme.getTypography

/** What the user did with one of the dialogs below. */
sealed interface DialogEvent {
    /** Closed without acting (back or outside tap, when allowed). */
    data object Dismiss : DialogEvent
    /** Tapped the error dialog's button: ask for the missing permission. */
    data object RequestPermission : DialogEvent
    /** Tapped the progress dialog's button: open the camera. */
    data object CameraRequested : DialogEvent
}

/** The error dialog's message, and whether back or an outside tap may close it. */
data class DialogState(
    val message: UiText,
    val cancelable: Boolean = true,
)

/** The progress dialog's message, and whether it shows its action button. */
data class DialogConfig(
    val message: UiText,
    val buttonVisible: Boolean = false,
)

/**
 * Shows the message with one button that raises RequestPermission; closing it otherwise raises
 * Dismiss, which only happens when the state is cancelable.
 */
@Composable
fun ErrorDialog(
    state: DialogState,
    onEvent: (DialogEvent) -> Unit,
) {
    MessageDialog(
        message = state.message,
        buttonText = stringResource(android.R.string.ok),
        onButton = { onEvent(DialogEvent.RequestPermission) },
        onDismiss = { onEvent(DialogEvent.Dismiss) },
        cancelable = state.cancelable,
    )
}

/**
 * Shows the message once nothing is loading (loading null or 0) and hides it while a load is
 * counted; its button, when visible, raises CameraRequested, and closing it raises Dismiss.
 */
@Composable
fun ProgressDialog(
    config: DialogConfig,
    loading: Int?,
    onEvent: (DialogEvent) -> Unit,
) {
    if ((loading ?: 0) > 0) return
    MessageDialog(
        message = config.message,
        buttonText = if (config.buttonVisible) stringResource(android.R.string.ok) else null,
        onButton = { onEvent(DialogEvent.CameraRequested) },
        onDismiss = { onEvent(DialogEvent.Dismiss) },
    )
}

/**
 * The app's message dialog (also the permission rationale and the camera prompt): the message and,
 * when buttonText is given, one large button; back or an outside tap closes it when cancelable.
 */
@Composable
fun MessageDialog(
    message: UiText,
    buttonText: String?,
    onButton: () -> Unit,
    onDismiss: () -> Unit,
    cancelable: Boolean = true,
) {
    val context = LocalContext.current
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable,
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(EvvetraColors.background, RoundedCornerShape(6.dp))
                .padding(20.dp)
        ) {
            EvvetraTextPlain(
                text = message.resolve(context),
                style = getTypography().getBody1Size14()
            )
            if (buttonText != null) {
                Spacer(modifier = Modifier.height(20.dp))
                EvvetraButtonLarge(
                    text = buttonText,
                    onClick = onButton
                )
            }
        }
    }
}
