@file:JvmName("DpSizes")

package com.evvetra.crowdfund.v3.app.ui.register

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Modifier.size of a dp value for the Java composables here: Compose's own Dp overload has a
 * mangled JVM name that Java can't call. The size is the Dp's value, as DpKt.getDp gives it.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
