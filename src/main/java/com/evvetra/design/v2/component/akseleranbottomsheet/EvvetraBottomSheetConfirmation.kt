package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonDouble
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import theme.getBodyRegular
import theme.getTypography

/**
 * A confirmation sheet: a title, a line of text and two buttons side by side (secondary left,
 * primary right). Like EvvetraBottomSheet, the caller owns visibility: it shows while enabled is
 * true, and a drag down or the close button reports onDismissButtonClicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EvvetraBottomSheetConfirmation(
    enabled: Boolean,
    content: String,
    labelTitle: String,
    onPrimaryButtonClicked: () -> Unit,
    primaryLabel: String,
    onSecondaryButtonClicked: () -> Unit,
    secondaryLabel: String,
    onDismissButtonClicked: () -> Unit,
) {
    EvvetraBottomSheetConfirmationText(
        title = labelTitle,
        content = content,
        contentButtonYes = primaryLabel,
        onClickButtonYes = onPrimaryButtonClicked,
        contentButtonNo = secondaryLabel,
        onClickButtonNo = onSecondaryButtonClicked,
        isDismissible = true,
        visibilityBottomSheet = enabled,
        toggleBottomSheet = onDismissButtonClicked,
    )
}

/**
 * The same confirmation sheet with yes/no buttons (no on the left). It shows while
 * visibilityBottomSheet is true; a drag down reports toggleBottomSheet, and only a dismissible
 * sheet has the close button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EvvetraBottomSheetConfirmationText(
    title: String,
    content: String,
    contentButtonYes: String,
    onClickButtonYes: () -> Unit,
    contentButtonNo: String,
    onClickButtonNo: () -> Unit,
    isDismissible: Boolean = false,
    visibilityBottomSheet: Boolean,
    toggleBottomSheet: () -> Unit,
) {
    EvvetraBottomSheet(
        title = title,
        isOpened = visibilityBottomSheet,
        onDismissRequest = toggleBottomSheet,
        showCloseButton = isDismissible,
    ) {
        EvvetraTextPlain(text = content, style = getTypography().getBodyRegular())
        Spacer(modifier = Modifier.height(24.dp))
        EvvetraButtonDouble(
            positiveButtonText = contentButtonYes,
            positiveButtonCallback = onClickButtonYes,
            negativeButtonText = contentButtonNo,
            negativeButtonCallback = onClickButtonNo,
        )
    }
}

/**
 * A result sheet: a picture, the title, a line of text and one button. It shows while isShow is
 * true; a drag down reports onCancel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EvvetraBottomSheetConfirmationText(
    title: String,
    description: String,
    buttonText: String,
    buttonAction: () -> Unit,
    drawable: Int,
    isShow: Boolean,
    onCancel: () -> Unit,
) {
    EvvetraBottomSheet(
        title = title,
        isOpened = isShow,
        onDismissRequest = onCancel,
    ) {
        Image(painter = painterResource(id = drawable), contentDescription = null)
        Spacer(modifier = Modifier.height(16.dp))
        EvvetraTextPlain(text = description, style = getTypography().getBodyRegular())
        Spacer(modifier = Modifier.height(24.dp))
        EvvetraButtonLarge(text = buttonText, onClick = buttonAction)
    }
}
