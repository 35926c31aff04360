/*
 * Adds a Modifier extension that animates content size changes with a low-stiffness, slightly
 * bouncy spring.
 */
package app.util4

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier

fun Modifier.applySpringAnimation(): Modifier =
    animateContentSize(
        spring(
            stiffness = Spring.StiffnessLow,
            dampingRatio = Spring.DampingRatioLowBouncy
        )
    )
