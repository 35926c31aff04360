/*
 * Collects an NPWP number, ownership, file and user type through setters. It submits the number
 * and ownership, then uploads the file once that submission completes. validateNpwp stores the
 * number with a pass flag and sends error text to errorNpwpNumber, and execute checks it again
 * before running.
 */
package app.factory

import message.MessageProvider
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.lender.domain.repository.UserRepository
import app.util5.addTo
import contract.SchedulerProvider
import java.io.File

class SubmitNpwpUseCase(
    baseUseCase: UseCase,
    private val message: MessageProvider,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
) : BaseUseCase(baseUseCase) {

    private var callbacks: Output? = null

    private var npwpNumber: Pair<String?, Boolean> = null to false
    private var ownership: NpwpOwnership? = null
    private var npwpFile: File? = null

    private var userType: UserType? = null

    // Runs [allow] only when the stored NPWP number is valid and a file has been set.
    override fun executeAllowed(allow: () -> Unit) {
        if (isDisposed()) {
            return
        }
        validateNpwp(npwpNumber.first)
        // An invalid number shows only its field message, and a missing file returns with no
        // callback at all.
        if (!npwpNumber.second) {
            return
        }
        if (npwpFile == null) {
            return
        }
        super.executeAllowed { allow() }
    }

    fun execute() {
        executeAllowed {
            // For company users ownership is cleared in the stored field itself, so it stays null
            // for later calls until setOwnership is called again.
            if (userType == UserType.COMPANY) {
                ownership = null
            }
            userRepository.submitNpwp(npwpNumber.first!!, ownership)
                .andThen(userRepository.uploadDocument(npwpFile!!))
                .observeOn(schedulers.getMainThread())
                .doOnSubscribe { isDisposed = true }
                .doFinally { isDisposed = false }
                .subscribe({
                    callbacks?.success?.invoke()
                }, { error ->
                    handleError(error)
                    // handleError runs first, and then the caller's error callback runs.
                    callbacks?.error?.invoke()
                })
                .addTo(this)
        }
    }

    fun validateNpwp(value: String?) {
        if (value.isNullOrBlank()) {
            npwpNumber = null to false
            callbacks?.errorNpwpNumber?.invoke(message.requiredFieldMessage())
        } else if (value.length != 15) {
            npwpNumber = null to false
            callbacks?.errorNpwpNumber?.invoke(message.invalidNpwpMessage())
        } else {
            // An empty string clears any NPWP error shown earlier.
            callbacks?.errorNpwpNumber?.invoke("")
            npwpNumber = value to true
        }
    }

    fun setOwnership(ownership: NpwpOwnership?) {
        this.ownership = ownership
    }

    fun setNpwpFile(npwpFile: File?) {
        this.npwpFile = npwpFile
    }

    data class Output(
        var success: (() -> Unit)?,
        var errorNpwpNumber: ((String) -> Unit)?,
        var error: () -> Unit,
    )

    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    fun setUserType(userType: UserType?) {
        this.userType = userType
    }
}
