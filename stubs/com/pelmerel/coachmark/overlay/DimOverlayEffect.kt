/* Stand-in for the coach-mark library's overlay effect (com.pelmerel.coachmark, not served by Maven Central): the colour
 * the screen is dimmed with around the highlighted view. */
package com.pelmerel.coachmark.overlay

import androidx.compose.ui.graphics.Color

class DimOverlayEffect(val color: Color)
