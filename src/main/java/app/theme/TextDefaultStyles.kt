@file:JvmName("TextDefaultStyles")

package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evvetra.crowdfund.R

/**
 * The values TextDefaults hands to Java and Kotlin callers alike, built outside composition: the
 * default typography (body1 of 16sp in the system font) and the app's styles in its own font, with
 * the sizes and line heights of app.design.theme's typography.
 */
private val appFontFamily = FontFamily(
    Font(R.font.app_font_Regular, FontWeight.Normal),
    Font(R.font.app_font_Bold, FontWeight.Bold),
)

fun defaultTypography(): Typography = Typography(
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )
)

fun appTextStyle(fontSizeSp: Int, bold: Boolean, lineHeightSp: Int): TextStyle = TextStyle(
    fontSize = fontSizeSp.sp,
    fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
    fontFamily = appFontFamily,
    lineHeight = lineHeightSp.sp
)
