/*
 * Validates a bank account holder name and an account number, then submits them for verification.
 * Each field is held as a pair of its last value and a validity flag. The validate methods update
 * these pairs and report through optional Output callbacks, where an empty string clears the
 * error. submit re-runs both validations on the stored values and goes on only when both are
 * valid. While the request is in flight the disposed flag is set, which makes further submits
 * return early.
 */
package app.user.di

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider
import app.util5.addTo
import message.MessageProvider

class BankAccountUseCase(
    private val userRepository: UserRepository,
    baseUseCase: UseCase,
    private val message: MessageProvider,
    private val scheduler: SchedulerProvider
) : BaseUseCase(baseUseCase) {

    /**
     * The second element is true only after a non-blank value passed validation. A null or blank
     * input stores null with false, so "  " is rejected.
     */
    private var bankAccountHolder: kotlin.Pair<String?, Boolean> = kotlin.Pair(null, false)
    private var bankAccountNumber: kotlin.Pair<String?, Boolean> = kotlin.Pair(null, false)
    /**
     * When this is null, validation still updates state, but errors and success are dropped.
     */
    private var callbacks: Output? = null

    data class Output(
        val errorBankAccountHolder: ((String) -> Unit)? = null,
        val errorBankAccountNumber: ((String) -> Unit)? = null,
        val errorOtherHolder: ((String) -> Unit)? = null,
        val success: (() -> Unit)? = null
    )

    fun validateAccountHolder(name: String?) {
        if (name.isNullOrBlank()) {
            bankAccountHolder = kotlin.Pair(null, false)
            callbacks?.errorBankAccountHolder?.invoke(message.requiredFieldError())
        } else {
            callbacks?.errorBankAccountHolder?.invoke("")
            bankAccountHolder = kotlin.Pair(name, true)
        }
    }

    fun validateAccountNumber(number: String?) {
        if (number.isNullOrBlank()) {
            bankAccountNumber = kotlin.Pair(null, false)
            callbacks?.errorBankAccountNumber?.invoke(message.requiredFieldError())
        } else {
            callbacks?.errorBankAccountNumber?.invoke("")
            bankAccountNumber = kotlin.Pair(number, true)
        }
    }

    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    // Re-validates both fields and runs allow only when both are valid
    fun submit(allow: () -> Unit) {
        if (isDisposed()) return
        validateAccountHolder(bankAccountHolder.first)
        validateAccountNumber(bankAccountNumber.first)
        if (!bankAccountHolder.second || !bankAccountNumber.second) return
        executeAllowed { allow() }
    }

    fun submitWithTimestamp(skprApprovedTimestamp: String) {
        submit {
            submitBankAccount(skprApprovedTimestamp)
        }
    }

    private fun submitBankAccount(skprApprovedTimestamp: String) {
        // These values are non-null here because submit calls this only after both validity flags
        // were true.
        val holder = bankAccountHolder.first!!
        val number = bankAccountNumber.first!!
        userRepository.submitBankAccountVerification(
            bankAccountName = holder,
            bankAccountNumber = number,
            skprApproveTimestamp = skprApprovedTimestamp
        )
            .observeOn(scheduler.getMainThread())
            .doOnSubscribe { setDisposed(true) }
            .doFinally { setDisposed(false) }
            .subscribe(
                {
                    callbacks?.success?.invoke()
                },
                ::handleError
            )
            .addTo(this)
    }
}
