package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import app.design.theme.body1Bold14 as designBody1Bold14
import app.design.theme.body1Size14 as designBody1Size14
import app.design.theme.body2Size16 as designBody2Size16
import app.design.theme.body3Size11 as designBody3Size11
import app.design.theme.body3Size13 as designBody3Size13
import app.design.theme.headline2 as designHeadline2
import app.design.theme.headline3 as designHeadline3

/**
 * The typography of the current theme under the names the v2 widgets read it by; the app's styles
 * read from any of them are the same.
 */
val akseleranTypography: Typography
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography

val TypographyV2: Typography
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography

/** The app's styles under their capitalised names (Body1Size14 is body1Size14, and so on). */
val Typography.Body1Size14: TextStyle
    @Composable
    get() = designBody1Size14

val Typography.Body1Bold14: TextStyle
    @Composable
    get() = designBody1Bold14

val Typography.Body2Size16: TextStyle
    @Composable
    get() = designBody2Size16

val Typography.Headline2: TextStyle
    @Composable
    get() = designHeadline2

val Typography.Headline3: TextStyle
    @Composable
    get() = designHeadline3

/** Plain body text in the regular and the bold weight: body1Size14 and body1Bold14. */
val Typography.bodyRegular: TextStyle
    @Composable
    get() = designBody1Size14

val Typography.bodyBold: TextStyle
    @Composable
    get() = designBody1Bold14

@Composable
@JvmName("getBodyRegularOf")
fun Typography.getBodyRegular(): TextStyle = bodyRegular

/** Body 3 at 13sp in the regular weight: body3Size13. */
val Typography.body3Regular13: TextStyle
    @Composable
    get() = designBody3Size13

/**
 * A style that only carries the app's font family, for text that keeps the default size and
 * weight.
 */
@Composable
fun Typography.fontFamily(): TextStyle = TextStyle(fontFamily = designBody1Size14.fontFamily)

/**
 * The typography of the current theme as the onboarding, form and referral screens read it, with
 * the app's styles by role below.
 */
val appTypography: Typography
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography

val Typography.titleStyle: TextStyle
    @Composable
    get() = designHeadline2

val Typography.subtitle: TextStyle
    @Composable
    get() = designBody1Bold14

val Typography.bodyStyle: TextStyle
    @Composable
    get() = designBody1Size14

val Typography.linkStyle: TextStyle
    @Composable
    get() = designBody1Bold14

@Composable
fun Typography.bodyStyle(): TextStyle = bodyStyle

@Composable
fun Typography.emphasisStyle(): TextStyle = designBody1Bold14

@Composable
fun Typography.inputTextStyle(): TextStyle = designBody2Size16

@Composable
fun Typography.body3Size11(): TextStyle = designBody3Size11

/** Body 1 at 14sp and body 3 at 11sp under the lower-case names of the TKB screen. */
val Typography.body1size14: TextStyle
    @Composable
    get() = designBody1Size14

val Typography.body3size11: TextStyle
    @Composable
    get() = designBody3Size11

/** The caption style of the current theme, as appTypography.caption gives it. */
val caption: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography.caption

@Composable
fun Typography.getCaption(): TextStyle = this.caption
