/*
 * Renders the body of one debtor card. A small title line comes first, then a row with the item's
 * value on the left and its bold description pushed to the right edge. DebiturCardItems builds one
 * instance for each card and calls Content inside a Card, so all text comes from the single
 * CardItem held here.
 */
package com.evvetra.lender.ui.detaildebitur

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size12
import app.design.theme.getBody1Size14
import theme.getTypography
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

/**
 * Holds only the CardItem it displays; a new instance is built every time the enclosing card
 * composes.
 */
class DebiturCardContent(
    private val item: LenderMenuRouter.CardItem
) {

    @Composable
    fun Content(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            EvvetraTextPlain(
                text = item.title(),
                style = getBody1Size12(getTypography()),
                color = EvvetraColors.titleText()
            )
            // An 8dp gap separates the title from the value row below it.
            Spacer(Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The value is formatted with a Context, read from LocalContext, so this call only
                // works during composition.
                EvvetraTextPlain(
                    text = item.value(LocalContext.current),
                    style = getBody1Size12(getTypography())
                )

                // The weighted spacer takes all free width in the Row, which keeps the description
                // flush right; a long value shrinks the spacer to zero and the two texts meet.
                Spacer(Modifier.weight(1f))

                EvvetraTextPlain(
                    text = item.description(),
                    style = getBody1Size14(getTypography()).copy(fontWeight = FontWeight.Bold)
                )

            }
        }


    }
}
