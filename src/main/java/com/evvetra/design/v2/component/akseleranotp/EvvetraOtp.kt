/*
 * Draws a one-time-code input as a row of underlined digit slots laid over one text field, with an
 * optional error line below. EvvetraOtp keeps no state of its own. It hands the caller's value to
 * BasicTextField, forwards only the edits that fit in digitCount, and draws one EvvetraDigit per
 * slot from that same value. The caller must store each forwarded string, or the slots will not
 * change.
 */
package com.evvetra.design.v2.component.akseleranotp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.text.UiText
import app.design.theme.EvvetraColors
import theme.ThemeColors
import app.design.theme.Typography
import app.design.theme.body1Size12
import app.design.theme.headline2

@Composable
private fun EvvetraDigit(index: Int, text: String) {
    // A slot past the end of the text shows an empty string; with text "12", index 2 is blank.
    val digitChar = if (index < text.length) text[index].toString() else ""
    // The underline is primary for a filled slot and neutral for an empty one.
    val digitColor = if (digitChar.isNotEmpty()) ThemeColors.primary else ThemeColors.neutral

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EvvetraTextPlain(
            text = digitChar,
            color = EvvetraColors.textPrimary,
            style = Typography.headline2,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(2.dp))
        Box(
            modifier = Modifier
                .background(digitColor)
                .height(2.dp)
                .width(40.dp),
        )
    }
}

@Composable
fun EvvetraOtp(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    errorMessage: UiText? = null,
    digitCount: Int = 6,
) {
    // Read here because UiText.resolve needs a Context.
    val context = LocalContext.current

    Column(modifier = modifier.wrapContentWidth()) {
        BasicTextField(
            value = value,
            onValueChange = { newValue ->
                if (newValue.length <= digitCount) {
                    onValueChange(newValue)
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            // The digit row is drawn in place of the inner text field.
            decorationBox = {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Always draws digitCount slots, even when the value is shorter.
                    repeat(digitCount) { index ->
                        EvvetraDigit(index = index, text = value)
                    }
                }
            },
        )

        val msg = errorMessage?.resolve(context)
        // A null or blank message adds neither the spacer nor the text.
        if (!msg.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
            EvvetraTextPlain(
                text = msg,
                color = EvvetraColors.textError,
                style = Typography.body1Size12,
            )
        }
    }
}
