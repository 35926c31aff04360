package typography

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.design.theme.body1Size10 as designBody1Size10
import app.design.theme.body1Size12 as designBody1Size12
import app.design.theme.body1Size14 as designBody1Size14
import app.design.theme.body1Bold14 as designBody1Bold14
import app.design.theme.body1Size8 as designBody1Size8
import app.design.theme.body2Bold12 as designBody2Bold12
import app.design.theme.body2Size16 as designBody2Size16
import app.design.theme.body2Bold16 as designBody2Bold16
import app.design.theme.body3Size11 as designBody3Size11
import app.design.theme.body3Size13 as designBody3Size13
import app.design.theme.body3Bold13 as designBody3Bold13
import app.design.theme.body3Bold18 as designBody3Bold18
import app.design.theme.buttonLarge as designButtonLarge
import app.design.theme.buttonMediumBold as designButtonMediumBold
import app.design.theme.buttonSmall as designButtonSmall
import app.design.theme.headline1 as designHeadline1
import app.design.theme.headline2 as designHeadline2
import app.design.theme.headline3 as designHeadline3
import app.design.theme.headline4 as designHeadline4

/**
 * The app's text styles (app.design.theme, Typography.kt) under this package, for the screens
 * that import them from here; each reads the same style.
 */
val Typography.body1Size10: TextStyle
    @Composable
    get() = designBody1Size10

val Typography.body1Size12: TextStyle
    @Composable
    get() = designBody1Size12

val Typography.body1Size14: TextStyle
    @Composable
    get() = designBody1Size14

val Typography.body1Bold14: TextStyle
    @Composable
    get() = designBody1Bold14

val Typography.body1Size8: TextStyle
    @Composable
    get() = designBody1Size8

val Typography.body2Bold12: TextStyle
    @Composable
    get() = designBody2Bold12

val Typography.body2Size16: TextStyle
    @Composable
    get() = designBody2Size16

val Typography.body2Bold16: TextStyle
    @Composable
    get() = designBody2Bold16

val Typography.body3Size11: TextStyle
    @Composable
    get() = designBody3Size11

val Typography.body3Size13: TextStyle
    @Composable
    get() = designBody3Size13

val Typography.body3Bold13: TextStyle
    @Composable
    get() = designBody3Bold13

val Typography.body3Bold18: TextStyle
    @Composable
    get() = designBody3Bold18

val Typography.buttonLarge: TextStyle
    @Composable
    get() = designButtonLarge

val Typography.buttonMediumBold: TextStyle
    @Composable
    get() = designButtonMediumBold

val Typography.buttonSmall: TextStyle
    @Composable
    get() = designButtonSmall

val Typography.headline1: TextStyle
    @Composable
    get() = designHeadline1

val Typography.headline2: TextStyle
    @Composable
    get() = designHeadline2

val Typography.headline3: TextStyle
    @Composable
    get() = designHeadline3

val Typography.headline4: TextStyle
    @Composable
    get() = designHeadline4
