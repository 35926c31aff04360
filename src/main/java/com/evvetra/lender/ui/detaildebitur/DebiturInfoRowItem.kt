/*
 * Shows two labelled lines stacked with 8dp between them and 8dp after the second. Each line is a
 * localized label, a bold " : " separator and the bold value. The two strings come in through the
 * constructor: DetailDebiturScreen fills them from its state and places this block as a single
 * item near the top of its lazy list.
 */
package com.evvetra.lender.ui.detaildebitur

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.design.theme.getBody1Size12
import app.design.theme.getBody1Size14
import theme.getTypography
import resources.Strings
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

/**
 * The values are shown as given; an empty string leaves only the label and separator visible.
 */
class DebiturInfoRowItem(
    private val firstValue: String,
    private val secondValue: String,
)  {
    @Composable
    fun Content(item: LazyItemScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // CenterVertically lines up the size-12 label and separator with the taller size-14
            // value, instead of pinning them to its top.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                EvvetraTextPlain(
                    text = stringResource(Strings.firstValueLabel),
                    style = getBody1Size12(getTypography())
                )

                // The separator is bold but keeps the label's size 12, not the value's size 14.
                EvvetraTextPlain(
                    text = " : ",
                    style = getBody1Size12(getTypography()).copy(fontWeight = FontWeight.Bold)
                )

                EvvetraTextPlain(
                    text = firstValue,
                    style = getBody1Size14(getTypography()).copy(fontWeight = FontWeight.Bold)
                )

            }
            Spacer(Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                EvvetraTextPlain(
                    text = stringResource(Strings.secondValueLabel),
                    style = getBody1Size12(getTypography())
                )
                EvvetraTextPlain(
                    text = " : ",
                    style = getBody1Size12(getTypography()).copy(fontWeight = FontWeight.Bold)
                )
                EvvetraTextPlain(
                    text = secondValue,
                    style = getBody1Size14(getTypography()).copy(fontWeight = FontWeight.Bold)
                )
            }
            // This trailing spacer adds room under the block, on top of the 8dp spacing that the
            // lazy list adds between items.
            Spacer(Modifier.height(8.dp))
        }
    }
}
