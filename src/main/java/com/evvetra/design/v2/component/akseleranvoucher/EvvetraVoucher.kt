/*
 * Draws a 48dp-tall voucher strip whose look follows state.status and passes button taps to the
 * caller. On each composition the status picks a background drawable, a promo text color, a button
 * border color and a divider color. Then the background image is stacked under a row holding an
 * icon, the promo text, a dashed divider and a bordered button. The composable keeps no state of
 * its own, so any change of status after a tap is up to the caller.
 */
package com.evvetra.design.v2.component.akseleranvoucher

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.getTypography
import app.res2.DrawableIds
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.design.v2.extensions.dashedBorder

@Composable
fun EvvetraVoucher(
    state: EvvetraVoucherState,
    event: (VoucherCallback) -> Unit
) {

    // Box stacks its children in order, so the background image must come before the Row to sit
    // behind it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {

        /** Set background */
        val drawable: Int = when(state.status) {
            // These four when expressions must cover every Status value, so adding a status fails
            // to compile until each one gets a branch.
            EvvetraVoucherState.Status.ACTIVE -> DrawableIds.voucherBackgroundActive
            EvvetraVoucherState.Status.INACTIVE -> DrawableIds.voucherBackgroundInactive
            EvvetraVoucherState.Status.ERROR -> DrawableIds.voucherBackgroundError
        }

        /** Set text color */
        val textColor: Color = when(state.status) {
            EvvetraVoucherState.Status.ACTIVE -> EvvetraColors.activeColor
            EvvetraVoucherState.Status.INACTIVE -> Color(0XFF0B55A3)
            EvvetraVoucherState.Status.ERROR -> Color(0XFFF23E1A)
        }

        /** Set Border Color */
        val borderColor: Color = when(state.status) {
            // ACTIVE and ERROR share one border color, so only INACTIVE gets a different button
            // outline.
            EvvetraVoucherState.Status.ACTIVE -> Color(0XFF5C5C5C)
            EvvetraVoucherState.Status.INACTIVE -> Color(0XFF084482)
            EvvetraVoucherState.Status.ERROR -> Color(0XFF5C5C5C)
        }

        /** Set Divider Color */
        val dividerColor: Color = when(state.status) {
            EvvetraVoucherState.Status.ACTIVE -> EvvetraColors.activeColor
            EvvetraVoucherState.Status.INACTIVE -> EvvetraColors.inactiveColor
            EvvetraVoucherState.Status.ERROR -> Color(0XFFF23E1A)
        }

        // Crop scales the drawable to cover the whole 48dp box and trims whatever spills over, so
        // the background never leaves gaps.
        Image(
            painter = painterResource(id = drawable),
            contentDescription = "voucher background",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                painter = painterResource(id = DrawableIds.voucherIcon),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The promo text is resolved again on every recomposition, so a configuration change
            // such as locale is picked up.
            EvvetraTextPlain(
                text = state.promoText.resolve(LocalContext.current),
                color = textColor,
                style = getTypography().body1
            )

            // The weighted spacer takes all leftover width, pushing the divider and the button to
            // the right end.
            Spacer(modifier = Modifier.weight(1f))


            /** Divider Modifier */
            val modifier : Modifier = Modifier
                .width(width = 0.dp)
                .fillMaxHeight()

            /** Divider */
            HorizontalDivider(modifier = modifier
                .dashedBorder(
                    strokeWidth = 1.dp,
                    strokeInterval = floatArrayOf(10f, 10f),
                    strokePhase = 5f,
                    color = dividerColor,
                    cornerRadiusDp = 6.dp
                ))

            Spacer(modifier = Modifier.width(24.dp))

            // clickable comes after border, so the whole 74 by 24dp outlined box is the tap
            // target. It fires in every status, INACTIVE and ERROR included.
            Box(
                modifier = Modifier
                    .size(width = 74.dp, height = 24.dp)
                    .border(
                        width = 1.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .clickable(onClick = { event(VoucherCallback.ButtonCallback) }),
                contentAlignment = Alignment.Center
            ) {
                // Unlike the promo text, the button label is not given textColor, so it does not
                // follow the status.
                EvvetraTextPlain(
                    text = state.buttonText.resolve(LocalContext.current),
                    style = getTypography().body1.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.Center,
                )
            }

        }

    }

}
