/*
 * Four composables draw a Material button at different sizes, all themed the same way by
 * ButtonVariant and the enabled flag. Each one maps the variant to a ButtonColors set, a separate
 * pair of text colors and an optional border, then passes these to Button. Inside the button, a
 * row shows an optional left icon, the text and an optional right icon. The sizes differ only in
 * height, padding, text style and icon dimensions. No state is kept between calls, so every
 * recomposition rebuilds the colors from variant and enabled.
 */
package com.evvetra.design.v2.component.akseleranbutton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AkseleranColors
import app.design.theme.getButtonLarge
import app.design.theme.getButtonMediumBold
import app.design.theme.getButtonSmall
import theme.getTypography
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

/**
 * Large button at a fixed 40.dp height that fills the width by default; leftIcon and rightIcon are
 * drawable resource ids passed to painterResource, and null omits that side entirely.
 */
@Composable
fun EvvetraButtonLarge(
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    text : String,
    variant: ButtonVariant = ButtonVariant.PRIMARY,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    contentPadding : PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) {
    // These colors drive the button background and the content color Button provides to its
    // children, which the icons pick up as their default tint; the text gets its color separately
    // below.
    val colors : ButtonColors = when (variant) {
        // Primary is filled: a primary background with onPrimary content, and when disabled the
        // background switches to the disabled color while the content stays onPrimary.
        ButtonVariant.PRIMARY -> ButtonDefaults.buttonColors(
            backgroundColor = AkseleranColors.primary(),
            contentColor = AkseleranColors.onPrimary(),
            disabledBackgroundColor = AkseleranColors.disabled(),
            disabledContentColor = AkseleranColors.onPrimary()
        )
        // Secondary inverts primary: an onPrimary background with primary content, and when
        // disabled only the content fades to the disabled color, so the background never changes.
        ButtonVariant.SECONDARY -> ButtonDefaults.buttonColors(
            backgroundColor = AkseleranColors.onPrimary(),
            contentColor = AkseleranColors.primary(),
            disabledBackgroundColor = AkseleranColors.onPrimary(),
            disabledContentColor = AkseleranColors.disabled()
        )
    }
    // The text is given an explicit color, so these values repeat the ButtonColors content colors
    // to keep the label matching the icons.
    val contentColor = when (variant) {
        ButtonVariant.PRIMARY -> AkseleranColors.onPrimary()
        ButtonVariant.SECONDARY -> AkseleranColors.primary()
    }
    val disabledContentColor = when (variant) {
        ButtonVariant.PRIMARY -> AkseleranColors.onPrimary()
        ButtonVariant.SECONDARY -> AkseleranColors.disabled()
    }
    // Only the secondary variant gets an outline. Its color is picked from enabled here, because a
    // BorderStroke has no disabled state of its own the way ButtonColors does.
    val border = when (variant) {
        ButtonVariant.PRIMARY -> null
        ButtonVariant.SECONDARY -> BorderStroke(
            1.dp,
            color = if (enabled) AkseleranColors.primary()  else AkseleranColors.disabled()
        )
    }

    // Elevation is null, so the button has no shadow. The 40.dp height is chained after the
    // caller's modifier, so a height the caller set earlier constrains it first.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(40.dp),
        enabled = enabled,
        elevation = null,
        border = border,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // Button content is laid out as a row, so the order here gives icon, gap, text, gap, icon;
        // with both icons, 2 × (15 + 10.5) = 51.dp of the width goes to icons and gaps.
        if (leftIcon != null) {
            Icon(
                painter = painterResource(id = leftIcon),
                contentDescription = "button_left_icon",
                modifier = Modifier
                    .size(15.dp),

                )
            // The gap is added only when the icon exists, so a text-only button has no stray
            // spacing on either side.
            Spacer(modifier = Modifier.width(10.5f.dp))
        }
        // With enabled false, primary text keeps onPrimary while secondary text turns to the
        // disabled color, matching the disabledContentColor above.
        EvvetraTextPlain(
            text = text,
            color = if (enabled) contentColor else disabledContentColor,
            style = getButtonLarge(getTypography()),
        )
        // The right side mirrors the left, with the spacer placed before the icon so that the gap
        // sits between the text and the icon.
        if (rightIcon != null) {
            Spacer(modifier = Modifier.width(10.5f.dp))
            Icon(
                painter = painterResource(id = rightIcon),
                contentDescription = "button_right_icon",
                modifier = Modifier
                    .size(15.dp),
            )
        }
    }
}

/**
 * Same color, border and icon rules as EvvetraButtonLarge, but 34.dp tall with bold medium text.
 * contentPadding comes before enabled here, so callers that pass arguments by position must follow
 * this order.
 */
@Composable
fun EvvetraButtonMedium(
    modifier: Modifier = Modifier.fillMaxWidth(),
    contentPadding : PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    text : String,
    variant: ButtonVariant = ButtonVariant.PRIMARY,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    onClick: () -> Unit
) {
    // Same variant-to-color mapping as the large button; a change to the palette must be made in
    // all four functions to keep them consistent.
    val colors : ButtonColors = when (variant) {
        ButtonVariant.PRIMARY -> ButtonDefaults.buttonColors(
            backgroundColor = AkseleranColors.primary(),
            contentColor = AkseleranColors.onPrimary(),
            disabledBackgroundColor = AkseleranColors.disabled(),
            disabledContentColor = AkseleranColors.onPrimary()
        )
        ButtonVariant.SECONDARY -> ButtonDefaults.buttonColors(
            backgroundColor = AkseleranColors.onPrimary(),
            contentColor = AkseleranColors.primary(),
            disabledBackgroundColor = AkseleranColors.onPrimary(),
            disabledContentColor = AkseleranColors.disabled()
        )
    }
    val contentColor = when (variant) {
        ButtonVariant.PRIMARY -> AkseleranColors.onPrimary()
        ButtonVariant.SECONDARY -> AkseleranColors.primary()
    }
    val disabledContentColor = when (variant) {
        ButtonVariant.PRIMARY -> AkseleranColors.onPrimary()
        ButtonVariant.SECONDARY -> AkseleranColors.disabled()
    }
    // As with the large button, the secondary outline color follows enabled, and primary has no
    // border.
    val border = when (variant) {
        ButtonVariant.PRIMARY -> null
        ButtonVariant.SECONDARY -> BorderStroke(
            1.dp,
            color = if (enabled) AkseleranColors.primary()  else AkseleranColors.disabled()
        )
    }

    // 34.dp tall with the default Material content padding; the caller can override the padding
    // but not the height.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(34.dp),
        enabled = enabled,
        elevation = null,
        border = border,
        colors = colors,
        contentPadding = contentPadding
    ) {
        if (leftIcon != null) {
            Icon(
                painter = painterResource(id = leftIcon),
                contentDescription = "button_left_icon",
                modifier = Modifier
                    .size(15.dp),

                )
            Spacer(modifier = Modifier.width(10.5f.dp))
        }
        // The only other difference from the large button is the bold medium text style; the icon
        // size and gap are unchanged.
        EvvetraTextPlain(
            text = text,
            color = if (enabled) contentColor else disabledContentColor,
            style = getButtonMediumBold(getTypography()),
        )
        if (rightIcon != null) {
            Spacer(modifier = Modifier.width(10.5f.dp))
            Icon(
                painter = painterResource(id = rightIcon),
                contentDescription = "button_right_icon",
                modifier = Modifier
                    .size(15.dp),
            )
        }
    }
}

/**
 * Small button that wraps its content by default instead of filling the width. Its default padding
 * is 11.dp horizontally and 9.dp vertically, so inside the 40.dp height 40 − 18 = 22.dp is left
 * for the text and icons.
 */
@Composable
fun EvvetraButtonSmall(
    modifier: Modifier = Modifier.wrapContentSize(),
    enabled: Boolean = true,
    text : String,
    variant: ButtonVariant = ButtonVariant.PRIMARY,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    contentPadding : PaddingValues = PaddingValues(horizontal = 11.dp, vertical = 9.dp),
    onClick: () -> Unit
) {
    // Identical color mapping to the other sizes, so a small button sits beside a large one in the
    // same palette.
    val colors : ButtonColors = when (variant) {
        ButtonVariant.PRIMARY -> ButtonDefaults.buttonColors(
            backgroundColor = AkseleranColors.primary(),
            contentColor = AkseleranColors.onPrimary(),
            disabledBackgroundColor = AkseleranColors.disabled(),
            disabledContentColor = AkseleranColors.onPrimary()
        )
        ButtonVariant.SECONDARY -> ButtonDefaults.buttonColors(
            backgroundColor = AkseleranColors.onPrimary(),
            contentColor = AkseleranColors.primary(),
            disabledBackgroundColor = AkseleranColors.onPrimary(),
            disabledContentColor = AkseleranColors.disabled()
        )
    }
    val contentColor = when (variant) {
        ButtonVariant.PRIMARY -> AkseleranColors.onPrimary()
        ButtonVariant.SECONDARY -> AkseleranColors.primary()
    }
    val disabledContentColor = when (variant) {
        ButtonVariant.PRIMARY -> AkseleranColors.onPrimary()
        ButtonVariant.SECONDARY -> AkseleranColors.disabled()
    }
    // The outline rule again: secondary only, 1.dp wide, colored primary when enabled and disabled
    // otherwise.
    val border = when (variant) {
        ButtonVariant.PRIMARY -> null
        ButtonVariant.SECONDARY -> BorderStroke(
            1.dp,
            color = if (enabled) AkseleranColors.primary()  else AkseleranColors.disabled()
        )
    }

    // The height is the same 40.dp as the large button; the smaller look comes from the
    // wrap-content default, the tighter padding and the small text style.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(40.dp),
        enabled = enabled,
        elevation = null,
        border = border,
        colors = colors,
        contentPadding = contentPadding
    ) {
        if (leftIcon != null) {
            Icon(
                painter = painterResource(id = leftIcon),
                contentDescription = "button_left_icon",
                modifier = Modifier
                    .size(15.dp),
            )
            Spacer(modifier = Modifier.width(10.5f.dp))
        }
        // The text color follows the same enabled switch as the other sizes, here using the small
        // button text style.
        EvvetraTextPlain(
            text = text,
            color = if (enabled) contentColor else disabledContentColor,
            style = getButtonSmall(getTypography()),
        )
        if (rightIcon != null) {
            Spacer(modifier = Modifier.width(10.5f.dp))
            Icon(
                painter = painterResource(id = rightIcon),
                contentDescription = "button_right_icon",
                modifier = Modifier
                    .size(15.dp),
            )
        }
    }
}

/**
 * Extra-small button with no contentPadding parameter; its padding is always the fixed value
 * below.
 */
@Composable
fun EvvetraButtonExtraSmall(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text : String,
    variant: ButtonVariant = ButtonVariant.PRIMARY,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    onClick: () -> Unit
) {
    // 4.dp above and below inside the 22.dp height leaves 22 − 8 = 14.dp for content, which is why
    // the icons shrink to 9.dp here.
    val contentPadding : PaddingValues = PaddingValues(horizontal = 11.dp, vertical = 4.dp)
    // Same two-variant color mapping; because the branches cover every ButtonVariant the when
    // needs no else, and a new variant would have to be added in each function.
    val colors : ButtonColors = when (variant) {
        ButtonVariant.PRIMARY -> ButtonDefaults.buttonColors(
            backgroundColor = AkseleranColors.primary(),
            contentColor = AkseleranColors.onPrimary(),
            disabledBackgroundColor = AkseleranColors.disabled(),
            disabledContentColor = AkseleranColors.onPrimary()
        )
        ButtonVariant.SECONDARY -> ButtonDefaults.buttonColors(
            backgroundColor = AkseleranColors.onPrimary(),
            contentColor = AkseleranColors.primary(),
            disabledBackgroundColor = AkseleranColors.onPrimary(),
            disabledContentColor = AkseleranColors.disabled()
        )
    }
    val contentColor = when (variant) {
        ButtonVariant.PRIMARY -> AkseleranColors.onPrimary()
        ButtonVariant.SECONDARY -> AkseleranColors.primary()
    }
    val disabledContentColor = when (variant) {
        ButtonVariant.PRIMARY -> AkseleranColors.onPrimary()
        ButtonVariant.SECONDARY -> AkseleranColors.disabled()
    }
    val border = when (variant) {
        ButtonVariant.PRIMARY -> null
        ButtonVariant.SECONDARY -> BorderStroke(
            1.dp,
            color = if (enabled) AkseleranColors.primary()  else AkseleranColors.disabled()
        )
    }

    // defaultMinSize only applies when no other minimum width is set, so a short label such as two
    // letters still gives a 65.dp-wide button, while a longer label grows past it.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(22.dp).defaultMinSize(minWidth = 65.dp),
        enabled = enabled,
        elevation = null,
        border = border,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // Icons here are 9.dp with a 9.5.dp gap, scaled down from the 15.dp and 10.5.dp used by
        // the larger sizes.
        if (leftIcon != null) {
            Icon(
                painter = painterResource(id = leftIcon),
                contentDescription = "button_left_icon",
                modifier = Modifier
                    .size(9.dp),


                )
            Spacer(modifier = Modifier.width(9.5f.dp))
        }
        // This uses the same text style as EvvetraButtonSmall.
        EvvetraTextPlain(
            text = text,
            color = if (enabled) contentColor else disabledContentColor,
            style = getButtonSmall(getTypography()),
        )
        // The right icon follows the same 9.dp size and gap as the left, keeping the row symmetric
        // when both are present.
        if (rightIcon != null) {
            Spacer(modifier = Modifier.width(9.5f.dp))
            Icon(
                painter = painterResource(id = rightIcon),
                contentDescription = "button_right_icon",
                modifier = Modifier
                    .size(9.dp),

                )
        }
    }
}
