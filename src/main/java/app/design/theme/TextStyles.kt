package app.design.theme

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * The style of the text typed into the form fields, which prefixes and suffixes beside it share.
 */
@Composable
fun baseTextStyle(): TextStyle = Typography.body2Size16

/**
 * The given style laid over the text style current where it is used, so what the style leaves
 * unset (colour, alignment) comes from the surroundings.
 */
@Composable
fun resolveTextStyle(style: TextStyle): TextStyle = LocalTextStyle.current.merge(style)
