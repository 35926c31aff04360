package app.design.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * The text styles of Typography.kt in the getter form some screens call them in:
 * getBody1Size14(typography) and typography.getBody1Size14() both give typography.body1Size14.
 */

@Composable
fun getBody1Size10(typography: Typography): TextStyle = typography.body1Size10

@Composable
@JvmName("getBody1Size10Of")
fun Typography.getBody1Size10(): TextStyle = body1Size10

@Composable
fun getBody1Size12(typography: Typography): TextStyle = typography.body1Size12

@Composable
@JvmName("getBody1Size12Of")
fun Typography.getBody1Size12(): TextStyle = body1Size12

@Composable
fun getBody1Size14(typography: Typography): TextStyle = typography.body1Size14

@Composable
@JvmName("getBody1Size14Of")
fun Typography.getBody1Size14(): TextStyle = body1Size14

@Composable
fun getBody1Bold14(typography: Typography): TextStyle = typography.body1Bold14

@Composable
@JvmName("getBody1Bold14Of")
fun Typography.getBody1Bold14(): TextStyle = body1Bold14

@Composable
fun getBody1Size8(typography: Typography): TextStyle = typography.body1Size8

@Composable
@JvmName("getBody1Size8Of")
fun Typography.getBody1Size8(): TextStyle = body1Size8

@Composable
fun getBody2Bold12(typography: Typography): TextStyle = typography.body2Bold12

@Composable
@JvmName("getBody2Bold12Of")
fun Typography.getBody2Bold12(): TextStyle = body2Bold12

@Composable
fun getBody2Size16(typography: Typography): TextStyle = typography.body2Size16

@Composable
@JvmName("getBody2Size16Of")
fun Typography.getBody2Size16(): TextStyle = body2Size16

@Composable
fun getBody2Bold16(typography: Typography): TextStyle = typography.body2Bold16

@Composable
@JvmName("getBody2Bold16Of")
fun Typography.getBody2Bold16(): TextStyle = body2Bold16

@Composable
fun getBody3Size11(typography: Typography): TextStyle = typography.body3Size11

@Composable
@JvmName("getBody3Size11Of")
fun Typography.getBody3Size11(): TextStyle = body3Size11

@Composable
fun getBody3Size13(typography: Typography): TextStyle = typography.body3Size13

@Composable
@JvmName("getBody3Size13Of")
fun Typography.getBody3Size13(): TextStyle = body3Size13

@Composable
fun getBody3Bold13(typography: Typography): TextStyle = typography.body3Bold13

@Composable
@JvmName("getBody3Bold13Of")
fun Typography.getBody3Bold13(): TextStyle = body3Bold13

@Composable
fun getBody3Bold18(typography: Typography): TextStyle = typography.body3Bold18

@Composable
@JvmName("getBody3Bold18Of")
fun Typography.getBody3Bold18(): TextStyle = body3Bold18

@Composable
fun getButtonLarge(typography: Typography): TextStyle = typography.buttonLarge

@Composable
@JvmName("getButtonLargeOf")
fun Typography.getButtonLarge(): TextStyle = buttonLarge

@Composable
fun getButtonMediumBold(typography: Typography): TextStyle = typography.buttonMediumBold

@Composable
@JvmName("getButtonMediumBoldOf")
fun Typography.getButtonMediumBold(): TextStyle = buttonMediumBold

@Composable
fun getButtonSmall(typography: Typography): TextStyle = typography.buttonSmall

@Composable
@JvmName("getButtonSmallOf")
fun Typography.getButtonSmall(): TextStyle = buttonSmall

@Composable
fun getHeadline1(typography: Typography): TextStyle = typography.headline1

@Composable
@JvmName("getHeadline1Of")
fun Typography.getHeadline1(): TextStyle = headline1

@Composable
fun getHeadline2(typography: Typography): TextStyle = typography.headline2

@Composable
@JvmName("getHeadline2Of")
fun Typography.getHeadline2(): TextStyle = headline2

@Composable
fun getHeadline3(typography: Typography): TextStyle = typography.headline3

@Composable
@JvmName("getHeadline3Of")
fun Typography.getHeadline3(): TextStyle = headline3

@Composable
fun getHeadline4(typography: Typography): TextStyle = typography.headline4

@Composable
@JvmName("getHeadline4Of")
fun Typography.getHeadline4(): TextStyle = headline4

/** body1Size12 and body3Size13 of the app's Typography under the snake-case names the inbox reads. */
val body1_size12: TextStyle
    @Composable
    get() = Typography.body1Size12

val body3_size13: TextStyle
    @Composable
    get() = Typography.body3Size13
