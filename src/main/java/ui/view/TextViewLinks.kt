/*
 * Turns one occurrence of a substring in a TextView into a tappable, non-underlined, colored link
 * that runs a callback. The HTML variant parses legacy-mode HTML first, searches the rendered text
 * and picks one of two font resources. Both variants install LinkMovementMethod so that taps reach
 * the span.
 */
package ui.view

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import app.res2.ColorIds
import app.res2.IntegerIds

fun TextView.setClickableText(
        text: String,
        linkString: String,
        startIndex: Int = 0,
        @ColorRes colorRes: Int? = null,
        action: () -> Unit
) {
    // Load string and create color span
    val string = SpannableString(text)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }

        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            drawState.isUnderlineText = false
            // Without colorRes the link falls back to ColorIds.colorId19, resolved from the view's
            // context on each draw.
            drawState.color = ContextCompat.getColor(context, colorRes ?: ColorIds.colorId19 )
            drawState.typeface = Typeface.DEFAULT_BOLD
        }
    }
    // Append span with string
    val start = text.indexOf(linkString, startIndex)
    // With "Read the terms" and linkString "terms", start is 9 and end is 14; if linkString is
    // absent after startIndex, start is -1 and setSpan throws.
    string.setSpan(
            clickableSpan,
            start,
            start + linkString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Set view
    this.text = string
    // Without this movement method ClickableSpan.onClick never fires; the transparent highlight
    // hides the tap background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

fun TextView.setClickableHtml(
        text: String,
        linkString: String,
        startIndex: Int = 0,
        @ColorRes colorRes: Int? = null,
        isBold: Boolean = true,
        action: () -> Unit
) {
    // Load string and create color span
    val string = HtmlCompat.fromHtml(
            text,
            HtmlCompat.FROM_HTML_MODE_LEGACY
    )
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }

        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            drawState.isUnderlineText = false
            drawState.color = ContextCompat.getColor(context,colorRes ?: ColorIds.colorId19 )
            if (isBold)drawState.typeface = ResourcesCompat.getFont(context, IntegerIds.integerId1)
            else drawState.typeface = ResourcesCompat.getFont(context, IntegerIds.integerId2)
        }
    }

    // Append span with string
    val start = string.indexOf(linkString, startIndex)
    // Offsets come from the rendered text, so linkString must match visible words: "<b>Read</b>
    // terms" renders as "Read terms", where "terms" starts at 5.
    val end = start + linkString.length

    // fromHtml returns a Spanned, which takes no new spans, so it is turned into a Spannable that
    // keeps the HTML styling.
    val builder: Spannable = SpannableString.valueOf(string)
    builder.setSpan(
            clickableSpan,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Set view
    this.text = builder
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}
