/*
 * Renders an icon button that flips a Boolean state owned by the caller on each tap. The caller
 * picks an image and description that match the current value.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector

class PasswordVisibilityIcon(
    private val passwordVisibility: MutableState<Boolean>,
    private val image: ImageVector,
    private val description: String
) {
    @Composable
    fun renderVisibilityIcon() {
        // Writing to the shared state lets anything reading it recompose with the new visibility.
        IconButton(onClick = { passwordVisibility.value = !passwordVisibility.value }) {
            Icon(imageVector = image, contentDescription = description)
        }
    }

}
