/*
 * Draws a tappable portfolio card showing a date, a profit amount formatted by
 * CurrencyFormatter.formatRupiah, and an info line, stacked in a column, with an optional download
 * icon at the right. The profit text takes one of two colors, chosen by whether the profit is
 * zero. The composable keeps no state of its own; every tap anywhere on the card goes straight to
 * onClick.
 */
package com.evvetra.design.v2.component.akselerancard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.CardColors
import app.design.theme.Typography
import theme.body3Bold13
import theme.body3Regular13
import input.mask.CurrencyFormatter
import app.res2.DrawableIds
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@Composable
fun EvvetraCardPortfolio(
    modifier: Modifier = Modifier,
    date: String,
    profit: Long,
    info: String,
    haveRightIcon: Boolean = false,
    onClick: () -> Unit,
) {
    // Only an exact zero gets the zero-profit color, so both -5000 and 5000 are drawn with
    // profitText.
    val profitColor = if (profit == 0L) CardColors.zeroProfitText() else CardColors.profitText()
    // The "portfolio" layoutId lets a parent layout find this card by that id, and because
    // clickable sits on the Surface's modifier, the whole card width is the tap target.
    Surface(
        modifier = modifier.layoutId("portfolio").fillMaxWidth().clickable { onClick() },
        shape = RoundedCornerShape(6.dp),
        color = CardColors.cardBackground(),
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all width not used by the icon, so long text wraps
            // before the icon instead of pushing it out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                EvvetraTextPlain(
                    text = date,
                    style = Typography.body3Bold13,
                )
                EvvetraTextPlain(
                    text = CurrencyFormatter.formatRupiah(profit),
                    color = profitColor,
                    style = Typography.body3Bold13,
                )
                EvvetraTextPlain(
                    text = info,
                    color = CardColors.infoText(),
                    style = Typography.body3Regular13,
                )
            }
            // When this is false, no space is reserved and the column spans the full row width.
            if (haveRightIcon) {
                Image(
                    painter = painterResource(id = DrawableIds.icDownload),
                    contentDescription = "ic_download",
                    modifier = Modifier.size(21.dp)
                )
            }
        }
    }
}
