/*
 * Immutable snapshot of the bank form: error fields default to null, text fields to empty strings,
 * and the hint to a resource-backed text.
 */
package app.bank.form

import app.resources4.ResourceIds2
import app.text.UiText

data class SharedBankFormState(
    val isLoading: Boolean = false,
    val bank : UiText = UiText.InputErrorText(""),
    val errorBank : UiText? = null,
    val bankAccountHolder : String = "",
    val errorBankAccountHolder : UiText? = null,
    val bankAccountNumber : String = "",
    val errorBankAccountNumber : UiText? = null,
    val accountNumberHint : UiText = UiText.ResourceError(ResourceIds2.bankAccountNumberHint)
)
