/*
 * Checks a new email and password and, only when both pass, sends the change request through the
 * user repository inside executeAllowed. Results come back on the main thread through whichever
 * callbacks the caller put in OutputValidateModel. validateInput reports each field error and the
 * submit-enabled flag before any request goes out. A failed request takes one of two paths: API
 * errors with code 422 send their "_schema" messages to errorListener, and errors that are not
 * EvvetraApiException go to the base class's handleError.
 */
package app.account.email

import app.identity.Credential
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider
import message.MessageProvider
import app.usecase.BaseUseCaseImpl

class ChangeEmailUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val schedulers: SchedulerProvider,
    private val userRepository: UserRepository,
    private val message: MessageProvider
) : BaseUseCase(baseUseCaseImpl) {

    data class InputValidateModel(
        val newEmail: String,
        val password: String
    )

    /**
     * Each callback is nullable and is invoked with ?.invoke, so a caller sets only the ones it
     * needs and the rest are skipped.
     */
    data class OutputValidateModel(
        val validSubmitListener: ((Boolean) -> Unit)? = null,
        val newEmailInvalidError: ((String) -> Unit)? = null,
        val passwordInvalidError: ((String) -> Unit)? = null,
        val changeEmailSuccessListener: (() -> Unit)? = null,
        val errorListener: ((List<String?>) -> Unit)? = null,
    )

    public fun changeEmail(
        inputValidateModel: InputValidateModel,
        outputValidateModel: OutputValidateModel,
        userId: String
    ) {
        /**
         * Validation runs on every call and fires its callbacks even when it fails; the repository
         * is reached only when it returns true.
         */
        if (validateInput(inputValidateModel, outputValidateModel)) {
            executeAllowed {
                val disposable = userRepository.changeEmail(
                    newEmail = inputValidateModel.newEmail,
                    password = inputValidateModel.password,
                    userId = userId,
                )
                    .observeOn(schedulers.mainThread)
                    .subscribe({
                        outputValidateModel.changeEmailSuccessListener?.invoke()
                    }) { throwable ->
                        handleError(outputValidateModel, throwable)
                    }

                // The subscription is handed to the base class through addDisposable rather than
                // kept here.
                addDisposable(disposable)
            }
        }
    }

    private fun handleError(
        outputValidateModel: OutputValidateModel,
        throwable: Throwable
    ) {
        if (throwable is EvvetraApiException) {
            val errorMessage = throwable.errors

            // Only code 422 is matched, so API errors with any other code produce no callback at
            // all.
            when (throwable.code) {
                422 -> {
                    if (errorMessage != null) {
                        if (errorMessage.isNotEmpty()) {
                            // Only the "_schema" entry is forwarded; nothing fires when the map is
                            // null or empty or lacks that key.
                            val errMsg = errorMessage["_schema"]
                            errMsg?.let {
                                outputValidateModel.errorListener?.invoke(it.toList())
                            }
                        }
                    }
                }
            }

        } else {
            handleError(throwable)
        }
    }

    fun validateInput(
        inputValidateModel: InputValidateModel,
        outputValidateModel: OutputValidateModel
    ): Boolean {
        // The flag starts true only when both fields are non-blank, and each failed check below
        // clears it. Both checks always run, so one call can fire both field errors; for example,
        // a valid email with the 7-character password "1234567" fires only passwordInvalidError
        // and returns false.
        var isEnabledButton = inputValidateModel.newEmail.isNotBlank()
                && inputValidateModel.password.isNotBlank()

        if (!Credential(inputValidateModel.newEmail, inputValidateModel.password).isEmailValid()) {
            outputValidateModel.newEmailInvalidError?.invoke(this.message.invalidEmailMessage())
            isEnabledButton = false
        }
        if (inputValidateModel.password.length < 8) {
            outputValidateModel.passwordInvalidError?.invoke(this.message.passwordMinLengthMessage(8))
            isEnabledButton = false
        }

        // The listener receives exactly the value that is returned.
        outputValidateModel.validSubmitListener?.invoke(isEnabledButton)
        return isEnabledButton
    }
}
