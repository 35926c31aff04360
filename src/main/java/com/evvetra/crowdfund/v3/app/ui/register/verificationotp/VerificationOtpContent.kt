/*
 * Renders an OTP verification screen: an icon and title header, a subtitle, a code field, a link
 * that sends a back event, a resend control gated by a countdown, and a submit button. A circular
 * progress indicator sits over all of it. The caller supplies the texts and a
 * VerificationOtpState, and user actions come back through the event callback as
 * VerificationOtpEvent values. The composable keeps only the typed code, the submit-enabled flag
 * and the remaining countdown time itself. The countdown treats state.expired as an
 * epoch-millisecond deadline and measures it against System.currentTimeMillis.
 */
package com.evvetra.crowdfund.v3.app.ui.register.verificationotp

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size10
import app.design.theme.getBody3Size13
import app.design.theme.getHeadline2
import theme.typography
import app.resources4.ResourceIds2
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonExtraSmall
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleranotp.EvvetraOtp as otpField
import com.evvetra.design.v2.component.akseleranpills.EvvetraPillsVerification
import com.evvetra.design.v2.component.akseleranpills.VerificationVariant
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import kotlinx.coroutines.delay
import util.ActivityRouter
import app.text.UiText

/**
 * The title, subtitle and changeContactMessage texts are resolved against the current context on
 * every recomposition, so they follow locale changes.
 */
@Composable
fun VerificationOtpContent(
    iconRes: Int,
    title: UiText,
    subtitle: UiText,
    changeContactMessage: UiText,
    state: VerificationOtpState,
    event: (VerificationOtpEvent) -> Unit
) {
    val context = LocalContext.current
    // Kept with rememberSaveable so a partly typed code survives configuration changes. It starts
    // empty.
    var otp by rememberSaveable { createOtpState() }
    // Stored apart from otp and written only in onValueChange. It stays false until the field
    // reports a six-character value.
    var enableButton by rememberSaveable { createEnableButtonState() }
    // Keyed on state.expired so that a new expiry time, such as one set after a
    // resend, restarts the countdown without waiting for the loop.
    var remainingTime by remember(state.expired) { mutableStateOf(state.expired - System.currentTimeMillis()) }

    // trigger countdown using LaunchedEffect
    LaunchedEffect(remainingTime) {
        // Each tick recomputes the time from the wall clock instead of subtracting 1000, so delay
        // drift does not pile up. Writing remainingTime changes this effect's key, which cancels
        // and relaunches the effect after each tick. For example, with a deadline 30 s ahead the
        // value goes about 30000, then 29000, and so on, stopping once it is at or below zero.
        while (remainingTime > 0) {
            delay(1000L)
            remainingTime = state.expired - System.currentTimeMillis()
        }
    }

    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "icon message bubble",
                    modifier = Modifier.size(30.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                EvvetraTextPlain(
                    text = title.resolve(context),
                    style = typography.getHeadline2()
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            EvvetraTextPlain(
                text = subtitle.resolve(context),
                style = typography.getBody3Size13()
            )

            // Typing the sixth character enables submit, and deleting one disables it again. The
            // field shows state.errorMessage.
            otpField(
                value = otp,
                onValueChange = { otp = it; enableButton = otp.length == 6 },
                errorMessage = state.errorMessage
            )

            Spacer(modifier = Modifier.height(14.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                EvvetraTextPlain(
                    text = context.getString(ResourceIds2.changeContactPrompt),
                    style = typography.getBody3Size13()
                )
                Spacer(modifier = Modifier.width(8.dp))
                // This only emits BackEvent. Any navigation back to change the contact is left to
                // the event handler.
                EvvetraTextPlain(
                    text = changeContactMessage.resolve(context),
                    color = EvvetraColors.linkColor(),
                    style = typography.getBody3Size13(),
                    modifier = Modifier.clickable { event(VerificationOtpEvent.BackEvent) }
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Once verified, both the resend control and the submit button are replaced by the
            // verified pill.
            if (state.isVerified) {
                EvvetraPillsVerification(variant = VerificationVariant.VERIFIED)
            } else {
                // If state.expired is already past at first composition, the initial value is
                // negative. In that case the resend button shows at once and the countdown loop
                // never runs.
                if (remainingTime > 0) {
                    EvvetraTextPlain(
                        text = context.getString(ResourceIds2.resendCountdown, ActivityRouter.formatCountdown(remainingTime)),
                        color = EvvetraColors.countdownColor(),
                        style = typography.getBody1Size10()
                    )
                } else {
                    // The countdown restarts only when the handler supplies a new state.expired,
                    // because that key re-creates remainingTime.
                    EvvetraButtonExtraSmall(
                        text = context.getString(ResourceIds2.resendCode),
                        onClick = { event(VerificationOtpEvent.ResendOtpEvent) }
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Sends the otp value as it stands at click time.
                EvvetraButtonLarge(
                    enabled = enableButton,
                    text = context.getString(ResourceIds2.submit),
                    onClick = { event(VerificationOtpEvent.SubmitOtpEvent(otp)) }
                )
            }
        }
        // Declared after the Column inside the Box, so it draws on top of the form, centred.
        EvvetraProgressBarCircular(
            modifier = Modifier.wrapContentSize(),
            isLoading = state.isLoading,
        )
    }
}

/**
 * Saveable state holder for the code, initially empty.
 */
private fun createOtpState(): MutableState<String> = mutableStateOf("")

/**
 * Saveable state holder for the submit flag, initially disabled.
 */
private fun createEnableButtonState(): MutableState<Boolean> = mutableStateOf(false)
