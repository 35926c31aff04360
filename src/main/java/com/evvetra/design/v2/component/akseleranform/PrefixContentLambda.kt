/*
 * Keeps a prefix string and draws it as a Text in Body2Size16, the same style the placeholder
 * uses.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.Body2Size16
import app.design.theme.Typography

internal class PrefixContentLambda(
    private val prefix: String,
) {
    @Composable
    fun PrefixContent() {
        Text(prefix, style = Typography.Body2Size16)
    }
}
