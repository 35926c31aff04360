/*
 * Draws a full-width, tappable rounded card for one referee. The top row shows the name and the
 * amount formatted as Rupiah. The bottom row shows the register and expiry dates. Every color
 * comes from CalculatorResult, and the amount color changes when the amount is zero.
 */
package com.evvetra.design.v2.component.akselerancard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.CalculatorResult
import theme.fontFamily
import app.design.theme.getBody2Bold16
import app.design.theme.getBody2Size16
import theme.getTypography
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import input.mask.CurrencyFormatter

@Composable
fun EvvetraCardReferee(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    name: String,
    registerDateText: String,
    expiredDateText: String,
    amount: Long
) {
    // A zero amount takes its own color, so 0L uses zeroAmountColor() while any other value, such
    // as 1500L, uses nonZeroAmountColor().
    val amountColor = if (amount == 0L) CalculatorResult.zeroAmountColor() else CalculatorResult.nonZeroAmountColor()

    // The caller's modifier is applied before fillMaxWidth and clickable, and the inner padding
    // sits inside the Surface, so the whole card, padding included, responds to a tap.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            },
        shape = RoundedCornerShape(6.dp),
        color = CalculatorResult.cardBackgroundColor()

    ) {
        Column(
            modifier = Modifier
                .padding(12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With fill = false the name may be narrower than its 0.7 share when short, but it
                // never grows past that share, so a long name cannot push the amount off the row.
                EvvetraTextPlain(
                    modifier = Modifier.weight(0.7f, fill = false),
                    text = name,
                    textStyle = getTypography().getBody2Bold16(),
                )
                // The amount gets the 0.3 share, and wrapContentWidth(Alignment.End) pins its text
                // to the right edge of that slot.
                EvvetraTextPlain(
                    modifier = Modifier
                        .weight(0.3f)
                        .wrapContentWidth(Alignment.End),
                    text = CurrencyFormatter.formatRupiah(amount),
                    color = amountColor,
                    textStyle = getTypography().getBody2Size16(),
                    textAlign = TextAlign.End,
                )


            }

            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Equal weights split this row in half: the register date fills the left half.
                EvvetraTextPlain(
                    modifier = Modifier.weight(1f),
                    text = registerDateText,
                    textStyle = getTypography().fontFamily(),
                    color = CalculatorResult.dateTextColor()
                )


                // The expiry date takes the right half and is pushed to that half's right edge.
                EvvetraTextPlain(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.End),
                    text = expiredDateText,
                    textStyle = getTypography().fontFamily(),
                    color = CalculatorResult.dateTextColor()
                )

            }


        }
    }
}
