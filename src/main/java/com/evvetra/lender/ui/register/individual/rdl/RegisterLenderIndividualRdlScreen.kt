/*
 * Adapts the shared BankAccountScreen to RDL registration: it supplies the RDL title and subtitle
 * resources and passes the state and event callback through unchanged.
 */
package com.evvetra.lender.ui.register.individual.rdl

import androidx.compose.runtime.Composable
import app.bank.form.BankAccountScreen
import app.bank.form.BankFormEvent
import app.bank.form.SharedBankFormState
import app.resources4.StringIds
import app.text.UiText

@Composable
fun RegisterLenderIndividualScreen(
    state: SharedBankFormState,
    event: (BankFormEvent) -> Unit,
) {
    BankAccountScreen(
        title = UiText.ResourceError(StringIds.registerRdlTitle),
        subtitle = UiText.ResourceError(StringIds.registerRdlContent),
        state = state,
        event = event
    )
}
