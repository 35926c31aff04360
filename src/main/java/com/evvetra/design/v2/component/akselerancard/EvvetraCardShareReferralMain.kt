/*
 * Renders a fixed-height referral card with no state of its own. On the left, a column stacks
 * three items: a headline-and-description paragraph, a share-code card fed by the caller's text
 * and textShare, and a clickable privacy-policy link. A 120dp cropped image sits on the right.
 * Every click goes straight to one of the caller's lambdas.
 */
package com.evvetra.design.v2.component.akselerancard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import theme.ThemeColors
import app.design.theme.getBody1Size14
import theme.getTypography

import app.res2.ColorIds
import app.res2.DrawableIds
import app.res2.StringIds
import app.res2.StyleIds

import com.evvetra.design.v2.component.akselerantext.EvvetraText
import com.evvetra.design.v2.component.akselerantext.EvvetraTextAnnotated

/**
 * Only the outer Surface gets the caller's modifier. The copy lambda receives whatever String
 * EvvetraCardShare hands to onCopyClick, so the caller decides what to copy.
 */
@Composable
fun EvvetraCardShareReferralMain(
    modifier: Modifier = Modifier,
    text: String,
    textShare: String,
    onClickShareButton: () -> Unit,
    onClickCopyButton: (String) -> Unit,
    onClickPrivacyAndPolicy: () -> Unit,
){
// The height is fixed rather than measured from the content. The column's weight(1f) lets the Row
// place the 120dp image first and then give the column the remaining width.
Surface(
    modifier = modifier
        .height(120.dp)
        .fillMaxWidth(),
    shape = RoundedCornerShape(6.dp),
    color = ThemeColors.cardColor()
)
{
    // Row for content & image
    Row(
        modifier = Modifier
            .padding(
                start = 12.dp,
                top = 16.dp,
            ),
    ){

        // Column for Text & Button
        Column(
            modifier= Modifier
                .weight(1f),
            verticalArrangement= Arrangement.spacedBy(12.dp),
            horizontalAlignment= Alignment.Start,
        ){
            // Text
            EvvetraTextAnnotated(
                text = buildAnnotatedString {
                    // The bold span holds only the headline plus a trailing space, so the space is
                    // bold too. For example, headline "Invite" and description "friends" render as
                    // "Invite friends" with only "Invite " in bold.
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        // The composable stringResource can be called here because
                        // buildAnnotatedString is inline and runs its lambda during composition.
                        append(stringResource(StringIds.referralHeadline)+" ")
                    }
                    append(stringResource(StringIds.referralDescription))
                }, color = ThemeColors.textColor(), style = getBody1Size14(getTypography())
            )

            // Card for Share Code
            EvvetraCardShare(
                text = text,
                textShare = textShare,
                onClick = { onClickShareButton() },
                onCopyClick = { onClickCopyButton(it) }

                )

            // Clickable
            Box(
                modifier= Modifier.clickable(
                    onClick = { onClickPrivacyAndPolicy() }
                ) ,
            ){
                // The click sits on the wrapping Box, so the whole link area triggers
                // onClickPrivacyAndPolicy. This text takes resource ids for color and style, while
                // the headline text above takes resolved theme values.
                EvvetraText(
                    text = stringResource(StringIds.privacyPolicyLink),
                    color = ColorIds.linkColor,
                    style = StyleIds.linkStyle
                )
            }
        }

        // Image
        Image(
            painter = painterResource(DrawableIds.referralImage),
            modifier = Modifier.size(120.dp),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}
}
