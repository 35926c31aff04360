package prompt

import androidx.compose.runtime.Composable
import app.text.UiText
import dialog.MessageDialog

/** What the user did with the prompt. */
sealed interface PromptEvent {
    /** Closed the prompt without taking the photo (back or outside tap, when cancellable). */
    data object Proceed : PromptEvent
    /** Tapped the confirm button: open the camera. */
    data object RequestCamera : PromptEvent
}

/** The prompt's text, its confirm button's label, and whether back or an outside tap closes it. */
data class PromptState(
    val content: UiText,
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
    MessageDialog(
        message = state.content,
        buttonText = state.confirmButton,
        onButton = { onEvent(PromptEvent.RequestCamera) },
        onDismiss = { onEvent(PromptEvent.Proceed) },
        cancelable = state.cancellable,
    )
}
