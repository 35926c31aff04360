/*
 * Turns one occurrence of a substring in a TextView's text into a bold, non-underlined, tappable
 * link that runs a callback.
 */
package app.ui.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources4.StringIds

fun TextView.setClickableLink(
    text: String,
    linkString: String,
    startIndex: Int,
    action: () -> Unit
) {
    val spannableString = SpannableString(text)
    val clickableSpan = object : ClickableSpan() {

        override fun onClick(widget: View) {
            action.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, StringIds.linkColor)
            ds.typeface = Typeface.DEFAULT_BOLD
        }
    }
    // The search is case-sensitive and starts at startIndex, so the link must appear at or after
    // it. In "Read the terms" with linkString "terms" and startIndex 0, the span covers 9 to 14.
    val indexOfLink = text.indexOf(linkString, startIndex, false)

    spannableString.setSpan(
        clickableSpan,
        indexOfLink,
        indexOfLink + linkString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    setText(spannableString)
    // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan. The
    // transparent highlight stops the tapped span from being tinted.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}
