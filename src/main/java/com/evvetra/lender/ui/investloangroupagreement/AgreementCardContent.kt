/*
 * Draws the collapsible details card of the agreement screen: a headline row whose trailing image
 * toggles a caller-owned Boolean state, and beneath it the detail rows from
 * AgreementDetailsContent, shown only while that state is true. Because the state is read during
 * composition, each toggle recomposes the card, swapping the image and animating the rows in or
 * out.
 */
package com.evvetra.lender.ui.investloangroupagreement

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.resources4.DrawableIds
import app.resources4.ResourceIds2
import app.design.theme.getHeadline4
import theme.getTypography

import com.evvetra.design.v2.component.akselerantext.EvvetraText

/**
 * Holds no state of its own; the dropdown flag belongs to the caller, so a new instance on every
 * recomposition still keeps the expanded or collapsed choice.
 */
class AgreementCardContent(
    private val dropdown: MutableState<Boolean>,
    private val state: InvestLoanGroupAgreementState
) {
    @Composable
    fun drawCard(drawScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                EvvetraText(
                    text = stringResource(ResourceIds2.detailHeadline),
                    style = getHeadline4(getTypography())
                )

                // Align arrow to the end of the row
                Spacer(modifier = Modifier.weight(1f))

                // The image follows the flag: drawableSlot041 when collapsed (false),
                // drawableSlot099 when expanded (true); tapping it flips the flag.
                Image(
                    painter = painterResource(if (!dropdown.value) DrawableIds.drawableSlot041 else DrawableIds.drawableSlot099),
                    contentDescription = "chevron",
                    modifier = Modifier
                        .clickable { toggleDropdown(dropdown) }
                )
            }

            AnimatedVisibility(
                visible = dropdown.value
            ) {
                AgreementDetailsContent(state).drawDetailRows(this)
            }
        }
    }

    /**
     * Inverts the caller's flag, so true becomes false and the next composition hides the rows.
     */
    private fun toggleDropdown(dropdown: MutableState<Boolean>) {
        dropdown.value = !dropdown.value
    }
}
