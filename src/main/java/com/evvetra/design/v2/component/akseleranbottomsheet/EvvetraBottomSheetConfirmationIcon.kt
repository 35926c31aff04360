package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge

/**
 * A result sheet: an icon over the title, a message the caller composes and one button
 * (secondaryLabel, reporting onSecondaryClick). It shows while isLoading is true; the close button
 * or a drag down reports onPrimaryClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EvvetraBottomSheetConfirmation(
    isLoading: Boolean,
    secondaryLabel: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    title: String,
    iconResId: Int,
    message: @Composable () -> Unit,
) {
    EvvetraBottomSheet(
        title = title,
        isOpened = isLoading,
        onDismissRequest = onPrimaryClick,
        showCloseButton = true,
    ) {
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().wrapContentWidth(),
        )
        Spacer(modifier = Modifier.height(16.dp))
        message()
        Spacer(modifier = Modifier.height(24.dp))
        EvvetraButtonLarge(text = secondaryLabel, onClick = onSecondaryClick)
    }
}
