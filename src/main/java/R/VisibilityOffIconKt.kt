/*
 * Builds the filled "visibility off" icon as an extension on Icons.Filled: an eye shape cut by a
 * diagonal band. It is cached in a file-private variable like the other icons in this package. The
 * path is four closed subpaths, traced in the comments below.
 */
package R

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.unit.Dp
import androidx.compose.material.icons.Icons.Filled
/**
 * Null until the first call, then the shared icon instance.
 */
private var _cFund: ImageVector? = null

fun Filled.getVisibilityOffIcon(): ImageVector {
    _cFund?.let { return@getVisibilityOffIcon it }
    val icon = ImageVector.Builder(name = "Filled.VisibilityOff", defaultWidth = Dp(24.0f),
        defaultHeight = Dp( 24.0f), viewportWidth = 24.0f,
        viewportHeight = 24.0f, autoMirror = false).addPath(pathData = PathBuilder().apply { moveTo( 12.0f, 7.0f)
        curveToRelative( 2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
        curveToRelative( 0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
        lineToRelative( 2.92f, 2.92f)
        curveToRelative( 1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
        curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
        curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
        lineToRelative( 2.16f, 2.16f)
        curveTo( 10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
        close()
        // Second subpath, the diagonal band and the left part of the eye. It runs from (2, 4.27)
        // to (4.74, 7.01), curves through (1, 12) and (12, 19.5) to (16.8, 19.08), then goes along
        // the band edges (19.73, 22), (21, 20.73) and (3.27, 3) back to the start.
        moveTo( 2.0f, 4.27f)
        lineToRelative( 2.28f, 2.28f)
        lineToRelative( 0.46f, 0.46f)
        curveTo( 3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
        curveToRelative( 1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
        curveToRelative( 1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
        lineToRelative( 0.42f, 0.42f)
        lineTo( 19.73f, 22.0f)
        lineTo( 21.0f, 20.73f)
        lineTo( 3.27f, 3.0f)
        lineTo( 2.0f, 4.27f)
        close()
        // Third subpath, the left part of the ring. It runs (7.53, 9.8), (9.08, 11.35), (9, 12),
        // (12, 15), (12.65, 14.92), (14.2, 16.47), (12, 17), (7, 12), and the last relative step
        // lands exactly on (7.53, 9.8).
        moveTo( 7.53f, 9.8f)
        lineToRelative( 1.55f, 1.55f)
        curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
        curveToRelative( 0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
        curveToRelative( 0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
        lineToRelative( 1.55f, 1.55f)
        curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
        curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
        curveToRelative( 0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
        close()
        // Fourth subpath, the upper right piece of the pupil. It runs from (11.84, 9.02) to
        // (14.99, 12.17) and (15.01, 12.01), curves to (12.01, 9.01), and closes.
        moveTo( 11.84f, 9.02f)
        lineToRelative( 3.15f, 3.15f)
        lineToRelative( 0.02f, -0.16f)
        curveToRelative( 0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
        lineToRelative(-0.17f, 0.01f)
        close() }.nodes, pathFillType = DefaultFillType, name = "", fill = SolidColor(Color.Black),
        fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1.0f).build()
    // Stores the icon so later calls skip the path building.
    _cFund = icon
    return icon
}
