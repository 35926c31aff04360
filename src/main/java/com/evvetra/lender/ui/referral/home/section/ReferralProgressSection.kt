/*
 * Draws the tiered-referral progress section from values passed in by the caller. It shows a title
 * with a tooltip icon, a terms link, two stat cards, a step-by-step progress bar built from the
 * rewards list, and, when a tier is in progress, an information card. It holds no state of its
 * own: every value comes from the parameters, and taps on the tooltip icon or the terms link are
 * passed back through the two lambdas.
 */
package com.evvetra.lender.ui.referral.home.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.evvetra.crowdfund.v2.util.CampaignFormatter
import com.evvetra.design.v2.component.akselerancard.EvvetraCardInformation
import com.evvetra.design.v2.component.akselerancard.EvvetraCardStatsPrimary
import com.evvetra.design.v2.component.akseleranprogressreferral.EvvetraProgressReferral
import com.evvetra.design.v2.component.akseleranprogressreferral.ProgressReferralData
import com.evvetra.design.v2.component.akseleranprogressreferral.ProgressReferralIconVariant
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.lender.domain.entity.referral.enums.RewardsStatus
import referral.model.RewardsData
import app.resources4.DrawableIds
import app.resources4.StringIds
import theme.body3Bold13
import theme.headline4
import theme.linkTextColor
import theme.typography

/**
 * Every data parameter has a default, so an empty call shows zero stats, no progress steps and no
 * information card.
 */
@Composable
fun ProgressSectionContent(
    totalBenefit: Double = 0.0,
    remainingReferrals: Int = 0,
    rewards: List<RewardsData> = listOf(),
    requiredTotalFriend: Int = 0,
    setOpenTierBottomSheet: () -> Unit,
    tieredReferralTerm: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            EvvetraTextPlain(
                text = stringResource(StringIds.tieredReferralTitle),
                textStyle = typography.headline4
            )
            Spacer(modifier = Modifier.size(3.dp))
            // Only the 12dp icon responds to taps. Tapping it calls setOpenTierBottomSheet and
            // leaves the opening of the sheet to the caller.
            Image(
                painter = painterResource(DrawableIds.icTooltip),
                contentDescription = "tooltip",
                modifier = Modifier
                    .size(12.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        setOpenTierBottomSheet()
                    },
            )
        }
        EvvetraTextPlain(
            text = stringResource(StringIds.tieredReferralTerms),
            textStyle = typography.body3Bold13,
            color = linkTextColor,
            modifier = Modifier.then(
                Modifier.clickable {
                    tieredReferralTerm()
                }
            ),
        )
        Spacer(modifier = Modifier.size(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The benefit is cut to a whole number before formatting, so 1500.75 is formatted as
            // 1500. A null result from the formatter shows as an empty string.
            EvvetraCardStatsPrimary(
                leftIcon = DrawableIds.icTotalBenefit,
                topText = CampaignFormatter.formatRupiah(totalBenefit.toLong())
                    ?: "",
                bottomText = stringResource(StringIds.totalBenefitLabel),
            )
            Spacer(modifier = Modifier.size(33.dp))
            // The same remainingReferrals value also sets the progress bar's active friend total
            // below.
            EvvetraCardStatsPrimary(
                leftIcon = DrawableIds.icReferralCount,
                topText = remainingReferrals.toString(),
                bottomText = stringResource(StringIds.referralCountLabel),
            )
        }
        Spacer(modifier = Modifier.size(16.dp))
        // Builds one progress step per reward, in list order, and turns a null benefit or friend
        // amount into an empty string.
        val stepData = rewards.map {
            val iconVariant = when (it.rewardsStatus) {
                RewardsStatus.ACHIEVED -> ProgressReferralIconVariant.ACHIEVED
                RewardsStatus.ON_PROGRESS -> ProgressReferralIconVariant.ON_PROGRESS
                else -> ProgressReferralIconVariant.NOT_ACHIEVED
            }
            ProgressReferralData(
                benefitAmount = it.benefitAmount ?: "",
                friendAmount = it.requiredTotalFriend ?: "",
                progressVariant = iconVariant
            )
        }
        EvvetraProgressReferral(
            activeFriendTotal = remainingReferrals,
            referralData = stepData
        )

        Spacer(modifier = Modifier.size(16.dp))
        // find returns the first reward that is ON_PROGRESS. If several are in progress, only the
        // earliest one is used; if none is, the information card is skipped.
        val onProgressItem = rewards.find { it.rewardsStatus == RewardsStatus.ON_PROGRESS }

        if (onProgressItem != null) {
            // The friend count is shown as given, numeric or not: "5" stays "5"
            val requiredTotal = onProgressItem.requiredTotalFriend

            val information = buildAnnotatedString {
                // The format argument is the function's requiredTotalFriend parameter. The bold
                // suffix that follows comes from the in-progress reward, so the two values can
                // differ.
                append(stringResource(StringIds.nextTierInformation, requiredTotalFriend))
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // The leading space keeps the bold count apart from the formatted sentence,
                    // for example "... 5".
                    append(" $requiredTotal")
                }
            }
            EvvetraCardInformation(
                text = information,
                modifier = Modifier.padding(8.dp)
            )
        }
    }
}
