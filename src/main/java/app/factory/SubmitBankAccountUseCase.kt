/*
 * Validates and submits bank account details. Each validate method stores a field's value with a
 * pass flag and sends that field's error text to the callbacks from setCallbacks. execute checks
 * the stored values again. When all pass, it sends a verification email and then adds the account.
 */
package app.factory

import message.MessageProvider
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.UserRepository
import app.util5.addTo
import contract.SchedulerProvider

class SubmitBankAccountUseCase(
    baseUseCase: UseCase,
    private val userRepository: UserRepository,
    private val message: MessageProvider,
    private val schedulers: SchedulerProvider,
) : BaseUseCase(baseUseCase) {
    private var callbacks: Output? = null

    /**
     * Each field holds the last value checked and whether it passed; a failed check stores null as
     * the value.
     */
    private var bank: Pair<Pair<Long, String>?, Boolean> = null to false
    private var accountHolder: Pair<String?, Boolean> = null to false
    private var accountNumber: Pair<String?, Boolean> = null to false

    // Re-validates all fields and reports an error instead of running [allow] when one is invalid.
    override fun executeAllowed(allow: () -> Unit) {
        if (isDisposed()) {
            return
        }
        // All three checks run before any flag is read, so every invalid field gets its own
        // message, not just the first one.
        validateBank(bank.first)
        validateAccountHolder(accountHolder.first)
        validateAccountNumber(accountNumber.first)
        // The returns after each failed flag mean only one completeWithError is sent per attempt,
        // even when several fields fail.
        if (!bank.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!accountHolder.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!accountNumber.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        super.executeAllowed { allow() }
    }

    fun execute() {
        executeAllowed {
            // The account is added only after the email request completes, so if the email fails
            // addBankAccount is never subscribed. The !! values rely on the checks in
            // executeAllowed having stored them with a true flag.
            userRepository.sendBcaVerificationEmail()
                .andThen(
                    userRepository.addBankAccount(
                        bank.first!!,
                        accountHolder.first!!,
                        accountNumber.first!!,
                    ),
                )
                .observeOn(schedulers.getMainThread())
                .doOnSubscribe { isDisposed = true }
                .doFinally {
                    // doOnSubscribe sets the flag when the request starts and doFinally clears it
                    // when the request succeeds, fails or is disposed.
                    isDisposed = false
                }
                .subscribe({
                    callbacks?.success?.invoke()
                }, { error ->
                    handleError(error)
                })
                .addTo(this)
        }
    }

    fun validateBank(value: Pair<Long, String>?) {
        // Only the name half of the pair is checked, so (5L, " ") fails and (5L, "Main") passes
        // whatever the id is.
        if (value?.second.isNullOrBlank()) {
            bank = null to false
            callbacks?.errorBank?.invoke(message.requiredFieldMessage())
        } else {
            // Sending an empty string clears any error shown earlier for this field.
            callbacks?.errorBank?.invoke("")
            bank = value to true
        }
    }

    fun validateAccountHolder(value: String?) {
        if (value.isNullOrBlank()) {
            accountHolder = null to false
            callbacks?.errorBankAccountHolder?.invoke(message.requiredFieldMessage())
        } else {
            callbacks?.errorBankAccountHolder?.invoke("")
            accountHolder = value to true
        }
    }

    fun validateAccountNumber(value: String?) {
        if (value.isNullOrBlank()) {
            accountNumber = null to false
            callbacks?.errorBankAccountNumber?.invoke(message.requiredFieldMessage())
        } else {
            callbacks?.errorBankAccountNumber?.invoke("")
            accountNumber = value to true
        }
    }

    data class Output(
        val errorBank: ((String) -> Unit)? = null,
        val errorBankAccountHolder: ((String) -> Unit)? = null,
        val errorBankAccountNumber: ((String) -> Unit)? = null,
        val errorOtherHolder: ((String) -> Unit)? = null,
        val completeWithError: (() -> Unit)? = null,
        val success: (() -> Unit)? = null,
    )

    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }
}
