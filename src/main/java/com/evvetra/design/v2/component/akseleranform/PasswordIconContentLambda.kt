/*
 * Keeps an icon image and its accessibility description, and draws them together as one Icon.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal class PasswordIconContentLambda(
    private val image: ImageVector,
    private val description: String,
) {
    @Composable
    fun PasswordIconContent() {
        // Color.Unspecified applies no tint, so the vector keeps its own colors.
        Icon(image, contentDescription = description, tint = Color.Unspecified)
    }
}
