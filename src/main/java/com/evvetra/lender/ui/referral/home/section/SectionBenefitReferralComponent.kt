/*
 * Shows a referral benefit summary as stat cards and a bottom sheet that breaks a benefit into
 * labeled Rupiah rows. BenefitStatsSection draws three cards. Two of them, when clicked, build a
 * BenefitBottomSheetModel and pass it to a callback from the caller. That model's title, subtitle,
 * description and data match the parameters of DetailBottomSheet. DetailBottomSheet does not hold
 * its own open state: the caller passes visibility in and is told about dismissal through
 * setOpenBottomSheet. BenefitInfoRow lays out one label and value line for the sheet.
 */
package com.evvetra.lender.ui.referral.home.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import resources.Drawables
import resources.Strings
import com.evvetra.crowdfund.v2.util.CampaignFormatter
import com.evvetra.design.v2.component.akseleranbottomsheet.EvvetraBottomSheet
import com.evvetra.design.v2.component.akselerancard.EvvetraCardStatsSecondary
import com.evvetra.design.v2.component.akselerantext.EvvetraText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.Pair
import app.benefit.BenefitBottomSheetModel
import theme.appTypography
import theme.bodyStyle
import theme.emphasisStyle

/**
 * Entries past the second still get rows but are not added to the total; for example, with data of
 * ("A", 1500.0) and ("B", 2500.0) the total row shows 4000 in Rupiah.
 */
@Composable
fun DetailBottomSheet(
    isVisible: Boolean,
    setOpenBottomSheet: () -> Unit,
    title: String,
    description: String,
    subTitle: String,
    data: List<Pair<String, Double>>
) {
    // Sum of the first two entries, or 0 when there is no data
    val totalBenefit = if (data.isNotEmpty()) data[0].second + data[1].second else 0
    // Dismissal only calls the callback, so the sheet closes only when the caller passes isVisible
    // as false.
    EvvetraBottomSheet(
        title = title,
        isOpened = isVisible,
        onDismissRequest = { setOpenBottomSheet() }
    ) {
        // Capping the height at 210dp makes longer content scroll inside the list instead of
        // growing the sheet.
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 210.dp)) {
            item {
                EvvetraText(
                    text = description,
                    style = appTypography.bodyStyle()
                )
                Spacer(Modifier.height(24.dp))
            }

            item {
                EvvetraText(
                    text = subTitle,
                    style = appTypography.emphasisStyle()
                )
                Spacer(Modifier.height(11.dp))
            }

            // Each amount is cut to a whole number by toLong before formatting, so 1500.75 shows
            // as 1500. A null from the formatter becomes an empty value.
            items(data) { item ->
                BenefitInfoRow(
                    title = item.first,
                    value = CampaignFormatter.formatRupiah(item.second.toLong())
                        ?: "",
                    style = appTypography.bodyStyle()
                )
                Spacer(Modifier.height(9.dp))
            }

            // totalBenefit mixes a Double branch with an Int literal, so its type is inferred as a
            // common supertype; the cast to Number gives it a toLong call.
            item {
                BenefitInfoRow(
                    title = stringResource(Strings.totalLabel),
                    value = CampaignFormatter.formatRupiah((totalBenefit as Number).toLong())
                        ?: "",
                    style = appTypography.emphasisStyle()
                )
            }
        }

    }
}

@Composable
fun BenefitInfoRow(title: String, value: String, style: TextStyle) {
    Row {
        EvvetraText(
            text = title,
            style = style
        )
        // The weighted spacer takes all free width, which pushes the value to the right edge of
        // the row.
        Spacer(Modifier.weight(1f))
        EvvetraText(
            text = value,
            style = style
        )
    }
}

/**
 * Each card's top text and the amounts in its sheet come from different parameters. The benefit
 * card shows bonus but lists amount and rate. The monthly card shows maxValue but lists ratio and
 * minValue.
 */
@Composable
fun BenefitStatsSection(
    modifier: Modifier = Modifier,
    amount: Double = 0.0,
    rate: Double = 0.0,
    bonus: Double = 0.0,
    ratio: Double = 0.0,
    minValue: Double = 0.0,
    maxValue: Double = 0.0,
    iconRes: Int = 0,
    setOpenDetailBottomSheet: (BenefitBottomSheetModel) -> Unit
) {
    // The onClick lambdas are not composable and cannot call stringResource, so they read strings
    // from the context when the click happens.
    val context = LocalContext.current
    // The formatter is rebuilt on each recomposition with the device's default locale; the pattern
    // gives the full month name and a four-digit year.
    val simpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            EvvetraCardStatsSecondary(
                leftIcon = Drawables.benefitIcon,
                topText = CampaignFormatter.formatRupiah(bonus.toLong()) ?: "",
                bottomText = stringResource(Strings.benefitTitle),
                onClick = {
                    setOpenDetailBottomSheet(
                        BenefitBottomSheetModel(
                            title = context.getString(Strings.benefitTitle),
                            subTitle = context.getString(Strings.benefitSubtitle),
                            description = context.getString(Strings.benefitDescription),
                            data = listOf(
                                Pair(
                                    context.getString(Strings.firstPartLabel),
                                    amount
                                ), Pair(
                                    context.getString(Strings.secondPartLabel),
                                    rate
                                )
                            )
                        )
                    )
                }
            )

            Spacer(modifier = Modifier.height(21.dp))
            // The subtitle is formatted from the current date at click time, so it shows the month
            // in which the sheet was opened.
            EvvetraCardStatsSecondary(
                leftIcon = Drawables.benefitIcon,
                topText = CampaignFormatter.formatRupiah(maxValue.toLong()) ?: "",
                bottomText = stringResource(Strings.monthlyBenefitTitle),
                onClick = {
                    setOpenDetailBottomSheet(
                        BenefitBottomSheetModel(
                            title = context.getString(Strings.monthlyBenefitTitle),
                            subTitle = simpleDateFormat.format(Date()),
                            description = context.getString(Strings.monthlyBenefitDescription),
                            data = listOf(
                                Pair(
                                    context.getString(Strings.firstPartLabel),
                                    ratio
                                ), Pair(
                                    context.getString(Strings.secondPartLabel),
                                    minValue
                                )
                            )
                        )
                    )
                }
            )
        }

        Spacer(modifier = Modifier.height(13.dp))
        // This card has no onClick and opens no sheet; its top text puts iconRes into the
        // countFormat string as a format argument.
        EvvetraCardStatsSecondary(
            leftIcon = Drawables.countIcon,
            topText = stringResource(
                Strings.countFormat,
                iconRes
            ),
            bottomText = stringResource(Strings.countLabel)
        )
    }
}
