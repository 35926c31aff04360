/*
 * Masks a tax number of up to 15 digits as __.___.___._-___.___ by putting dots after the 2nd,
 * 5th, 8th and 12th digits and a dash after the 9th. The rest of the display is filled with
 * placeholder characters in MaskPlaceholderColor. The two offset mappings convert between typed
 * positions and positions in this 20-character display.
 */
package input.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.design.theme.MaskPlaceholderColor

class NpwpTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text.run {
            if (length >= 15) slice(0..14) else this
        }
        val out = buildAnnotatedString {
            trimmed.forEachIndexed { idx, c ->
                append(c)

                // Each separator follows its digit, so typing 12 already shows 12. with the cursor
                // after the dot.
                if (idx == 1 || idx == 4 || idx == 11 || idx == 7) {
                    append(".")
                } else if (idx == 8) {
                    append("-")
                }
            }

            pushStyle(SpanStyle(color = MaskPlaceholderColor))
            // Builder length counts the inserted separators, so 123 (shown as 12.3) takes the last
            // 16 placeholder characters and the display stays 20 wide.
            append("__.___.___._-___.___".takeLast(20 - length))
        }

        // Offsets shift by the dots and the dash inserted before them.
        val numberOffsetTranslator = object : OffsetMapping {
            override fun transformedToOriginal(offset: Int): Int {
                var updatedOffset = offset

                if (updatedOffset in 3..6) updatedOffset -= 1
                else if (updatedOffset in 7..10) updatedOffset -= 2
                else if (updatedOffset in 11..12) updatedOffset -= 3
                else if (updatedOffset in 13..16) updatedOffset -= 4
                else if (updatedOffset in 17..19) updatedOffset -= 5
                else if (updatedOffset > 19) updatedOffset = 15

                return updatedOffset.coerceAtMost(text.length)
            }

            // A typed offset maps past the separators before it and the one right after it, so 5
            // becomes 7, just after 12.345.; anything beyond 14 maps to the end at 20.
            override fun originalToTransformed(offset: Int): Int {
                var updatedOffset = offset
                if (updatedOffset <= 1) return offset
                else if (updatedOffset in 2..4) return updatedOffset + 1
                else if (updatedOffset in 4..7) return updatedOffset + 2
                else if (updatedOffset <= 8) return updatedOffset + 3
                else if (updatedOffset in 9..11) return updatedOffset + 4
                else if (updatedOffset in 12..14) return updatedOffset + 5
                else
                    return 20
            }

        }

        return TransformedText(out, numberOffsetTranslator)
    }
}
