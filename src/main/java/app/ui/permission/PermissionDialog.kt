package app.ui.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.text.UiText
import dialog.MessageDialog

/** What the user did with the permission rationale dialog. */
sealed interface PermissionEvent {
    /** Tapped the button: go on and ask the system for the permission. */
    data object Granted : PermissionEvent
    /** Closed the dialog without going on. */
    data object Dismissed : PermissionEvent
}

/** Why the permission is needed, and whether the dialog is shown at all. */
data class PermissionState(
    val permissionDescriptionRes: UiText,
    val isVisible: Boolean = true,
)

/**
 * Explains why a permission is needed, while the state is visible. Its button raises Granted;
 * closing it raises Dismissed.
 */
@Composable
fun PermissionDialog(
    state: PermissionState,
    onEvent: (PermissionEvent) -> Unit,
) {
    if (!state.isVisible) return
    MessageDialog(
        message = state.permissionDescriptionRes,
        buttonText = stringResource(android.R.string.ok),
        onButton = { onEvent(PermissionEvent.Granted) },
        onDismiss = { onEvent(PermissionEvent.Dismissed) },
    )
}
