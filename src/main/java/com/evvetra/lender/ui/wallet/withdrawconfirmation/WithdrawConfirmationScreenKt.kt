/*
 * Shows a withdrawal confirmation form built entirely from a WithdrawConfirmationState and reports
 * user actions through the onEvent callback. Data flows one way: state fields are formatted into
 * label and value rows, and the app bar's left icon and the bottom button send the BackEvent and
 * NextEvent singletons back to the caller. Apart from its scroll position, the screen keeps no
 * state of its own. Loading is shown through a circular progress indicator driven by isLoading.
 */
package com.evvetra.lender.ui.wallet.withdrawconfirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size12
import app.design.theme.getBody1Size14
import app.design.theme.getHeadline2
import theme.getTypography

import app.format2.MoneyFormat
import app.resources.ResourceIdBlockF
import app.resources4.ResourceIds2
import text.TextFormatter
import app.ui.NumberFormatter

/**
 * Stateless entry point: each change to state or isLoading recomposes the whole form. isLoading
 * defaults to false, so callers that never load can leave it out.
 */
@Composable
fun WithdrawConfirmationScreen(
    isLoading: Boolean = false,
    state: WithdrawConfirmationState,
    onEvent: (WithdrawConfirmationEvent) -> Unit
) {
    // remember keeps the scroll offset across recompositions. A plain ScrollState created here
    // would reset to the top each time state changed.
    val scrollState = rememberScrollState()
    // Scaffold hands the content lambda paddingValues for the app bar. The Box applies them so the
    // form does not start underneath the bar.
    Scaffold(
        topBar = {
            EvvetraAppBar(
                onClickLeftIcon = { onEvent(WithdrawConfirmationEvent.BackEvent.INSTANCE) },
            )
        },
        containerColor = MaterialTheme.colors.background,
    ) { paddingValues ->
        Box(modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()) {
            // matchParentSize sizes the Column to the Box's area, and verticalScroll lets a form
            // taller than that area scroll instead of being clipped.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .matchParentSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every text on the form uses the same color literal. Only the style and weight
                // change, so titles, labels and values differ by typography alone.
                EvvetraTextPlain(
                    text = stringResource(ResourceIdBlockF.withdrawConfirmationTitle),
                    textColor = Color(0xFF5C5C5C),
                    textStyle = getTypography().getHeadline2(),
                )
                Spacer(modifier = Modifier.height(10.dp))
                EvvetraTextPlain(
                    text = stringResource(ResourceIdBlockF.withdrawConfirmationDescription),
                    textColor = Color(0xFF5C5C5C),
                    textStyle = getTypography().getBody1Size14(),
                )
                Spacer(modifier = Modifier.height(16.dp))
                EvvetraTextPlain(
                    text = stringResource(ResourceIdBlockF.receivedAmountLabel),
                    textColor = Color(0xFF5C5C5C),
                    textStyle = getTypography().getBody1Size14(),
                )
                // The value uses a copy of the body style with only the weight changed to bold.
                // This keeps the size and other attributes the same as the label above it.
                EvvetraTextPlain(
                    text = NumberFormatter.getRpCurency(state.receivedBalance),
                    textColor = Color(0xFF5C5C5C),
                    textStyle = getTypography().getBody1Size14().copy(fontWeight = FontWeight.Bold),
                )
                Spacer(modifier = Modifier.height(12.dp))
                EvvetraTextPlain(
                    text = stringResource(ResourceIdBlockF.destinationLabel),
                    textColor = Color(0xFF5C5C5C),
                    textStyle = getTypography().getBody1Size14(),
                )
                // The destination is shown exactly as stored in state, with no formatting, unlike
                // the amount fields.
                EvvetraTextPlain(
                    text = state.destination,
                    textColor = Color(0xFF5C5C5C),
                    textStyle = getTypography().getBody1Size14().copy(fontWeight = FontWeight.Bold),
                )
                // The equal 30dp gaps on both sides of the 1dp divider set the summary block apart
                // from the balance and fee breakdown.
                Spacer(modifier = Modifier.height(30.dp))
                HorizontalDivider(thickness = 1.dp, color = Color(0xFF979797))
                Spacer(modifier = Modifier.height(30.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    EvvetraTextPlain(
                        text = TextFormatter.format(stringResource(ResourceIdBlockF.balanceLabel)),
                        textColor = Color(0xFF5C5C5C),
                        textStyle = getTypography().getBody1Size14(),
                    )
                    // The weighted spacer takes all leftover row width, which pushes the amount to
                    // the far edge while the label stays at the start.
                    Spacer(modifier = Modifier.weight(1f))
                    EvvetraTextPlain(
                        text = NumberFormatter.getRpCurency(state.balance),
                        textColor = Color(0xFF5C5C5C),
                        textStyle = getTypography().getBody1Size14(),
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    EvvetraTextPlain(
                        text = TextFormatter.format(stringResource(ResourceIdBlockF.transferFeeLabel)),
                        textColor = Color(0xFF5C5C5C),
                        textStyle = getTypography().getBody1Size14(),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The fee goes through the same getRpCurency formatter as the balance and
                    // received amount, so the three figures read alike.
                    EvvetraTextPlain(
                        text = NumberFormatter.getRpCurency(state.transferFee),
                        textColor = Color(0xFF5C5C5C),
                        textStyle = getTypography().getBody1Size14(),
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Bullet rows pair a dot with a 5dp gap and a sentence in the primary color at
                    // the smaller body size. This marks them as notes rather than figures.
                    EvvetraTextPlain(
                        text = "•",
                        textColor = EvvetraColors.primary(),
                        textStyle = getTypography().getBody1Size12(),
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // transferMethodName fills the argument slot of the string resource, so the
                    // sentence wording lives in resources and only the name comes from state.
                    EvvetraTextPlain(
                        text = stringResource(ResourceIdBlockF.transferMethodInfo, state.transferMethodName),
                        textColor = EvvetraColors.primary(),
                        textStyle = getTypography().getBody1Size12(),
                    )
                }
                // The promo note appears only for a strictly positive promoBalance. For example,
                // 0.0 or any negative value hides the row and its 12dp spacer, while 5000.0 shows
                // it. Unlike the other amounts, it is formatted with MoneyFormat.formatMoney2.
                if (state.promoBalance > 0.0) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        EvvetraTextPlain(
                            text = "•",
                            textColor = EvvetraColors.primary(),
                            textStyle = getTypography().getBody1Size12(),
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        EvvetraTextPlain(
                            text = stringResource(
                                ResourceIdBlockF.promoBalanceInfo,
                                MoneyFormat.formatMoney2(state.promoBalance)
                            ),
                            textColor = EvvetraColors.primary(),
                            textStyle = getTypography().getBody1Size12(),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))
                // The button only sends NextEvent. Whatever follows the tap, including any
                // loading, is handled by the onEvent receiver.
                EvvetraButtonLarge(
                    text = stringResource(ResourceIds2.nextButtonText),
                    onClick = {
                        onEvent(WithdrawConfirmationEvent.NextEvent.INSTANCE)
                    }
                )
            }
        }
        // The indicator is emitted after the Box in the same content slot, so it is drawn above
        // the form. isLoading is passed straight through without any change.
        EvvetraProgressBarCircular(isLoading = isLoading)
    }
}
