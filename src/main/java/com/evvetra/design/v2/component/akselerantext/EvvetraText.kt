/*
 * Text composables for the design system in two families. One renders a string as HTML in a
 * platform TextView through AndroidView, with colour and style given as resource ids and an
 * optional clickable link. The others wrap Compose Text. Each variant puts its text in a Box that
 * gets shimmering(isShimmering) and sets the text's alpha to 0 while shimmering, so the text keeps
 * its measured size but is invisible. EvvetraTextPlain and EvvetraTextAnnotated only rename
 * parameters and forward to the base overloads.
 */
package com.evvetra.design.v2.component.akselerantext

import android.os.Build
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import theme.ThemeColors
import app.res2.ColorIds
import com.evvetra.design.v2.extensions.shimmering
import ui.view.setClickableHtml

/**
 * Colour, style and size are applied only in factory, so the TextView keeps the values from its
 * first creation. Text and link arguments are reapplied in update whenever it reruns.
 */
@Composable
fun EvvetraText(
    modifier: Modifier = Modifier,
    text: String,
    @ColorRes color: Int = ColorIds.colorId8,
    @StyleRes style: Int,
    size: Int? = null,
    isShimmering: Boolean = false,
    linkString: String? = null,
    @ColorRes linkColor: Int? = ColorIds.colorId5,
    linkBold: Boolean = false,
    linkActionCallback: (() -> Unit)? = null
) {
    // Keyed on text alone, so the HTML is parsed again only when the text changes. COMPACT mode
    // separates block elements with single line breaks.
    val spanned =
        remember(text) { HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT) }
    Box(
        modifier = modifier.shimmering(isShimmering),
    ) {
        AndroidView(
            factory = { context ->
                android.widget.TextView(context).apply {
                    // Without LinkMovementMethod, link spans in the text would be drawn but would
                    // not react to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    // setTextAppearance(int) exists only from API 23, so below that the style is
                    // skipped and only size and colour are applied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        setTextAppearance(style)
                    }
                    // Set after the text appearance, so an explicit size overrides the style's
                    // size. When size is null, the style's size stays.
                    size?.let {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
                    }
                    // Set after the text appearance, so this colour always overrides any colour
                    // the style sets. ContextCompat resolves it against the context's theme.
                    setTextColor(ContextCompat.getColor(context, color))
                }
            },
            modifier = Modifier.alpha(
                if (isShimmering) 0f else 1f
            ),
            update = {
                // With a link string the text gets a clickable link, otherwise the parsed HTML is shown
                linkString?.let { linkStr ->
                    it.setClickableHtml(
                        text = text,
                        linkString = linkStr,
                        colorRes = linkColor,
                        isBold = linkBold,
                        action = { linkActionCallback?.invoke() }
                    )
                } ?: run {
                    // Used only when linkString is null: the remembered Spanned from the HTML
                    // parse.
                    it.text = spanned
                }
            }
        )
    }
}

/**
 * Which overload runs depends on argument types: a Color and a TextStyle select this one or the
 * String one below, while Int resource ids select the TextView version.
 */
@Composable
fun EvvetraText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color = ThemeColors.text(),
    style: TextStyle,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    isShimmering: Boolean = false
) {
    Box(
        modifier = modifier.shimmering(isShimmering)
    ) {
        Text(
            text = text,
            modifier = Modifier.alpha(
                if (isShimmering) 0f else 1f
            ),
            color = color,
            style = style,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines,
            minLines = minLines
        )
    }
}

/**
 * Same as the AnnotatedString overload but for a String; both EvvetraTextPlain functions end up
 * here.
 */
@Composable
fun EvvetraText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = ThemeColors.text(),
    style: TextStyle,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    isShimmering: Boolean = false
) {
    Box(
        modifier = modifier.shimmering(isShimmering),
    ) {
        Text(
            text = text,
            modifier = Modifier.alpha(
                if (isShimmering) 0f else 1f
            ),
            color = color,
            style = style,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines,
            minLines = minLines
        )
    }
}

/**
 * Plain (String) text in a Compose style; isLoading shows the shimmer placeholder instead of the
 * text.
 */
@Composable
fun EvvetraTextPlain(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = ThemeColors.text(),
    style: TextStyle,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    isLoading: Boolean = false
) {
    // Named Color and TextStyle arguments resolve to the String Compose overload. minLines is not
    // passed, so it stays 1.
    EvvetraText(
        modifier = modifier,
        text = text,
        color = color,
        style = style,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        isShimmering = isLoading
    )
}

/**
 * The same plain text for the screens that name the style textStyle; they name the colour color
 * or textColor (textColor wins when both are given).
 */
@Composable
fun EvvetraTextPlain(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = ThemeColors.text(),
    textColor: Color = color,
    textStyle: TextStyle,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    isLoading: Boolean = false
) {
    // Only textColor is forwarded. For example, passing just color = Red makes textColor default
    // to Red, and Red is what gets drawn.
    EvvetraTextPlain(
        modifier = modifier, text = text, color = textColor, style = textStyle, textAlign = textAlign,
        overflow = overflow, maxLines = maxLines, isLoading = isLoading
    )
}

/**
 * Annotated text (spans of their own colour or weight) in a Compose style, by default the current
 * text style.
 */
@Composable
fun EvvetraTextAnnotated(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color = ThemeColors.text(),
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    isLoading: Boolean = false
) {
    // The AnnotatedString type selects the annotated Compose overload. isLoading becomes
    // isShimmering, and minLines stays 1.
    EvvetraText(
        modifier = modifier,
        text = text,
        color = color,
        style = style,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        isShimmering = isLoading
    )
}
