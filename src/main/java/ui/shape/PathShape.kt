package ui.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Describes the Shape with a Lambda to create a [Path]
 *
 * @param path Lambda that will be called to create the [Path].
 * A [Path] will be passed to define the Path shape. The coordinate
 * system and size for the path will be relative the bounds of the [Shape].
 * [Size] representing the size of the [Shape] and [LayoutDirection] being provided.
 */
class PathShape(
    private val path: (Path, Size, LayoutDirection) -> Unit
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // A fresh Path for each call, so outlines for different sizes never share state.
        val target = Path()

        path(target, size, layoutDirection)

        // Closed after the lambda runs, so an open figure still yields a closed outline.
        target.close()

        // Wrap into a generic path
        return Outline.Generic(target)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PathShape) return false
        // Compares the lambdas themselves, so two shapes built from separate lambda instances are
        // not equal even if they draw the same path.
        return other.path == path
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }
}
