package R

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.VectorKt as l_2
import units.LenderMenuRouter
import format.RupiahFormatKt

/**
 * File-private cache, separate from the same-named cache in the other icon files.
 */
private var _cFund: ImageVector? = null

fun RupiahFormatKt.getVisibilityOffIcon(): ImageVector {
    // Returns the icon built on the first call, so the long path below is only assembled once.
    _cFund?.let { return@getVisibilityOffIcon it }
    // The viewport equals the 24.0 default size, so one path unit maps to one unit of the default
    // size. autoMirror false leaves the icon unflipped in right-to-left layouts.
    val icon = ImageVector.Builder(name = "Filled.VisibilityOff", defaultWidth = LenderMenuRouter(24.0f),
        defaultHeight = LenderMenuRouter( 24.0f), viewportWidth = 24.0f,
        viewportHeight = 24.0f, autoMirror = false).addPath(pathData = PathBuilder().apply { g( 12.0f, 7.0f)
        c( 2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
        c( 0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
        f( 2.92f, 2.92f)
        c( 1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
        c(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
        c(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
        f( 2.16f, 2.16f)
        b( 10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
        a()
        // This group starts at (2, 4.27) and passes through (19.73, 22), (21, 20.73) and (3.27,
        // 3). It returns to (2, 4.27) before its closing call.
        g( 2.0f, 4.27f)
        f( 2.28f, 2.28f)
        f( 0.46f, 0.46f)
        b( 3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
        c( 1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
        c( 1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
        f( 0.42f, 0.42f)
        e( 19.73f, 22.0f)
        e( 21.0f, 20.73f)
        e( 3.27f, 3.0f)
        e( 2.0f, 4.27f)
        a()
        g( 7.53f, 9.8f)
        f( 1.55f, 1.55f)
        c(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
        c( 0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
        c( 0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
        f( 1.55f, 1.55f)
        c(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
        c(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
        c( 0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
        a()
        // The last of four groups. Each group starts with a fresh starting point and ends with the
        // same closing call.
        g( 11.84f, 9.02f)
        f( 3.15f, 3.15f)
        f( 0.02f, -0.16f)
        c( 0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
        f(-0.17f, 0.01f)
        a() }.d(), pathFillType = l_2.b(), name = "", fill = SolidColor(Color.Companion.a()),
        fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f,
        strokeLineCap = StrokeCap.Companion.a(), strokeLineJoin = StrokeJoin.Companion.a(),
        strokeLineMiter = 1.0f).f()
    _cFund = icon
    return icon
}
