package message;

/**
 * Localized validation and error messages for the use cases. Several members are the same message
 * under the names different callers use.
 */
public interface MessageProvider {

    /** A required field was left empty. */
    String requiredMessage();

    String getRequiredMessage();

    String required();

    String requiredField();

    String requiredFieldMessage();

    String requiredFieldError();

    String fieldRequired();

    String emptyFieldMessage();

    String emptyMessage();

    String getMessage();

    /** A request failed without a message of its own. */
    String errorMessage();

    String getErrorMessage();

    String defaultErrorMessage();

    String invalidEmail();

    String invalidEmailMessage();

    String invalidPhoneNumber();

    String invalidPhoneNumberMessage();

    String invalidPhoneMessage();

    String invalidPostalCode();

    String invalidPostalCodeMessage();

    String invalidPostalCodeError();

    /** A postal code is not five digits long. */
    String lengthFive();

    String invalidLengthMessage();

    String invalidIdentityNumber();

    String invalidIdentityNumberMessage();

    String getInvalidIdentityNumberMessage();

    String getEmptyIdentityNumberMessage();

    String invalidNpwpMessage();

    String emptyTaxIdMessage();

    String invalidTaxIdLengthMessage();

    /** A name holds a digit. */
    String nameContainsDigitMessage();

    String accountHolderNameHasDigit();

    String containsDigitsMessage();

    String invalidNameError();

    String dateBeforeEstablishedMessage();

    String dateInFutureMessage();

    /** The feature is switched off remotely. */
    String getDisabledMessage();

    /** The installed version is below the required minimum. */
    String getOutdatedMessage();

    String oldPasswordEmptyMessage();

    String newPasswordEmptyMessage();

    String passwordMinLengthMessage(int minLength);

    String passwordInvalidMessage();
}
