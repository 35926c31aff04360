/*
 * Keeps a placeholder string and draws it as a Text in Body2Size16. It holds no state beyond that
 * string.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.Body2Size16
import app.design.theme.Typography

internal class PlaceholderContentLambda(
    private val placeholder: String,
) {
    @Composable
    fun PlaceholderContent() {
        Text(placeholder, style = Typography.Body2Size16)
    }
}
