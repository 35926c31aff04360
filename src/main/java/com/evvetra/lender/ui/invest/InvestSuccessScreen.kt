/*
 * Renders the confirmation screen shown after an investment, built from an InvestSuccessState: a
 * header, a grid of investment figures, a referral promotion card, and a button to the campaign.
 * SuccessContent lays everything out in one column. It reports every user action only by passing
 * an InvestEvent singleton to onEvent, so navigation, tooltips and sharing are handled by whoever
 * supplies that callback. ReferralCard and ReferralBadge are private pieces used only here. The
 * card gets a plain click lambda, which SuccessContent maps to ShareReferralEvent. isLoading goes
 * to a circular progress bar placed after the column in the same Box.
 */
package com.evvetra.lender.ui.invest

import app.resources.ResourceIdBlockB
import app.resources.ResourceIdBlockF
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evvetra.crowdfund.v3.lender.InvestSuccessState
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size10
import app.design.theme.getBody3Size13
import app.design.theme.getHeadline2
import app.design.theme.getHeadline4
import theme.typography
import app.resources4.ResourceIds2
import app.resources4.StringIds

/**
 * Shows the text fields of state exactly as given, with no formatting here, so amounts, dates and
 * percentages must arrive already formatted. The screen keeps no state of its own; each click
 * becomes one onEvent call.
 */
@Composable
fun SuccessContent(
    isLoading: Boolean,
    state: InvestSuccessState,
    onEvent: (InvestEvent) -> Unit) {
    // Box stacks its children in order, so the progress bar added after the Column is drawn over
    // the content rather than below it.
    Box(modifier = Modifier) {
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 30.dp, bottom = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            EvvetraTextPlain(text = state.campaignNumber, color = EvvetraColors.textPrimary(), style = typography.getBody3Size13())
            Spacer(modifier = Modifier.height(8.dp))
            EvvetraTextPlain(text = stringResource(id = ResourceIdBlockF.invest_success_congratulation_title), style = typography.getHeadline2())
            Spacer(modifier = Modifier.height(10.dp))
            EvvetraTextPlain(text = stringResource(id = ResourceIdBlockF.invest_success_description), style = typography.getBody3Size13())
            Spacer(modifier = Modifier.height(20.dp))
            // The fixed light grey divider separates the congratulation text from the figures
            // beneath it.
            Divider(thickness = 1.dp, color = Color(0xFFEAEAEA))
            Spacer(modifier = Modifier.height(20.dp))

            EvvetraTextPlain(text = stringResource(id = ResourceIdBlockF.general_investment_amount_title), style = typography.getBody3Size13())
            EvvetraTextPlain(text = state.totalFunding, style = typography.getHeadline4())
            Spacer(modifier = Modifier.height(8.dp))
            // Both columns carry weight 1f, so each takes half of the row's width whatever the
            // text length. Label and value stay paired one above the other.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    EvvetraTextPlain(text = stringResource(id = ResourceIds2.invest_payment_due_date_title), style = typography.getBody3Size13())
                    EvvetraTextPlain(text = state.date, style = typography.getHeadline4())
                }
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    EvvetraTextPlain(text = stringResource(id = ResourceIds2.invest_tenor_title), style = typography.getBody3Size13())
                    EvvetraTextPlain(text = state.principalInstallmentFrequency, style = typography.getHeadline4())
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    EvvetraTextPlain(text = stringResource(id = StringIds.interestRateTitle), style = typography.getBody3Size13())
                    EvvetraTextPlain(text = state.interest, style = typography.getHeadline4())
                }

                // The whole right-hand column is the click target, label, icon and value together,
                // not just the question-mark icon. A tap emits RepaymentTargetClickedEvent.
                Column(modifier = Modifier
                    .weight(1f)
                    .clickable {
                        onEvent(InvestEvent.RepaymentTargetClickedEvent.INSTANCE)
                    }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        EvvetraTextPlain(text = stringResource(id = ResourceIds2.invest_repayment_target_title), style = typography.getBody3Size13())
                        Spacer(modifier = Modifier.width(2.dp))
                        // The content description is a fixed string rather than a string resource,
                        // so it is read out unchanged in every locale.
                        Image(painter = painterResource(id = ResourceIdBlockB.ic_blue_question), contentDescription = "tooltip target pemgembalian")
                    }
                    EvvetraTextPlain(text = state.totalReturn, style = typography.getHeadline4())
                }
            }

            // The weighted spacer takes whatever vertical space the parent leaves over. When
            // height is bounded, this pushes the referral card, link and button to the bottom of
            // the screen.
            Spacer(modifier = Modifier.weight(1f))

            // The card's click lambda is wrapped here so that ReferralCard stays independent of
            // InvestEvent.
            ReferralCard(state.referralPercentage) { onEvent(InvestEvent.ShareReferralEvent.INSTANCE) }

            Spacer(modifier = Modifier.height(4.dp))
            // The leading weighted spacer fills the row, pushing the terms link against its right
            // edge.
            Row(verticalAlignment = Alignment.Top) { //referral tnc
                Spacer(modifier = Modifier.weight(1f))
                // Only the link text is clickable, and a tap emits
                // NavigateToReferralTermAndConditionEvent.
                EvvetraTextPlain(modifier = Modifier.clickable {
                    onEvent(InvestEvent.NavigateToReferralTermAndConditionEvent.INSTANCE)
                },
                    text = "Ketentuan Kode Referral",
                    color = EvvetraColors.accent(),
                    style = typography.getBody3Size13().copy(fontWeight = FontWeight.Bold))
            }
            Spacer(modifier = Modifier.height(40.dp))
            // The main button emits NavigateToCampaignEvent and does nothing else.
            EvvetraButtonLarge(text = stringResource(id = ResourceIdBlockF.invest_status_button_campaign_detail), onClick = {
                onEvent(InvestEvent.NavigateToCampaignEvent.INSTANCE)
            })
        }

        EvvetraProgressBarCircular(isLoading = isLoading)
    }
}

/**
 * Fills the width of its parent with a rounded primary-colour background and centred text. Inside
 * ReferralCard that parent is 160dp wide, so the badge is 160dp wide.
 */
@Composable
private fun ReferralBadge() {
    Box(modifier = Modifier
        .background(EvvetraColors.primary(),
            shape = RoundedCornerShape(4.dp)
        )
        .fillMaxWidth()
        .padding(4.dp),
        contentAlignment = Alignment.Center) {
        EvvetraTextPlain(text = stringResource(id = ResourceIdBlockF.invest_success_share_now_message),
            color = Color(0xFF5C5C5C),
            style = typography.getBody1Size10().copy(fontWeight = FontWeight(600)),
            textAlign = TextAlign.Center)
    }
}

/**
 * Draws the referral promotion: an image on the left and a text column on the right, on a gradient
 * background. referralPercentage is used only as a format argument, and clicks come only from the
 * badge area.
 */
@Composable
private fun ReferralCard(
    referralPercentage: String,
    referralButtonClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFF6CCDED),
                        Color(0xFF60C2E8),
                        Color(0xFF57BAE4),
                        Color(0xFF4EB2E0),
                        Color(0xFF3A9FD7)
                    )
                ),
                shape = RoundedCornerShape(6.dp)
            )
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(painter = painterResource(id = ResourceIdBlockB.this_is_fine), contentDescription = "gambar teman berpelukan")
        // The weighted spacer places the text column at the right end of the card, with the image
        // fixed at the left.
        Spacer(modifier = Modifier.weight(1f))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            EvvetraTextPlain(
                text = stringResource(id = ResourceIdBlockF.invest_success_share_referral),
                color = EvvetraColors.primary(),
                style = typography.getHeadline4()
            )
            EvvetraTextPlain(
                text = stringResource(id = ResourceIdBlockF.invest_success_earn_up_to, referralPercentage),
                color = EvvetraColors.primary(),
                style = typography.getBody1Size10()
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Only this 160dp box around the badge responds to taps; touching the rest of the card
            // does nothing.
            Box(modifier = Modifier
                .width(160.dp)
                .clickable { referralButtonClicked() }) {
                ReferralBadge()
            }
        }
    }
}
