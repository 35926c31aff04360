package app.ui

import androidx.compose.runtime.Composable

/**
 * A piece of state that knows how to draw itself in Compose: lists hold these and call Content()
 * for each row.
 */
abstract class ComposableItem {

    @Composable
    abstract fun Content()
}
