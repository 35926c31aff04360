/*
 * Renders the email verification screen by filling the shared OTP layout with an email-specific
 * icon and texts, while passing state and events through unchanged.
 */
package com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail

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
    // The arguments are positional: icon, title, message, footer, state, then handler. The message
    // resource receives state.contact as its argument.
    VerificationOtpContent(
        DrawableIds.verificationEmailIcon,
        ResourceError(ResourceIds2.verificationEmailTitle),
        ResourceError(
            ResourceIds2.verificationEmailMessage,
            state.contact
        ),
        ResourceError(ResourceIds2.verificationEmailFooter),
        state,
        event
    )
}
