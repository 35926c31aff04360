/*
 * Supplies a Compose corner size fixed in dp: toPx converts it with the given density and ignores
 * the shape's size, and equality and hashing use only the dp value.
 */
package ui.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private class DpCornerSize constructor(private val size: Dp) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density) = with(density) { size.toPx() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpCornerSize) return false

        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        // 5.dp prints as CornerSize(size = 5.0.dp), as value is a Float.
        return "CornerSize(size = ${size.value}.dp)"
    }
}
