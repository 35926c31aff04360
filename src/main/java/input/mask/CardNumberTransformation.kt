/*
 * Shows at most 16 typed card-number characters followed by placeholder dashes in
 * MaskPlaceholderColor, while keeping the cursor within the typed characters.
 */
package input.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.design.theme.MaskPlaceholderColor

class CardNumberTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Characters past the sixteenth are not shown.
        val trimmed = text.text.run {
            if (length >= 16) slice(0..15) else this
        }
        val out = buildAnnotatedString {
            trimmed.forEach { c ->
                append(c)
            }

            pushStyle(SpanStyle(color = MaskPlaceholderColor))
            // Here length is the builder's length so far, so 5 typed characters get 11 dashes and
            // the display stays 16 characters wide.
            append("----------------".takeLast(16 - length))
        }

        val numberOffsetTranslator = CardNumberOffsetMapping(trimmed)

        return TransformedText(out, numberOffsetTranslator)
    }

    class CardNumberOffsetMapping(private val s: String) : OffsetMapping {
        override fun transformedToOriginal(offset: Int): Int {
            // Positions inside the dash placeholder map back to the end of the typed text.
            return offset.coerceAtMost(s.length)
        }

        /**
         * Identity mapping holds because nothing is inserted between typed characters; offsets past
         * the displayed characters are clamped to them.
         */
        override fun originalToTransformed(offset: Int): Int {
            return offset.coerceAtMost(s.length)
        }

    }
}
