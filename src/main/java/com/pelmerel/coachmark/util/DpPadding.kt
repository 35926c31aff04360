@file:JvmName("DpPadding")

package com.pelmerel.coachmark.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/**
 * PaddingValues of dp values for the Java classes here: Compose's own Dp overloads have mangled JVM
 * names that Java can't call. Each value is the Dp's value, as DpKt.getDp gives it.
 */
fun paddingValues(all: Float): PaddingValues = PaddingValues(Dp(all))

fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))
