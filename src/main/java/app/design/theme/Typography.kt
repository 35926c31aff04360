/*
 * Defines the app's text styles on top of Compose Material `Typography`, all drawn from one
 * private two-weight font family. Each extension property is a `@Composable` getter that builds a
 * new `TextStyle` on every read, so a style is never cached or shared between calls. The
 * `Typography` value at the end is the theme object that these extensions are read from. That
 * value also sets the app font as the default family for Material's built-in styles.
 */
package app.design.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evvetra.crowdfund.R

/**
 * Each style sets only size, weight, family and line height. The line height is mostly the font
 * size plus 2sp, for example 10sp gives 12sp.
 */
val Typography.body1Size10
    @Composable
    get() = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 12.sp
    )
val Typography.body1Size12
    @Composable
    get() = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 14.sp
    )
val Typography.body1Size14
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 16.sp
    )
val Typography.body1Bold14
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 16.sp
    )
/**
 * This style breaks the usual +2 rule: 8sp text gets a 12sp line height, leaving 4sp of extra
 * leading.
 */
val Typography.body1Size8
    @Composable
    get() = TextStyle(
        fontSize = 8.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 12.sp
    )
val Typography.body2Bold12
    @Composable
    get() = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 14.sp
    )
/**
 * Both 16sp body2 styles use a 22sp line height, 6sp above the font size, which is looser than
 * body1Size14's 14/16.
 */
val Typography.body2Size16
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 22.sp
    )
val Typography.body2Bold16
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 22.sp
    )
/**
 * This style uses 11sp text on a 12sp line height, only 1sp above the font size.
 */
val Typography.body3Size11
    @Composable
    get() = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 12.sp
    )
val Typography.body3Size13
    @Composable
    get() = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 15.sp
    )
val Typography.body3Bold13
    @Composable
    get() = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 15.sp
    )
val Typography.body3Bold18
    @Composable
    get() = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 20.sp
    )

/**
 * All three button styles are bold. They step down 16, 14 and 12sp, each with a line height 2sp
 * above the size.
 */
val Typography.buttonLarge
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 18.sp
    )

val Typography.buttonMediumBold
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 16.sp
    )
val Typography.buttonSmall
    @Composable
    get() = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 14.sp
    )

/**
 * Headlines are all bold and shrink 24, 20, 18 and 16sp, each with a line height 2sp above the
 * size.
 */
val Typography.headline1
    @Composable
    get() = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 26.sp
    )

val Typography.headline2
    @Composable
    get() = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 22.sp
    )

val Typography.headline3
    @Composable
    get() = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 20.sp
    )

val Typography.headline4
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 18.sp
    )

/**
 * Compose chooses the face by the weight a style requests. `Normal` loads the Regular resource and
 * `Bold` loads the Bold resource. This value must stay above `Typography`, because top-level
 * properties initialize in file order.
 */
private val fontFamily = FontFamily(
    Font(R.font.app_font_Regular, FontWeight.Normal),
    Font(R.font.app_font_Bold, FontWeight.Bold),)

/**
 * `defaultFontFamily` fills in only styles that leave `fontFamily` unset. `body1` names
 * `FontFamily.Default` explicitly, so it keeps the platform font while the other built-in styles
 * get the app font.
 */
val Typography = Typography(
    defaultFontFamily = fontFamily,
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )
)
