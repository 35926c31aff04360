/*
 * Draws a clickable account-type card with an image beside a bold title and a smaller description,
 * and an optional centered information strip underneath. The caller owns selection: isSelected
 * only picks the container color, and taps are passed straight to onClick through the Card. The
 * caller's modifier is kept and extended with full width and a minimum height before it reaches
 * the Card.
 */
package com.evvetra.design.v2.component.akselerancard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AkseleranCardColors
import app.design.theme.EvvetraColors
import app.design.theme.Typography
import theme.body2Bold16
import theme.body3Bold13
import theme.body3Size13
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

/**
 * image is handed to painterResource, so it must be a drawable resource id. The card holds no
 * state of its own, so the caller must change isSelected after onClick for the color to switch.
 */
@Composable
fun EvvetraCardAccountType (
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    image: Int,
    title: String,
    description: String,
    cardText: String = "",
    onClick: () -> Unit
){
    // Selection affects only this background color. Layout, elevation and content are the same in
    // both states.
    val container = if (isSelected){ AkseleranCardColors.selectedCardBackground() } else { AkseleranCardColors.defaultCardBackground() }
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 2.dp
    )
    // The 96dp minimum equals the 80dp image plus the outer row's 8dp top and bottom padding. The
    // card grows past it only when the text column is taller.
    val cardModifier = modifier
        .fillMaxWidth()
        .heightIn(min = 96.dp)

    Card(
        onClick = onClick,
        modifier = cardModifier,
        shape = RoundedCornerShape(6.dp),
        elevation = elevation,
        colors = CardDefaults.cardColors(
            containerColor = container
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This outer row only adds padding. The inner row below puts the 16dp gap between the
            // image and the text column.
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The content description is a fixed literal, so it is the same for every
                    // image passed in.
                    Image(
                        modifier = Modifier.height(80.dp),
                        painter = painterResource(id = image),
                        contentDescription = "account_type_image"
                    )
                    Column(
                        modifier = Modifier
                            .padding(vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(7.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        EvvetraTextPlain(
                            text = title,
                            style = Typography.body2Bold16
                        )
                        EvvetraTextPlain(
                            text = description,
                            style = Typography.body3Size13
                        )
                    }
                }
            }
            // isNotBlank hides the strip both for the default empty string and for whitespace-only
            // text.
            if (cardText.isNotBlank()){
                EvvetraCardInformation(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                    style = Typography.body3Bold13,
                    text = AnnotatedString.Builder()
                        .apply {
                            // The text is wrapped with no spans, so it carries no styling of its
                            // own. Bold weight comes from the body3Bold13 style argument.
                            append(cardText)
                        }.toAnnotatedString(),
                    cardColor = EvvetraColors.informationBackground(),
                    textColor = EvvetraColors.informationText(),
                    strokeColor = EvvetraColors.informationBorder(),
                    contentAlignment = Alignment.Center,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
