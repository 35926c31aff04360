@file:JvmName("DpShapes")

package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * RoundedCornerShape of a dp radius for Java callers: Compose's own Dp overload has a mangled JVM
 * name that Java can't call. The radius is the Dp's value, as DpKt.getDp gives it.
 */
fun roundedCornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))
