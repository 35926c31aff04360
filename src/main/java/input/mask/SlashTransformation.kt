/*
 * Masks six characters as ___/___, putting a slash after the third typed character and padding the
 * rest with placeholder characters in MaskPlaceholderColor.
 */
package input.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.design.theme.MaskPlaceholderColor

class SlashTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text.run {
            if (length >= 6) slice(0..5) else this
        }
        val out = buildAnnotatedString {
            trimmed.forEachIndexed { idx, c ->
                append(c)

              if (idx == 2) {
                    append("/")
                }
            }

            pushStyle(SpanStyle(color = MaskPlaceholderColor))
            // With 1234 shown as 123/4, length is 5, so two underscores complete the
            // seven-character display.
            append("___/___".takeLast(7 - length))
        }

        val numberOffsetTranslator = SlashOffsetMapping(text)
        return TransformedText(out, numberOffsetTranslator)
    }

    class SlashOffsetMapping(private val text: AnnotatedString) : OffsetMapping {
        override fun transformedToOriginal(offset: Int): Int {
            var updatedOffset = offset
            // Positions 4 to 6 sit after the slash and lose one; positions beyond the typed text
            // clamp to its length.
            if (updatedOffset in 4..6) updatedOffset -= 1
            else if (updatedOffset > 6) updatedOffset = 6

            return updatedOffset.coerceAtMost(text.length)
        }

        override fun originalToTransformed(offset: Int): Int {
            // Offsets from 3 on step over the slash, so 4 becomes 5; anything past 5 maps to the
            // end at 7.
            if (offset <= 2) return offset
            else if (offset in 3..5) return offset + 1
            else return 7
        }

    }
}
