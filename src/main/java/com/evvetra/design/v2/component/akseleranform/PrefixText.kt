/*
 * Shows a fixed prefix string, styled with the result of resolving the base text style.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.design.theme.baseTextStyle
import app.design.theme.resolveTextStyle

class PrefixText(
    private val prefix: String
) {
    @Composable
    fun renderPrefix() {
        Text(
            text = prefix,
            style = resolveTextStyle(baseTextStyle())
        )
    }
}
