/*
 * Checks an old and a new password against ordered rules and, only when they pass, sends the
 * change to the user repository. Validation reports through the optional callbacks of
 * OutputValidateModel, and the network result comes back through changePasswordSuccessListener or
 * handleError.
 */
package app.changepassword

import app.identity.Credential
import message.MessageProvider
import app.usecase.BaseUseCaseImpl
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider

class ChangePasswordUseCase(baseUseCaseImpl: BaseUseCaseImpl, private val schedulers: SchedulerProvider, private val userRepository: UserRepository, private val message: MessageProvider): BaseUseCase(baseUseCaseImpl){

    /**
     * Runs validateInput first, so the listeners always hear the outcome; the request starts,
     * inside executeAllowed, only when validation returns true.
     */
    fun changePassword(input: InputValidateModel, output: OutputValidateModel, userId: String){
        if(validateInput(input, output)){
            executeAllowed { requestChangePassword(input, userId, output) }
        }
    }

    private fun requestChangePassword(input: InputValidateModel, userId: String, output: OutputValidateModel){
        // Success is delivered on the scheduler from getMainThread. Errors go to handleError.
        val disposable1 = userRepository.changePassword(input.oldPassword, input.newPassword, userId)
                .observeOn(schedulers.getMainThread())
                .subscribe( { output.changePasswordSuccessListener?.invoke() }, { handleError(it) } )

        addDisposable(disposable1)
    }

    fun validateInput(input: InputValidateModel, output: OutputValidateModel): Boolean{
        var valid = false
        // isBlank treats whitespace-only input as empty, but the length rule below counts spaces.
        val oldPasswordEmpty = input.oldPassword.isBlank()
        val newPasswordEmpty = input.newPassword.isBlank()
        val error = !oldPasswordEmpty && !newPasswordEmpty
        val credential = Credential("", input.newPassword)

        // Only the first failing rule reports, in this order: blank old, blank new, new shorter
        // than MIN_PASSWORD_LENGTH, rejected by Credential. For example, old "abc" and new "abc12"
        // hit the length rule, so newPasswordInvalidError gets the min-length message and valid
        // stays false.
        when{
            input.oldPassword.isBlank() -> output.oldPasswordInvalidError?.invoke(message.oldPasswordEmptyMessage())
            input.newPassword.isBlank() -> output.newPasswordInvalidError?.invoke(message.newPasswordEmptyMessage())
            input.newPassword.length < MIN_PASSWORD_LENGTH -> output.newPasswordInvalidError?.invoke(message.passwordMinLengthMessage(MIN_PASSWORD_LENGTH))
            !credential.isPasswordValid() -> output.newPasswordInvalidError?.invoke(message.passwordInvalidMessage())
            else -> valid = error
        }

        // Called on every path, with false after any error.
        output.validSubmitListener?.invoke(valid)
        return valid
    }

    data class InputValidateModel(val oldPassword: String, val newPassword: String)
    data class OutputValidateModel(
        val validSubmitListener: ((valid: Boolean) -> Unit)? = null,
        val oldPasswordInvalidError: ((message: String) -> Unit)? = null,
        val newPasswordInvalidError: ((message: String) -> Unit)? = null,
        val changePasswordSuccessListener: (() -> Unit)? = null
    )

    companion object{
        /**
         * A new password of 7 characters fails the length rule, while one of 8 passes it.
         */
        const val MIN_PASSWORD_LENGTH = 8
    }
}
