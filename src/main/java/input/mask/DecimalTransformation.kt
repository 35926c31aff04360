/*
 * Displays a typed number with its whole part grouped by German dots and appends the typed text
 * from the first period onward unchanged, pinning the cursor to the end.
 */
package input.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.NumberFormat
import java.util.Locale

class DecimalTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        // Empty input yields an empty display, so both mappings return 0.
        if (text.text.isNotEmpty()) {
            val formatter: NumberFormat = NumberFormat.getIntegerInstance(Locale.GERMAN)
            // Text that does not parse as a number shows as 0, and toLong drops any fraction, so
            // 12345 shows as 12.345.
            out += formatter.format((text.text.toDoubleOrNull() ?: 0.0).toLong())
            if (text.text.contains(".")) {
                val decimals = text
                    .text
                    .substring(text.text.indexOf("."))
                if (decimals.isNotEmpty()) {
                    out += decimals
                }
            }
        }
        val numberOffsetTranslator = DecimalOffsetMapping(out, text)

        return TransformedText(AnnotatedString(out), numberOffsetTranslator)
    }

    // Keeps the cursor at the end of the text.
    class DecimalOffsetMapping(private val result: String, private val text: AnnotatedString) : OffsetMapping {
        override fun transformedToOriginal(offset: Int): Int {
            return text.length
        }

        override fun originalToTransformed(offset: Int): Int {
            return result.length
        }

    }
}
