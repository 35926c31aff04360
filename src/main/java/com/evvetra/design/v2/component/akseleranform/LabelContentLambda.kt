/*
 * Holds a fixed label string and draws it as a Text in the Body1Size14 typography style.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.Body1Size14
import app.design.theme.Typography

internal class LabelContentLambda(
    private val label: String,
) {
    @Composable
    fun LabelContent() {
        Text(label, style = Typography.Body1Size14)
    }
}
