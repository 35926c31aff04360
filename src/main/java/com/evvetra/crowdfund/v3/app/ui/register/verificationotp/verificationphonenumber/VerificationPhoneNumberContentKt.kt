/*
 * Renders the phone-number verification screen by filling the shared OTP layout with a
 * phone-specific icon and texts. VerificationPhoneNumberBottomsheet calls it with the view model's
 * state and event forwarder.
 */
package com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationphonenumber

import androidx.compose.runtime.Composable
import app.resources4.DrawableIds
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.VerificationOtpContent
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.VerificationOtpEvent
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.VerificationOtpState
import app.text.UiText.ResourceError

@Composable
fun Content(
    state: VerificationOtpState,
    event: (VerificationOtpEvent) -> Unit,
) {
    // The positional order matches the email variant: icon, title, message with state.contact as
    // its argument, footer, state, handler.
    VerificationOtpContent(
        DrawableIds.verificationPhoneNumberIcon,
        ResourceError(ResourceIds2.verificationPhoneNumberTitle),
        ResourceError(
            ResourceIds2.verificationPhoneNumberMessage,
            state.contact
        ),
        ResourceError(ResourceIds2.verificationPhoneNumberFooter),
        state,
        event
    )
}
