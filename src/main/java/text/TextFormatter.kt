package text

import androidx.core.text.HtmlCompat

/**
 * Turns a label that may carry HTML markup or entities (&amp;, <b>, ...) into the plain text the
 * Compose text widgets show.
 */
object TextFormatter {

    fun format(text: String): String =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
