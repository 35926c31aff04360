/*
 * Shows a modal bottom sheet with 6dp rounded top corners, no drag handle, and an optional title
 * and close icon above the caller's scrollable content. EvvetraBottomSheet composes the sheet only
 * while isOpened is true. It gives BottomSheetContent a close callback that animates the sheet
 * away and only then reports the dismissal through onDismissRequest. The caller owns isOpened, and
 * the sheet leaves the composition only when the caller sets it to false.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AkseleranColors
import app.design.theme.getHeadline2
import theme.getTypography
import app.res2.DrawableIds
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import kotlinx.coroutines.launch

/**
 * The default sheetState skips the partially expanded stop, so the sheet opens straight to full
 * height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EvvetraBottomSheet(
    modifier: Modifier = Modifier,
    title: String = "",
    isOpened: Boolean,
    onDismissRequest: () -> Unit,
    showCloseButton: Boolean = false,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    content: @Composable ColumnScope.() -> Unit
) {

    // A remembered scope is needed because hide() suspends and the icon's click handler is not a
    // coroutine.
    val scope = rememberCoroutineScope()

    if (isOpened) {
        ModalBottomSheet(
            onDismissRequest = {
                onDismissRequest()
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = 6.dp,
                topEnd = 6.dp
            ),
            containerColor = AkseleranColors.surface(),
            dragHandle = null,
        ) {
            BottomSheetContent(
                modifier = modifier.testTag("Bottom Sheet"),
                title = title,
                showCloseButton = showCloseButton,
                closeButtonCallback = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion also runs when the hide job is cancelled, so this
                        // check stops onDismissRequest from firing while the sheet is still
                        // showing.
                        if (!sheetState.isVisible) {
                            onDismissRequest()
                        }
                    }
                },
                content = content
            )
        }
    }
}

@Composable
private fun BottomSheetContent(
    modifier: Modifier = Modifier,
    title: String = "",
    showCloseButton: Boolean = false,
    closeButtonCallback: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {

    // The bottom padding matches the navigation bar inset so the last content isn't drawn under
    // the system bar; a 24dp inset gives 24dp of padding.
    val bottomSheetBottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

    Column(
        modifier = modifier.padding(
            top = 16.dp,
            start = 20.dp,
            end = 20.dp,
            bottom = bottomSheetBottomPadding
        )
    ) {
        Row(
            modifier = Modifier.padding(
                bottom = 12.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A non-blank title takes all spare width through weight 1f, which pushes the close
            // icon to the row's end.
            if (title.isNotBlank()) {
                EvvetraTextPlain(
                    modifier = Modifier.weight(weight = 1f),
                    text = title,
                    style = getTypography().getHeadline2()
                )
            }

            if (showCloseButton) {

                // With no title, this Spacer takes the weight instead, so the icon still sits at
                // the right. If there is neither a title nor a close button, the row is empty but
                // still adds its 12dp bottom padding.
                if (title.isBlank()) {
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                }

                Icon(
                    painter = painterResource(DrawableIds.icClose),
                    contentDescription = "close_button",
                    modifier = Modifier.clickable(onClick = { closeButtonCallback() }),
                    tint = AkseleranColors.iconTint()
                )

            }
        }
        // Only the caller's content scrolls, while the header row stays fixed above it.
        Column(
            modifier = Modifier.verticalScroll(
                rememberScrollState()
            )
        ) {
            content()
        }
    }
}
