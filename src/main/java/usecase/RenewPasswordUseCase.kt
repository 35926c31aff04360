package usecase

import app.identity.Credential
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.api.user.UserApiService
import com.evvetra.crowdfund.v3.app.api.user.request.RequestRenewPassword
import contract.SchedulerProvider
import message.MessageProvider

/**
 * Sets a new password from the reset link: the new password and its confirmation are checked
 * first, then sent with the link's token to auth/renew-password.
 */
class RenewPasswordUseCase(
    baseUseCaseImpl: UseCase,
    private val userApiService: UserApiService,
    private val schedulers: SchedulerProvider,
    private val message: MessageProvider
) : BaseUseCase(baseUseCaseImpl) {

    private var callbacks: UseCaseCallbacks? = null
    private var newPassword: String? = null
    private var confirmPassword: String? = null
    private var token: String? = null

    fun setCallbacks(callbacks: UseCaseCallbacks?) {
        this.callbacks = callbacks
    }

    fun setNewPassword(newPassword: String?) {
        this.newPassword = newPassword
    }

    fun setConfirmPassword(confirmPassword: String?) {
        this.confirmPassword = confirmPassword
    }

    fun setToken(token: String?) {
        this.token = token
    }

    fun execute() {
        if (validate()) {
            executeAllowed { renewPassword() }
        }
    }

    private fun validate(): Boolean {
        val password = newPassword ?: ""
        val confirmation = confirmPassword ?: ""
        // Only the first failing rule is reported, as in ChangePasswordUseCase.
        when {
            password.isBlank() -> callbacks?.newPasswordError?.invoke(message.newPasswordEmptyMessage())
            password.length < MIN_PASSWORD_LENGTH -> callbacks?.newPasswordError?.invoke(message.passwordMinLengthMessage(MIN_PASSWORD_LENGTH))
            !Credential("", password).isPasswordValid() -> callbacks?.newPasswordError?.invoke(message.passwordInvalidMessage())
            confirmation.isBlank() -> callbacks?.confirmPasswordError?.invoke(message.requiredMessage())
            confirmation != password -> callbacks?.confirmPasswordError?.invoke(message.passwordInvalidMessage())
            token.isNullOrBlank() -> callbacks?.tokenError?.invoke(message.errorMessage())
            else -> return true
        }
        return false
    }

    private fun renewPassword() {
        addDisposable(
            userApiService.renewPassword(RequestRenewPassword(newPassword!!, confirmPassword!!, token!!))
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ callbacks?.success?.invoke() }, {
                    // Errors the executor does not retry reach the screen as a password error.
                    if (!handleError(it)) {
                        callbacks?.passwordError?.invoke(it.message ?: message.errorMessage())
                    }
                })
        )
    }

    data class UseCaseCallbacks(
        val newPasswordError: ((String) -> Unit)? = null,
        val confirmPasswordError: ((String) -> Unit)? = null,
        val tokenError: ((String) -> Unit)? = null,
        val passwordError: ((String) -> Unit)? = null,
        val success: (() -> Unit)? = null
    )

    companion object {
        const val MIN_PASSWORD_LENGTH = 8
    }
}
