/*
 * Builds the 24 by 24 filled "close" cross as an extension on Icons.Filled. The first call builds
 * the path and stores the ImageVector in a file-private variable, and later calls return that same
 * instance.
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
 * Null until the first call to getCloseIcon, then holds the built icon.
 */
private var _cFund: ImageVector? = null

fun Filled.getCloseIcon(): ImageVector {
    _cFund?.let { return@getCloseIcon it }
    // Starting at (19, 6.41), eleven straight segments and close() trace the twelve edges of the
    // cross: four arm tips, each 1.41 units across, and the four inner corners at 1.41 from the
    // centre (12, 12), such as (12, 10.59).
    val icon = ImageVector.Builder(name = "Filled.Close", defaultWidth = Dp( 24.0f),
        defaultHeight = Dp( 24.0f), viewportWidth = 24.0f,
        viewportHeight = 24.0f, autoMirror = false).addPath(pathData = PathBuilder().apply { moveTo( 19.0f, 6.41f)
        lineTo(17.59f, 5.0f)
        lineTo( 12.0f, 10.59f)
        lineTo( 6.41f, 5.0f)
        lineTo( 5.0f, 6.41f)
        lineTo( 10.59f, 12.0f)
        lineTo( 5.0f, 17.59f)
        lineTo( 6.41f, 19.0f)
        lineTo( 12.0f, 13.41f)
        lineTo( 17.59f, 19.0f)
        lineTo( 19.0f, 17.59f)
        lineTo( 13.41f, 12.0f)
        close() }.nodes, pathFillType = DefaultFillType, name = "", fill = SolidColor(Color.Black),
        fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f).build()
    // Storing the icon here makes the early return above take effect on every later call.
    _cFund = icon
    return icon}
