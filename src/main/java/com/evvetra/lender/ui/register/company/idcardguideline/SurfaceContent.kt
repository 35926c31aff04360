/*
 * Wraps the guideline screen in a full-size Material 3 Surface. Its color comes from the Material
 * 2 theme's background.
 */
package com.evvetra.lender.ui.register.company.idcardguideline

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun SurfaceContent(activity: IdCardGuidelineActivity) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background,
    ) {
        ScreenContent(activity)
    }
}
