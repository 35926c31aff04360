package app.ui.permission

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
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size14
import app.text.FieldError
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import theme.getTypography

/** What the user did with the permission rationale dialog. */
sealed interface PermissionEvent {
    /** Tapped the button: go on and ask the system for the permission. */
    data object Granted : PermissionEvent
    /** Closed the dialog without going on. */
    data object Dismissed : PermissionEvent
}

/** Why the permission is needed, and whether the dialog is shown at all. */
data class PermissionState(
    val permissionDescriptionRes: FieldError,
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
    val context = LocalContext.current
    Dialog(onDismissRequest = { onEvent(PermissionEvent.Dismissed) }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(EvvetraColors.background, RoundedCornerShape(6.dp))
                .padding(20.dp)
        ) {
            EvvetraTextPlain(
                text = state.permissionDescriptionRes.resolve(context),
                style = getTypography().getBody1Size14()
            )
            Spacer(modifier = Modifier.height(20.dp))
            EvvetraButtonLarge(
                text = stringResource(android.R.string.ok),
                onClick = { onEvent(PermissionEvent.Granted) }
            )
        }
    }
}
