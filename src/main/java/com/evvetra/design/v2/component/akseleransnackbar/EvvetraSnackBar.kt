/*
 * Draws a white, square-cornered snackbar topped by a 2dp divider, with its message and action
 * coloured by contentColor. The action is a close icon when actionText is null and a clickable
 * text label otherwise. Either one dismisses whatever snackbar snackbarHostState currently shows
 * and then runs actionCallback. The host state is only read at click time, so this composable does
 * not itself show or queue a snackbar.
 */
package com.evvetra.design.v2.component.akseleransnackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AkseleranColors
import app.design.theme.getBody2Bold16
import app.design.theme.getBody2Size16
import theme.getTypography
import app.res2.DrawableIds
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@Composable
fun EvvetraSnackBar(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState,
    contentText: String,
    contentColor: Color = AkseleranColors.defaultContentColor(),
    actionText: String? = null,
    actionCallback: (() -> Unit)? = null
) {
    Column(modifier = modifier){
        // Divider, thin horizontal line, at the very top of the Snack Bar
        Divider(
            color = contentColor,
            thickness = 2.dp
        )
        // The test tag is fixed, so every instance is found in UI tests under the same name. The
        // Snackbar's own contentColor is the theme default, while the divider, action and message
        // take the caller's contentColor explicitly.
        Snackbar(
            modifier =  Modifier.testTag("Snack Bar"),
            action = {
                     if (actionText == null) {
                         // Even without a label, the close icon still forwards to actionCallback,
                         // so a caller can react to dismissal. Both calls are null-safe: if no
                         // snackbar is showing or no callback was given, that step is simply
                         // skipped.
                         IconButton(onClick = {
                             snackbarHostState.currentSnackbarData?.dismiss()
                             // Call the closure
                             actionCallback?.invoke()
                         }) {
                             Icon(
                                 painter = painterResource(DrawableIds.icClose),
                                 contentDescription = "close_button",
                                 modifier = Modifier.padding(top = 16.dp, end = 8.dp, bottom = 16.dp),
//                                 Setting action icon color to content color.
                                 tint = contentColor
                                 )
                         }
                     } else {
                         EvvetraTextPlain(
                             modifier = Modifier
                                 .padding(end = 8.dp)
                                 .clickable {
                                     // The snackbar is dismissed before the callback runs, in the
                                     // same order as the close-icon branch.
                                     snackbarHostState.currentSnackbarData?.dismiss()
                                     actionCallback?.invoke()
                                 },
                             text = actionText,
                             color = contentColor,
                             style = getBody2Bold16(getTypography())
                         )
                     }
            },
            shape = RectangleShape,
            backgroundColor = Color.White,
            contentColor = AkseleranColors.defaultContentColor(),
            content = {
                EvvetraTextPlain(
                    text = contentText,
                    color = contentColor,
                    style = getBody2Size16(getTypography())
                )
            }
        )
    }
}
