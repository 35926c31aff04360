package app.messages

import android.content.Context
import com.evvetra.crowdfund.R
import message.MessageProvider

/**
 * Reads the validation and error messages from the string resources, so they follow the app's
 * language.
 */
class LocalizedErrorMessages(private val context: Context) : MessageProvider {

    private fun text(id: Int): String = context.getString(id)

    override fun requiredMessage(): String = text(R.string.empty_field_error)
    override fun getRequiredMessage(): String = requiredMessage()
    override fun required(): String = requiredMessage()
    override fun requiredField(): String = requiredMessage()
    override fun requiredFieldMessage(): String = requiredMessage()
    override fun requiredFieldError(): String = requiredMessage()
    override fun fieldRequired(): String = requiredMessage()
    override fun emptyFieldMessage(): String = requiredMessage()
    override fun emptyMessage(): String = requiredMessage()
    override fun getMessage(): String = requiredMessage()

    override fun errorMessage(): String = text(R.string.general_error)
    override fun getErrorMessage(): String = errorMessage()
    override fun defaultErrorMessage(): String = errorMessage()

    override fun invalidEmail(): String = text(R.string.email_is_invalid)
    override fun invalidEmailMessage(): String = invalidEmail()

    override fun invalidPhoneNumber(): String = text(R.string.id_check_invalid_phone_number_text)
    override fun invalidPhoneNumberMessage(): String = invalidPhoneNumber()
    override fun invalidPhoneMessage(): String = invalidPhoneNumber()

    override fun invalidPostalCode(): String = text(R.string.id_check_invalid_postal_code_text)
    override fun invalidPostalCodeMessage(): String = invalidPostalCode()
    override fun invalidPostalCodeError(): String = invalidPostalCode()
    override fun lengthFive(): String = text(R.string.post_code_length_invalid)
    override fun invalidLengthMessage(): String = lengthFive()

    override fun invalidIdentityNumber(): String = text(R.string.lb_identity_number_field_invalid_format)
    override fun invalidIdentityNumberMessage(): String = invalidIdentityNumber()
    override fun getInvalidIdentityNumberMessage(): String = invalidIdentityNumber()
    override fun getEmptyIdentityNumberMessage(): String = text(R.string.lb_identity_number_must_be_filled)

    override fun invalidNpwpMessage(): String = text(R.string.id_check_invalid_npwp_text)
    override fun emptyTaxIdMessage(): String = text(R.string.npwp_number_required)
    override fun invalidTaxIdLengthMessage(): String = text(R.string.npwp_number_invalid_length)

    override fun nameContainsDigitMessage(): String = text(R.string.name_contains_digit_error)
    override fun accountHolderNameHasDigit(): String = nameContainsDigitMessage()
    override fun containsDigitsMessage(): String = nameContainsDigitMessage()
    override fun invalidNameError(): String = nameContainsDigitMessage()

    override fun dateBeforeEstablishedMessage(): String = text(R.string.errorEstablishedDateInvalid)
    override fun dateInFutureMessage(): String = text(R.string.date_in_future_error)

    override fun getDisabledMessage(): String = text(R.string.feature_disabled_message)
    override fun getOutdatedMessage(): String = text(R.string.app_outdated_message)

    override fun oldPasswordEmptyMessage(): String = text(R.string.passwordEmptyError)
    override fun newPasswordEmptyMessage(): String = text(R.string.passwordEmptyError)
    override fun passwordMinLengthMessage(minLength: Int): String =
        context.getString(R.string.password_min_length_error, minLength)
    override fun passwordInvalidMessage(): String = text(R.string.password_invalid_error)
}
