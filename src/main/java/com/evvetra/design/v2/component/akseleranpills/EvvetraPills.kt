package com.evvetra.design.v2.component.akseleranpills

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import com.evvetra.crowdfund.R
import app.design.theme.Typography
import app.design.theme.body1Size12
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

/**
 * A rounded, clickable label: outlined in grey, or in the brand colour on a pale blue fill when
 * selected; an icon, when given, follows the text.
 */
@Composable
fun EvvetraPills(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = false,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(16.dp)
    Surface(
        modifier = modifier
            .clip(shape)
            .clickable { onClick() },
        shape = shape,
        color = if (selected) EvvetraColors.primaryLight() else EvvetraColors.white(),
        border = BorderStroke(1.dp, if (selected) EvvetraColors.primary else EvvetraColors.border)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            EvvetraTextPlain(
                text = text,
                color = if (selected) EvvetraColors.primary else EvvetraColors.neutral,
                style = Typography.body1Size12
            )
            icon?.let {
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = it),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * A rounded, non-clickable status label: "Terverifikasi" with the verified icon in the success
 * colour, or "Belum Terverifikasi" in the neutral colour.
 */
@Composable
fun EvvetraPillsVerification(
    modifier: Modifier = Modifier,
    variant: VerificationVariant
) {
    val verified = variant == VerificationVariant.VERIFIED
    val color = if (verified) EvvetraColors.successColor() else EvvetraColors.neutral
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = EvvetraColors.white(),
        border = BorderStroke(1.dp, color)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (verified) {
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = R.drawable.icVerified),
                    contentDescription = null
                )
            }
            EvvetraTextPlain(
                text = if (verified) "Terverifikasi" else "Belum Terverifikasi",
                color = color,
                style = Typography.body1Size12
            )
        }
    }
}
