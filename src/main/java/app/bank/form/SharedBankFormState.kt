package app.bank.form

import app.resources4.ResourceIds2
import app.text.FieldError

/**
 * The error fields are null while the field is valid. The bank field starts with empty input text,
 * and the account number hint comes from a string resource.
 */
data class SharedBankFormState(
    val isLoading: Boolean = false,
    val bank : FieldError = FieldError.InputErrorText(""),
    val errorBank : FieldError? = null,
    val bankAccountHolder : String = "",
    val errorBankAccountHolder : FieldError? = null,
    val bankAccountNumber : String = "",
    val errorBankAccountNumber : FieldError? = null,
    val accountNumberHint : FieldError = FieldError.ResourceError(ResourceIds2.bankAccountNumberHint)
)
