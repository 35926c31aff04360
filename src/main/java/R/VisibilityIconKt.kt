/*
 * Builds the filled "visibility" eye icon as an extension on Icons.Filled. The path has three
 * closed subpaths: the eye outline, a circle of radius 5 and a circle of radius 3, all centred on
 * (12, 12). The result is cached in a file-private variable, so it is built only on the first
 * call.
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
 * Null until getVisibilityIcon has run once, then reused by every call.
 */
private var _cFund: ImageVector? = null

fun Filled.getVisibilityIcon(): ImageVector {
    _cFund?.let { return@getVisibilityIcon it }
    val icon = ImageVector.Builder(name = "Filled.Visibility", defaultWidth = Dp( 24.0f), defaultHeight = Dp( 24.0f),
        viewportWidth = 24.0f, viewportHeight = 24.0f, autoMirror = false).addPath(pathData = PathBuilder().apply { moveTo( 12.0f, 4.5f)
        // The outline goes from the top (12, 4.5) to the left tip (1, 12), then by relative steps
        // to (12, 19.5) and (23, 12), and back to the start.
        curveTo( 7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
        curveToRelative( 1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
        // A reflective curve mirrors the previous control point, so the join at (12, 19.5) stays
        // smooth without a second control point.
        reflectiveCurveToRelative( 9.27f, -3.11f, 11.0f, -7.5f)
        curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
        close()
        // This circle runs bottom, left, top, right, which is opposite to the outline and to the
        // inner circle. Under the default non-zero fill it therefore leaves a ring unfilled
        // between them.
        moveTo( 12.0f, 17.0f)
        curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
        reflectiveCurveToRelative( 2.24f, -5.0f, 5.0f, -5.0f)
        reflectiveCurveToRelative( 5.0f, 2.24f, 5.0f, 5.0f)
        reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
        close()
        // The radius-3 pupil, from (12, 9) through (9, 12), (12, 15) and (15, 12), is filled again
        // inside the unfilled ring.
        moveTo( 12.0f, 9.0f)
        curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
        reflectiveCurveToRelative( 1.34f, 3.0f, 3.0f, 3.0f)
        reflectiveCurveToRelative( 3.0f, -1.34f, 3.0f, -3.0f)
        reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
        close() }.nodes, pathFillType = DefaultFillType, name = "", fill = SolidColor(Color.Black), fillAlpha = 1.0f, stroke = null,
        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f).build()
    // Caches the icon for the early return at the top of the method.
    _cFund = icon
    return icon
}
